// A small stand-in for the Pager2Banner library (com.to.aboomy.pager2banner), written from the app's calls.
package com.to.aboomy.pager2banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/** One dot per page; the current page's dot is drawn in the selector color. */
class IndicatorView(context: Context?) : View(context) {
    internal val dotRadius = (3 * resources.displayMetrics.density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = Color.LTGRAY
    private var selectedColor = Color.WHITE
    private var count = 0
    private var current = 0

    fun setIndicatorColor(color: Int) {
        normalColor = color
        invalidate()
    }

    fun setIndicatorSelectorColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    internal fun setCount(count: Int, current: Int) {
        this.count = count
        this.current = current
        requestLayout()
        invalidate()
    }

    internal fun setCurrent(current: Int) {
        this.current = current
        invalidate()
    }

    // Dots are 2r wide with 2r gaps between them.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(if (count > 0) (4 * count - 2) * dotRadius else 0, 2 * dotRadius)
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = if (i == current) selectedColor else normalColor
            canvas.drawCircle(((4 * i + 1) * dotRadius).toFloat(), dotRadius.toFloat(), dotRadius.toFloat(), paint)
        }
    }
}
