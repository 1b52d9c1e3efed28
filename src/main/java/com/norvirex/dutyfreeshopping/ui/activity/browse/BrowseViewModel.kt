/*
 * Holds the browse screen's observable state: an edit or normal mode toggled by a click handler,
 * and the page type set by the host activity's tab listener.
 */
package com.norvirex.dutyfreeshopping.ui.activity.browse

import android.view.View
import androidx.databinding.ObservableField
import com.norvirex.dutyfreeshopping.base.MODE_EDIT
import com.norvirex.dutyfreeshopping.base.MODE_NORMAL
import com.norvirex.dutyfreeshopping.base.TYPE_PRODUCT
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel

class BrowseViewModel : BaseViewModel() {
    /**
     * Starts as MODE_NORMAL, so the first onChangeClick switches it to MODE_EDIT.
     */
    var state = ObservableField(MODE_NORMAL)

    /*****
     *
     * 0.商品  1.专题
     */
    var type = ObservableField(TYPE_PRODUCT)

    /**
     * Toggles state; any value other than MODE_NORMAL, including null, becomes MODE_NORMAL.
     */
    fun onChangeClick(view: View) {
        if (state.get() == MODE_NORMAL) {
            state.set(MODE_EDIT)
        } else {
            state.set(MODE_NORMAL)
        }
    }

}
