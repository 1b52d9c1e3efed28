/*
 * Wraps a response holding an integer code and two integer totals, browseCount and collectCount.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class Count(
    val code: Int,
    val data: DataBean
){
    data class DataBean(
        val browseCount: Int,
        val collectCount: Int
    )
}
