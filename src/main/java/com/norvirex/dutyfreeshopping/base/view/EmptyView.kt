package com.norvirex.dutyfreeshopping.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * Covers an empty or failed list with a message; hidden while the list has data.
 */
class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs) {

    enum class Status(val message: String) {
        DISMISS(""),
        LOAD_FAILED("加载失败，下拉重试"),
        NO_DATA("暂无数据")
    }

    init {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    fun setState(status: Status) {
        text = status.message
        visibility = if (status == Status.DISMISS) View.GONE else View.VISIBLE
    }
}
