/*
 * Callback that receives the new mode when a collection state changes.
 */
package com.norvirex.dutyfreeshopping.databindadapters

interface OnCollectChange {
    /**
     * 收藏状态改变监听
     */
    fun onModeChange(mode: Int)

}
