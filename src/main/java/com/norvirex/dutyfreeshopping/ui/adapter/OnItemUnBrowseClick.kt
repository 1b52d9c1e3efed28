/*
 * Callback for a row action, given the item and its position.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

interface OnItemUnBrowseClick<in Data> {
    fun onUnBrowseClick(data: Data, position: Int)
}
