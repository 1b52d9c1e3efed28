/*
 * Draws a vertical index strip that spreads a fixed list of labels evenly down its height and
 * reports which label a finger is over. Drawing and touch divide the view the same way: each label
 * owns an equal slice, and a touch's y position is scaled by the label count to find its slice.
 * choose remembers the last reported index, so the listener fires only when the finger crosses
 * into a new label. showBkg tints the strip while it is pressed.
 */
package com.norvirex.dutyfreeshopping.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.norvirex.dutyfreeshopping.utils.sp2px

class LetterListView : View {
    var onTouchingLetterChangedListener: OnTouchingLetterChangedListener? = null

    /**
     * 索引数组
     */
    companion object {
        /**
         * Shared by every instance; both onDraw and dispatchTouchEvent read its size, so the label
         * count sets the slot height and the touch mapping.
         */
        var letters = arrayOf(
            "定位",
            "热门",
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "J",
            "K",
            "L",
            "M",
            "N",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "W",
            "X",
            "Y",
            "Z"
        )
    }

    /**
     * -1 means no label is selected; it is reset on up or cancel, so pressing the same label again
     * reports it anew.
     */
    var choose = -1
    var paint = Paint()
    var showBkg = false
    private var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showBkg) {
            canvas.drawColor(Color.parseColor("#40000000"))
        }
        val height = height // 获取对应高度
        val width = width // 获取对应宽度
        // Integer division: a height of 480 with 24 labels gives 20 px per slot, and any remainder
        // stays empty at the bottom.
        val singleHeight = height / letters.size // 获取每一个字母的高度
        var i = 0
        val len = letters.size
        while (i < len) {
            paint.color = Color.parseColor("#50B3DA");
            // These are set on every pass because paint.reset() at the loop end clears colour,
            // size and anti-aliasing.
            paint.textSize = sp2px(mContext, 12F)
            paint.isAntiAlias = true // 设置抗锯齿
            // x坐标等于中间-字符串宽度的一半.
            val xPos = width / 2 - paint.measureText(letters[i]) / 2
            // The baseline sits at the bottom of each slot: with 20 px slots, label 0 is drawn at
            // y 20 and label 1 at y 40.
            val yPos = singleHeight * i + singleHeight.toFloat()
            canvas.drawText(
                letters[i],
                xPos,
                yPos,
                paint
            )
            paint.reset()
            i++
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y // 点击y坐标
        val oldChoose = choose
        val listener: OnTouchingLetterChangedListener? = onTouchingLetterChangedListener
        // For example, y 250 in a 480 px view gives 250 / 480 × 24 = 12.5, which truncates to 12
        // ("L").
        val index = (y / height * letters.size).toInt() // 点击y坐标所占总高度的比例*字母数量就等于点击字母的标号
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                showBkg = false
                choose = -1
                invalidate()
            }
            // The tint appears on any press, but a label is reported only when a listener is set
            // and the index falls inside the array.
            MotionEvent.ACTION_DOWN -> {
                showBkg = true
                if (oldChoose != index && listener != null) {
                    if (index in letters.indices) {
                        listener.onTouchingLetterChanged(letters[index])
                        choose = index
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> if (oldChoose != index && listener != null) {
                if (index in letters.indices) {
                    listener.onTouchingLetterChanged(letters[index])
                    choose = index
                    invalidate()
                }
            }
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true
    }

    /**
     * 向外公开的方法
     * @param onTouchingLetterChangedListener
     */
    fun setTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener?) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    /**
     * Normal touch dispatch does not reach this, because dispatchTouchEvent handles events without
     * calling the superclass.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

}
