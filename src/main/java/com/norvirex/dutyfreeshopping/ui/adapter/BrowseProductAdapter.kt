/*
 * Lists browsed products with an edit mode that shows a check box on each row, and forwards
 * collect and share taps to a listener. Setting editMode redraws every row, and isDelay reports
 * the inverse of editMode to the base adapter. setOnButtonClickListener must be called before any
 * row is tapped, since the handlers dereference the listener with !!.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVHolder
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.databinding.ItemBrowseproductBinding
import com.norvirex.dutyfreeshopping.repository.model.Product

class BrowseProductAdapter :
    BaseDBRVAdapter<Product, ItemBrowseproductBinding>(R.layout.item_browseproduct, 1) {
    var editMode: Boolean = false
        set(value) {
            field = value
            // The whole list is rebound so that every visible check box follows the new mode.
            notifyDataSetChanged()
        }
    private var cusListener: OnButtonClickListener? = null

    interface OnButtonClickListener {
        fun onCollectClick(position: Int, product: Product)
        fun onShareClick(position: Int, product: Product)
    }

    override fun isDelay(): Boolean {
        return !editMode
    }

    override fun onBindViewHolder(holder: BaseDBRVHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The product is taken at holder.adapterPosition, while the callbacks get the position
        // that was passed to this bind.
        val product = data!![holder.adapterPosition]
        val checkBox = holder.itemView.findViewById<ImageView>(R.id.check_box)
        if (editMode) {
            checkBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.GONE
        }
        val binding = DataBindingUtil.getBinding<ItemBrowseproductBinding>(holder.itemView)!!
        binding.collect.clickWithTrigger {
            // cusListener is read with !!, so a tap before setOnButtonClickListener throws a
            // NullPointerException.
            cusListener!!.onCollectClick(position, product)
        }
        binding.share.clickWithTrigger {
            cusListener!!.onShareClick(position, product)
        }

    }

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        cusListener = listener
    }
}
