/*
 * Binds paged items into RecyclerView rows through data binding. onCreateViewHolder inflates
 * layoutId and wraps its root in a ViewHolder. onBindViewHolder then finds that row's binding from
 * the item view, sets the item as variableId and runs pending bindings at once. Items are compared
 * with Diff unless another callback is passed. When itemClickListener is set, each bound row
 * reports clicks with its item and position. changeItem and getItemData ignore positions outside 0
 * until itemCount.
 */
package com.norvirex.dutyfreeshopping.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger

abstract class BasePagedAdapter<Data : BaseItem, DB : ViewDataBinding>(
    private val layoutId: Int, var variableId: Int, diff: DiffUtil.ItemCallback<Data> = Diff()
) : PagedListAdapter<Data, ViewHolder>(diff) {

    lateinit var dataBinding: DB

    var itemClickListener: OnItemClickListener<Data>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), layoutId, parent, false
        )

        return ViewHolder(dataBinding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding: DB? = DataBindingUtil.getBinding(holder.itemView)
        binding?.setVariable(variableId, getItem(position))
        binding?.executePendingBindings()

        itemClickListener?.let { listener ->
            holder.itemView.clickWithTrigger {
                listener.onItemClick(getItem(position)!!, position)
            }
        }
    }

    /**
     * 更新指定条目
     */
    fun changeItem(position: Int) {
        if (position in 0 until itemCount) {
            notifyItemChanged(position)
        }
    }

    /**
     * 更新指定条目
     */
    fun changeItem(position: Int, payload: Any?) {
        if (position in 0 until itemCount) {
            notifyItemChanged(position, payload)
        }
    }

    /**
     * 获取Item的数据
     */
    fun getItemData(position: Int): Data? {
        // For example, with 10 items, position 10 or -1 returns null instead of reaching getItem.
        if (position !in 0 until itemCount) {
            return null
        }

        return getItem(position)!!
    }
}
