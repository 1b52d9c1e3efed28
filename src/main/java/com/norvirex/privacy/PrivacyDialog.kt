/*
 * Builds a modal privacy dialog whose body text styles and links the first "《隐私政策》" and whose two
 * buttons report a choice through one callback. The Builder collects the title, content, button
 * labels and listener. Then create() builds the dialog, sizes it, turns the content into a
 * SpannableString and wires up the clicks. setContent and setButtonText must be called before
 * create(), because create() reads their lateinit fields. A button tap dismisses the dialog before
 * calling the listener.
 */
package com.norvirex.privacy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.norvirex.PRIVACY_CANCEL
import com.norvirex.PRIVACY_OK
import com.norvirex.PRIVACY_PRIVACY
import com.norvirex.R

class PrivacyDialog : Dialog {

    /**
     * initView runs in the constructor so the layout's views exist before Builder.create looks
     * them up with findViewById.
     */
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_rule)
        // Taps outside the window leave the dialog open.
        setCanceledOnTouchOutside(false)
    }


    class Builder(val context: Context) {
        private var title: String? = null

        /**
         * Reading this before setContent has been called throws
         * UninitializedPropertyAccessException, so create() needs it set first.
         */
        private lateinit var content: String

        private lateinit var left: String

        private lateinit var right: String

        /**
         * Each create() call rebuilds this through initContent.
         */
        var spannedString: SpannableString? = null

        // 左边0，右边1，超链接3
        private lateinit var onClickListener: ((dialog: Dialog?, which: Int) -> Unit)

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            // trimIndent removes the common leading indentation and any blank first and last
            // lines, so an indented raw string can be passed as is.
            this.content = content.trimIndent()
            return this
        }

        fun setButtonText(left: String, right: String): Builder {
            this.left = left
            this.right = right
            return this
        }


        fun setOnClickListener(listener: ((dialog: Dialog?, which: Int) -> Unit)): Builder {
            this.onClickListener = listener
            return this
        }

        fun create(): PrivacyDialog {
            val dialog = PrivacyDialog(context, R.style.policy_dialog)

            val window = dialog.window
            val layoutParam = window!!.attributes
            // Makes the dialog 80% of the screen width; for example, 1080 px becomes 864 px.
            layoutParam.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            window.attributes = layoutParam

            // This must run before the content text is assigned below, because it builds the
            // spannedString that is shown.
            initContent()
            dialog.findViewById<TextView>(R.id.privacy_title).text = title
            dialog.findViewById<TextView>(R.id.privacy_title).visibility = View.VISIBLE
            // A transparent highlight hides the background LinkMovementMethod draws behind a
            // pressed link.
            dialog.findViewById<TextView>(R.id.privacy_content).highlightColor =
                Color.TRANSPARENT
            // Without LinkMovementMethod, the ClickableSpan never receives taps.
            dialog.findViewById<TextView>(R.id.privacy_content).movementMethod =
                LinkMovementMethod.getInstance()
            dialog.findViewById<TextView>(R.id.privacy_content).text = spannedString
            dialog.findViewById<TextView>(R.id.privacy_cancel).text = left
            dialog.findViewById<TextView>(R.id.privacy_ok).text = right

            // With no listener set, the buttons get no click handlers, so tapping them does not
            // close the dialog.
            if (this::onClickListener.isInitialized) {
                dialog.findViewById<TextView>(R.id.privacy_cancel).setOnClickListener {
                    dialog.dismiss()
                    onClickListener.invoke(dialog, PRIVACY_CANCEL)
                }
                dialog.findViewById<TextView>(R.id.privacy_ok).setOnClickListener {
                    dialog.dismiss()
                    onClickListener.invoke(dialog, PRIVACY_OK)
                }
            }

            return dialog
        }

        private fun initContent() {
            // indexOf finds only the first occurrence, so only that one gets styled; if there is
            // none, the content is shown plain.
            val start = content.indexOf("《隐私政策》")
            spannedString = SpannableString(content)
            // 6 = length of the link text
            if (start >= 0) {
                spannedString?.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.link, null)),
                    start,
                    start + 6,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannedString?.setSpan(
                    AbsoluteSizeSpan(18, true),
                    start,
                    start + 6,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannedString?.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The link tap reports PRIVACY_PRIVACY with a null dialog and leaves
                            // the dialog open. Like the buttons, it does nothing without a listener.
                            if (this@Builder::onClickListener.isInitialized) onClickListener.invoke(null, PRIVACY_PRIVACY)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Removes the default link underline; the colour comes from the
                            // ForegroundColorSpan.
                            ds.isUnderlineText = false
                        }
                    },
                    start,
                    start + 6,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
    }
}
