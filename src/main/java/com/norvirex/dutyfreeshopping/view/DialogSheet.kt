/*
 * Shows a bottom-anchored dialog with two choice rows and a cancel view, assembled through the
 * nested Builder. Constructing the dialog inflates its layout and looks up the three views. The
 * Builder holds optional callbacks, and create() stretches the window to screen width, pins it to
 * the bottom, and wires each view so that a tap dismisses the dialog before the stored callback
 * runs. Callbacks are read only inside create(), so they must be set before calling it.
 */
package com.norvirex.dutyfreeshopping.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.norvirex.dutyfreeshopping.MyApplication
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger

class DialogSheet(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    /**
     * findViewById returns null when the layout lacks the id, which is why every later use goes
     * through a safe call.
     */
    private var llSession: LinearLayout? = null
    private var llTimeline: LinearLayout? = null
    private var tvCancel: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_bottom)
        // Outside touches do nothing, so the dialog closes through the cancel view, a row tap, or
        // a system cancel.
        setCanceledOnTouchOutside(false)

        llSession = findViewById(R.id.linearLayout_Session)
        llTimeline = findViewById(R.id.linearLayout_Timeline)
        tvCancel = findViewById(R.id.tv_cancel)
    }

    class Builder(val context: Context) {
        private var cancelListener: ((dialog: Dialog) -> Unit)? = null
        private var onItemClickListener: ((dialog: Dialog, position: Int) -> Unit)? = null

        fun setOnCancelListener(listener: (dialog: Dialog) -> Unit): Builder {
            this.cancelListener = listener
            return this
        }

        fun setOnItemClickListener(listener: (dialog: Dialog, position: Int) -> Unit): Builder {
            this.onItemClickListener = listener
            return this
        }

        fun setTitle(title: String): Builder {
            return this
        }


        fun create(): DialogSheet {
            val dialog = DialogSheet(context,R.style.bottom_anim_style)
            val dialogWindow: Window = dialog.window!!
            val lp: WindowManager.LayoutParams = dialogWindow.attributes
            // Width comes from the application context's display metrics, not from the context
            // passed to the Builder.
            lp.width = MyApplication.context.resources.displayMetrics.widthPixels // 宽度

            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            // Both branches dismiss on tap; when a listener is set, it runs after dismiss() and
            // receives the already dismissed dialog.
            if (cancelListener != null) {
                dialog.tvCancel?.clickWithTrigger {
                    dialog.dismiss()
                    cancelListener!!.invoke(dialog)
                }
            }
            else{
                dialog.tvCancel?.clickWithTrigger {
                    dialog.dismiss()
                }
            }

            // Rows report position 0 for the session row and 1 for the timeline row; with no
            // listener, the rows get no click handler and tapping them leaves the dialog open.
            if (onItemClickListener != null) {
                dialog.llSession?.clickWithTrigger {
                    dialog.dismiss()
                    onItemClickListener!!.invoke(dialog, 0)
                }

                dialog.llTimeline?.clickWithTrigger {
                    dialog.dismiss()
                    onItemClickListener!!.invoke(dialog, 1)
                }

            }
            return dialog
        }
    }
}
