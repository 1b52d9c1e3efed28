/*
 * Treats two items as the same entry when their ids match, and as unchanged when they are equal.
 */
package com.norvirex.dutyfreeshopping.base.adapter

import androidx.recyclerview.widget.DiffUtil

class Diff<T: BaseItem>: DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
