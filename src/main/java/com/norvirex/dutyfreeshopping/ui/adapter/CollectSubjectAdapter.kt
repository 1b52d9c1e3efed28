/*
 * Binds Subject.TopicBean rows and sends taps on each row's un-collect and share buttons to two
 * listeners that are set separately. Each bind looks up both buttons by id and gives each click
 * the row's bean and the bound position. Both setters must be called before the buttons are
 * tapped, because the listeners are read with !!.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import android.widget.Button
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVHolder
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.databinding.ItemCollectsubjectBinding
import com.norvirex.dutyfreeshopping.repository.model.Subject

class CollectSubjectAdapter : BaseDBRVAdapter<Subject.TopicBean, ItemCollectsubjectBinding>(R.layout.item_collectsubject, 1) {

    protected var unCollectListener: OnItemUnCollectClick<Subject.TopicBean>? = null
    protected var shareListener: OnItemShareClick<Subject.TopicBean>? = null

    override fun onBindViewHolder(holder: BaseDBRVHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The bean is read at adapterPosition, while the listeners receive the position argument.
        val bean = data!!.get(holder.adapterPosition)
        val button_UnCollect = holder.itemView.findViewById<Button>(R.id.button_UnCollect)
        val button_Share = holder.itemView.findViewById<Button>(R.id.button_Share)

        button_UnCollect.clickWithTrigger { unCollectListener!!.onUnCollectClick(bean, position) }
        button_Share.clickWithTrigger { shareListener!!.onShareClick(bean, position) }
    }

    fun setOnItemUnCollectListener(listener: OnItemUnCollectClick<Subject.TopicBean>) {
        unCollectListener = listener
    }

    fun setOnItemShareListener(listener: OnItemShareClick<Subject.TopicBean>) {
        shareListener = listener
    }
}
