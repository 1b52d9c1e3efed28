/*
 * Extends RefreshLayout so that a sideways drag inside it is left to its children instead of
 * starting a pull to refresh. On each down event it records the start point and clears a flag. On
 * move, once the horizontal distance passes the system touch slop and beats the vertical distance,
 * it sets the flag. It then stops intercepting for the rest of that gesture. Up and cancel clear
 * the flag, and every other case is decided by SwipeRefreshLayout.
 */
package com.norvirex.dutyfreeshopping.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

//刷新布局   会有滑动冲突
class RefreshLayout2 : RefreshLayout {

    private var startX: Float = 0F
    private var startY: Float = 0F
    private var isViewPager: Boolean = false
    private var touchSlop = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop//系统能识别的认为滑动的最小距离
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isViewPager = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isViewPager) {
                    return false//横向滑动已开始，不拦截
                }
                val moveX = ev.x
                val moveY = ev.y
                val dx = abs(startX - moveX)
                val dy = abs(startY - moveY)
                //如果左滑或者右滑 就禁用父布局
                if (dx > touchSlop && dx > dy) {
                    isViewPager = true
                    return false
                }
            }
            MotionEvent.ACTION_UP -> {
                //放开手指时 允许父布局拦截事件
                isViewPager = false
            }
            MotionEvent.ACTION_CANCEL -> {
                //取消事件时  允许拦截
                isViewPager = false
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
