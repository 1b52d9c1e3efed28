/*
 * A SwipeRefreshLayout that differs only in tinting its refresh spinner with the app's primary
 * colour, set once when it is constructed.
 */
package com.norvirex.dutyfreeshopping.base.view

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvirex.dutyfreeshopping.R

open class RefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeResources(R.color.colorPrimary)
    }
}
