/*
 * Wraps a response holding an integer code and a list of collected Product entries.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class CollectProductList (
    val code: Int,
    val data: DataBean
){
    data class DataBean(
        val collectProduct: ArrayList<Product>
    )
}
