package com.norvirex.dutyfreeshopping.base.adapter

import androidx.recyclerview.widget.DiffUtil

class Diff<T: BaseItem>: DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(item: T, item1: T): Boolean {
        return item.id == item1.id
    }

    override fun areContentsTheSame(item: T, item1: T): Boolean {
        return item == item1
    }
}
