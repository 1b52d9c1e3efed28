/*
 * Binds products into a paged list and, on every bind, sets the height of the row's image from the
 * device size; products are matched by id and rebound when any field differs.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BasePagedAdapter
import com.norvirex.dutyfreeshopping.base.adapter.ViewHolder
import com.norvirex.dutyfreeshopping.databinding.ItemSubjectlistBinding
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.utils.getDeviceSize

class SubjectListAdapter :
    BasePagedAdapter<Product, ItemSubjectlistBinding>(R.layout.item_subjectlist, 1, ArticleDiff()) {

    class ArticleDiff : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            // Every field is compared, so a changed product with the same id is rebound.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //动态设置高度
        val layoutParams = holder.itemView.findViewById<ImageView>(R.id.imageview).layoutParams
        val deviceSize: Array<Int> = getDeviceSize()
        // Half of the first value getDeviceSize returns, so 1080 gives 540. It is set on each
        // bind, so recycled rows get the same height as new ones.
        layoutParams.height = deviceSize[0] / 2
    }


}
