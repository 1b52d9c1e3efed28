/*
 * Wraps a response holding an integer code and one record linking a userId to a topicId.
 */
package com.norvirex.dutyfreeshopping.repository.model

data class CollectTopic (
    val code: Int,
    val data: DataBean
) {
    data class DataBean(
        val id: String,
        val userId: String,
        val topicId: String
    )
}
