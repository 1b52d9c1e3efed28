/*
 * Generic RecyclerView adapter for rows inflated without data binding. It inflates layoutId,
 * forwards taps to an optional OnItemClickListener, and leaves filling each row to the subclass's
 * bindViewHolder. Replacing or clearing the list redraws every row, while appends notify only the
 * inserted range.
 */
package com.norvirex.dutyfreeshopping.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger

/**
 * The list passed in is held as is, not copied, so the caller and the adapter see the same
 * changes.
 */
abstract class BaseNormalAdapter<T>(@LayoutRes private val layoutId: Int, var data: ArrayList<T> = ArrayList()): RecyclerView.Adapter<ViewHolder>() {
    /**
     * Set when the first row is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    interface OnItemClickListener<T> {
        fun itemClicked(view: View, item: T, position: Int)
    }

    private var itemClickListener: OnItemClickListener<T>? = null

    fun getItemClickListener(): OnItemClickListener<T>? {
        return itemClickListener
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener<T>?) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemClickListener?.apply {
            holder.itemView.clickWithTrigger {
                // The item is fetched at tap time using the position captured at bind time.
                itemClicked(it, data[position], position)
            }
        }
        bindViewHolder(holder, data[position], position)
    }

    /**
     * 填充View
     */
    abstract fun bindViewHolder(holder: ViewHolder, item: T, position: Int)

    /**
     * 重置所有数据，更新UI
     */
    fun resetData(data: ArrayList<T>?) {
        this.data.clear()
        // A null or empty argument leaves the list empty, and the notify still clears the screen.
        data?.takeIf { it.isNotEmpty() }?.let { this.data.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * 添加多条数据，更新UI
     */
    fun addData(data: ArrayList<T>?) {
        data?.takeIf { it.isNotEmpty() }?.let {
            // With 3 items already shown, adding 2 notifies the range starting at 3 with count 2.
            val startPosition = this.data.size
            this.data.addAll(it)
            notifyItemRangeInserted(startPosition, it.size)
        }
    }

    /**
     * 添加一条数据，更新UI
     */
    fun addItem(data: T) {
        val startPosition = this.data.size
        this.data.add(data)
        notifyItemInserted(startPosition)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
