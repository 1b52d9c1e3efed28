/*
 * Shows banner images and opens SubjectListActivity for the banner that is tapped. Each bind uses
 * Glide to load the item's imageUrl into iv_rpv with fitCenter, then attaches a click handler that
 * puts the item's topicId into the intent under the "topicId" extra.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseNormalAdapter
import com.norvirex.dutyfreeshopping.base.adapter.ViewHolder
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.repository.model.Subject
import com.norvirex.dutyfreeshopping.ui.activity.subject.SubjectListActivity

class BannerAdapter : BaseNormalAdapter<Subject.ImagesBean>(R.layout.item_header) {

    override fun bindViewHolder(holder: ViewHolder, item: Subject.ImagesBean, position: Int) {
        Glide.with(context)
            .load(item.imageUrl)
            .fitCenter()
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_rpv))

        // The handler is set again on every bind, so a recycled row opens the topic of the item it
        // now shows.
        holder.itemView.clickWithTrigger {
            val intent = Intent(context, SubjectListActivity::class.java)
            intent.putExtra("topicId", item.topicId)
            context.startActivity(intent);

        }
    }
}
