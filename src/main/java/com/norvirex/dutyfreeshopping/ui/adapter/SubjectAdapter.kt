/*
 * Binds topic items into a paged list whose rows each have three columns, and each column shows a
 * title and two price rows. A bind first lets the base adapter fill the row. It then wires the
 * share and collect taps to the adapter's click listener, and then resizes each column's title.
 * Widths come from measuring each text view with an unspecified spec, so they reflect the text's
 * natural size rather than the parent's limits. The diff callback matches topics by id.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BasePagedAdapter
import com.norvirex.dutyfreeshopping.base.adapter.ViewHolder
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.databinding.ItemMainBinding
import com.norvirex.dutyfreeshopping.repository.model.Subject

class SubjectAdapter :
    BasePagedAdapter<Subject.TopicBean, ItemMainBinding>(R.layout.item_main, 1, ArticleDiff()) {

    /**
     * One spec of size 0, reused for both width and height, so measure sets no limit and each view
     * reports the size its content wants.
     */
    private val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    class ArticleDiff : DiffUtil.ItemCallback<Subject.TopicBean>() {
        override fun areItemsTheSame(oldItem: Subject.TopicBean, newItem: Subject.TopicBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Subject.TopicBean, newItem: Subject.TopicBean): Boolean {
            // Every field is compared, so a topic whose id stays but whose fields change is rebound.
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val listener = itemClickListener
        // Listeners are attached only if a click listener is set when the row is bound; a listener
        // set later takes effect on the next bind.
        if (listener != null) {
            holder.itemView.findViewById<TextView>(R.id.share).clickWithTrigger {
                listener.onShareClick(getItem(position)!!, position)
            }
            holder.itemView.findViewById<TextView>(R.id.collect).clickWithTrigger {
                listener.onCollectClick(getItem(position)!!, position)
            }
        }

        dynamicSetWidth(holder)
    }

    // Widens each column's title to fit the wider of its title and price rows
    private fun dynamicSetWidth(holder: ViewHolder) {
        val ll_left = holder.itemView.findViewById<View>(R.id.llLeft)
        val ll_middle = holder.itemView.findViewById<View>(R.id.llMiddle)
        val ll_right = holder.itemView.findViewById<View>(R.id.llRight)
        val llArrays = arrayOf<View?>(ll_left, ll_middle, ll_right)

        for (index in 0..2) {
            val view = llArrays[index]!!
            val layoutParams = view.findViewById<TextView>(R.id.itemMainTitle).layoutParams

            var titleWidth = measureWidth(view.findViewById<TextView>(R.id.itemMainTitle))
            var dollarWidth = measureWidth(view.findViewById<TextView>(R.id.itemMainDollor)) +
                    measureWidth(view.findViewById<TextView>(R.id.itemMainDollorD))

            var rmbWidth = measureWidth(view.findViewById<TextView>(R.id.itemMainRmb)) +
                    measureWidth(view.findViewById<TextView>(R.id.itemMainRmbD))

            // The title width is used as is only when it is strictly wider than both price rows.
            // Otherwise the wider price row gets 20 extra pixels, and ties go to the rmb row.
            // Example: title 120, dollar 80+30=110, rmb 90+40=130 gives 150.
            layoutParams.width = if (titleWidth > dollarWidth && titleWidth > rmbWidth) {
                titleWidth
            } else {
                if (dollarWidth > rmbWidth) {
                    dollarWidth + 20
                } else {
                    rmbWidth + 20
                }
            }
        }
    }

    /**
     * 测量尺寸
     *
     * @param tv 文本信息
     * @return 宽度
     */
    private fun measureWidth(tv: TextView): Int {
        tv.measure(spec, spec)
        return tv.measuredWidth
    }

}
