/*
 * Row event callbacks with empty defaults, so implementers override only what they use; long
 * clicks default to reporting handled.
 */
package com.norvirex.dutyfreeshopping.base.adapter

import android.view.View

interface OnItemClickListener<Data> {
    fun onItemClick(data: Data, position: Int) {}

    fun onItemClick(view: View, data: Data, position: Int) {}

    fun onShareClick(data: Data, position: Int) {}

    fun onCollectClick(data: Data, position: Int) {}

    fun onItemLongClick(data: Data, position: Int): Boolean {
        return true
    }
}
