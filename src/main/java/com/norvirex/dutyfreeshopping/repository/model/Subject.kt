/*
 * Models a coded response whose payload nests topics with products and image URLs beside a flat
 * image list; all classes are Serializable.
 */
package com.norvirex.dutyfreeshopping.repository.model

import com.norvirex.dutyfreeshopping.base.adapter.BaseItem

import java.io.Serializable
import java.util.ArrayList

data class Subject(
    val code: Int,
    val data: DataBean
) : BaseItem(), Serializable {

    data class DataBean(
        val topic: ArrayList<TopicBean>,
        val images: ArrayList<ImagesBean>
    ) : Serializable

    /**
     * isDelete and productIds are typed Any, so readers must cast them before use.
     */
    data class TopicBean(
        val topicName: String,
        val isDelete: Any,
        val productIds: Any,
        val images: ArrayList<String>,
        val product: ArrayList<Product>,
        val shareUrl: String
    ) : BaseItem(), Serializable

    data class ImagesBean(
        val id: String,
        val imageUrl: String,
        val topicId: String
    ) : Serializable
}
