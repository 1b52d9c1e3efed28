/*
 * Binds browsed topics and passes each row's unbrowse and share taps, with the topic and its
 * bind-time position, to listeners registered through the two setters. Both listeners are
 * dereferenced with !! inside the handlers, so each setter must be called before its button can be
 * tapped.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import android.widget.TextView
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVHolder
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.databinding.ItemBrowsesubjectBinding
import com.norvirex.dutyfreeshopping.repository.model.Subject

/**
 * Rows offer delete-from-history and share actions on a topic.
 */
class BrowsetSubjectAdapter : BaseDBRVAdapter<Subject.TopicBean, ItemBrowsesubjectBinding >(
    R.layout.item_browsesubject, 1) {

    //删除浏览记录
    protected var unBrowseListener: OnItemUnBrowseClick<Subject.TopicBean>? = null
    //分享话题
    protected var shareListener: OnItemShareClick<Subject.TopicBean>? = null

    override fun onBindViewHolder(holder: BaseDBRVHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The topic is captured when the row is bound, so a later tap reports that topic even if
        // the list has changed since.
        val subjectTopic = data!![holder.adapterPosition]
        val unBrowse = holder.itemView.findViewById<TextView>(R.id.button_UnBrowse)
        val share = holder.itemView.findViewById<TextView>(R.id.button_Share)

        // Handlers are replaced on every bind, so a recycled row reports only its current topic.
        unBrowse.clickWithTrigger {
            unBrowseListener!!.onUnBrowseClick(subjectTopic, position)
        }
        share.clickWithTrigger {
            shareListener!!.onShareClick(subjectTopic, position)
        }
    }

    fun setOnItemUnBrowseListener(listener: OnItemUnBrowseClick<Subject.TopicBean>) {
        unBrowseListener = listener
    }

    fun setOnItemShareListener(listener: OnItemShareClick<Subject.TopicBean>) {
        shareListener = listener
    }
}
