// A small stand-in for the RollViewPager library (com.jude.rollviewpager), written from the app's calls.
package com.jude.rollviewpager.hintview

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

/** A row of dots: [selectedRes] on the current page, [normalRes] on the others. */
class IconHintView(
    context: Context,
    private val normalRes: Int,
    private val selectedRes: Int
) : LinearLayout(context) {
    internal val dotSize = (8 * resources.displayMetrics.density).toInt()

    internal fun init(count: Int, current: Int) {
        removeAllViews()
        if (count <= 1) return
        repeat(count) {
            addView(ImageView(context), LayoutParams(dotSize, dotSize).apply { marginStart = dotSize / 2; marginEnd = dotSize / 2 })
        }
        setCurrent(current)
    }

    internal fun setCurrent(current: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i == current) selectedRes else normalRes)
        }
    }
}
