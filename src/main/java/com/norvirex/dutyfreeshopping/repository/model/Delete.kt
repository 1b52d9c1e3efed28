/*
 * Wraps a response holding an integer code and the deletedCount that a delete reported.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class Delete (
        val code: Int,
        val data: DataBean
){
    data class DataBean(
            val deletedCount: Int
    )
}
