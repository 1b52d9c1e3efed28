/*
 * Callback that CollectSubjectAdapter calls with the bean and position on un-collect.
 */
package com.norvirex.dutyfreeshopping.ui.adapter

/**
 * Title:取消收藏
 */
interface OnItemUnCollectClick<in Data> {
    fun onUnCollectClick(data: Data, position: Int)
}
