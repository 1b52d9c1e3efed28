/*
 * Generic RecyclerView adapter built on data binding. Each row is inflated through
 * DataBindingUtil, and on bind the item is set on the binding under variableId, a subclass hook
 * runs, and pending bindings execute at once. Item taps reach either an OnItemClickListener or a
 * lambda set with setOnItemClickListener. Both constructors start the list as non-null, and every
 * accessor relies on that with !!. The mutation methods change the list in place and redraw
 * everything.
 */
package com.norvirex.dutyfreeshopping.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.utils.LogUtil

abstract class BaseDBRVAdapter<Data, DB : ViewDataBinding> : RecyclerView.Adapter<BaseDBRVHolder> {

    protected var context: Context? = null
    var data: ArrayList<Data>?
    private val layoutId: Int
    protected var variableId: Int
    protected var listener: OnItemClickListener<Data>? = null
    private var itemClick: ((View, Int, View) -> Unit)? = null
    /**
     * Reassigned on every onCreateViewHolder, so it holds the most recently inflated row, not the
     * row for any given position.
     */
    lateinit var dataBinding: DB

    constructor(layoutId: Int, variableId: Int) {
        this.layoutId = layoutId
        this.variableId = variableId
        data = ArrayList<Data>()
    }

    constructor(data: ArrayList<Data>?, @LayoutRes layoutId: Int, variableId: Int) {
        this.data = data ?: ArrayList<Data>()
        this.layoutId = layoutId
        this.variableId = variableId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDBRVHolder {
        context = parent.context
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BaseDBRVHolder(dataBinding.root)
    }

    override fun onBindViewHolder(holder: BaseDBRVHolder, position: Int) {
        // The binding is looked up from the view rather than stored on the holder; this works
        // because onCreateViewHolder inflated the root through DataBindingUtil.
        val binding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)
        val itemData = data!![position]
        binding?.setVariable(variableId, itemData)
        onBindViewHolder(itemData, binding!! as DB, position)
        // Applying bindings immediately keeps a recycled row from showing the previous item's
        // values until the next frame.
        binding.executePendingBindings()
        listener?.let {
            holder.itemView.clickWithTrigger(isDelay()) {
                listener!!.onItemClick(itemData, position)
            }
            holder.itemView.setOnLongClickListener {
                // The listener's Boolean result tells Android whether the long press was consumed.
                listener!!.onItemLongClick(itemData, position)
            }
        }
        itemClick?.let { click ->
            holder.itemView.clickWithTrigger(isDelay()) { click(it, position, holder.itemView) }
        }
    }

    override fun getItemCount(): Int = data!!.size

    protected open fun onBindViewHolder(data: Data, binding: DB, position: Int) {}

    fun setNewData(data: List<Data>) {
        // Copied first: the caller may pass the very list the adapter holds.
        val items = ArrayList(data)
        this.data!!.clear()
        this.data!!.addAll(items)
        LogUtil.e("BindingAdapter", this.data.toString())
        notifyDataSetChanged()
    }

    /**
     * Every later position shifts, so the whole list is redrawn to rebind the position each click
     * handler captured.
     */
    fun removeData(position: Int) {
        data!!.removeAt(position)
        notifyDataSetChanged()
    }

    fun addData(data: Data) {
        this.data!!.add(data)
        notifyDataSetChanged()
    }

    fun addData(data: List<Data>) {
        this.data!!.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemListener(listener: OnItemClickListener<Data>) {
        this.listener = listener
    }

    fun setOnItemClickListener(listener: (View, Int, View) -> Unit) {
        itemClick = listener
    }

    open fun isDelay(): Boolean = true
}
