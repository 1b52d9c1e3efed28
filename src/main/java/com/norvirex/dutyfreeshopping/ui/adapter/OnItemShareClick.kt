/*
 * Callback that gets an item and its position when share is tapped.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

/**
 * Title:分享
 */
interface OnItemShareClick<in Data> {
    fun onShareClick(data: Data, position: Int)
}
