package com.norvirex.dutyfreeshopping.ui.activity.browse

import android.view.View
import androidx.databinding.ObservableField
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel

class BrowseViewModel : BaseViewModel() {
    var state = ObservableField(0)

    /*****
     *
     * 0.商品  1.专题
     */
    var type = ObservableField(0)

    /**
     * Toggles state; any value other than 0, including null, becomes 0.
     */
    fun onChangeClick(view: View) {
        if (state.get() == 0) {
            state.set(1)
        } else {
            state.set(0)
        }
    }

}
