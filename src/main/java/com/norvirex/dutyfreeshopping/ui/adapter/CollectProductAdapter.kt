/*
 * Binds collected Product rows through data binding and switches them between a normal mode and an
 * edit mode. Setting editMode redraws every row. Each bind then shows or hides the row's check box
 * and changes what isDelay returns. Each bind also wires the un-collect and share buttons to the
 * single listener given to setOnButtonClickListener, passing the bound position and product.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVAdapter
import com.norvirex.dutyfreeshopping.base.adapter.BaseDBRVHolder
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.databinding.ItemCollectproductBinding
import com.norvirex.dutyfreeshopping.repository.model.Product

class CollectProductAdapter : BaseDBRVAdapter<Product, ItemCollectproductBinding>(R.layout.item_collectproduct, 1) {

    override fun isDelay(): Boolean {
        // This is the inverse of editMode, so its result changes whenever editMode is set.
        return !editMode
    }

    //点击 监听 接口
    interface OnButtonClickListener {
        //取消收藏
        fun onUnCollectClick(position: Int, collectProduct: Product)

        //分享
        fun onShareClick(position: Int, collectProduct: Product)

    }

    //按钮点击监听
    private var cusListener: OnButtonClickListener? = null

    override fun onBindViewHolder(holder: BaseDBRVHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // data must be non-null whenever a row is bound, since it is read with !!.
        var product = data!![holder.adapterPosition]

        val checkBox = holder.itemView.findViewById<ImageView>(R.id.check_box)
        // GONE rather than INVISIBLE, so the check box takes no space outside edit mode.
        if (editMode) {
            checkBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.GONE
        }
        //取消收藏
        val binding = DataBindingUtil.getBinding<ItemCollectproductBinding>(holder.itemView)!!
        // The click handlers are replaced on every bind, so a recycled row reports the product it
        // now shows. A listener must be set before any tap, since cusListener is read with !!.
        binding.unCollect.clickWithTrigger {
            cusListener!!.onUnCollectClick(position, product)
        }
        binding.share.clickWithTrigger {
            cusListener!!.onShareClick(position, product)
        }
    }

    //把点击 监听传进来
    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        cusListener = listener
    }

    //编辑状态
    var editMode: Boolean = false
        set(value) {
            field = value
            // Every row is redrawn so that check-box visibility and isDelay take effect at once.
            notifyDataSetChanged()
        }

}
