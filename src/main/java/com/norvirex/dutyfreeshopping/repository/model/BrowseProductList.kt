/*
 * Wraps a response holding an integer code and a list of Product entries.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class BrowseProductList(
    val code: Int,
    val data: DataBean
){
    data class DataBean(
        val products: ArrayList<Product>
    )
}
