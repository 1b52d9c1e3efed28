package com.norvirex.dutyfreeshopping.ui.activity.collect

import android.view.View
import androidx.databinding.ObservableField
import com.norvirex.dutyfreeshopping.base.MODE_EDIT
import com.norvirex.dutyfreeshopping.base.MODE_NORMAL
import com.norvirex.dutyfreeshopping.base.TYPE_PRODUCT
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel

class CollectViewModel : BaseViewModel() {

    var state = ObservableField<Int>(MODE_NORMAL)

    //0:商品，1：专题
    var type = ObservableField<Int>(TYPE_PRODUCT)


    //切换点击
    fun onChangeClick(view: View) {
        // Any value but MODE_NORMAL, null included, resets to MODE_NORMAL, so clicks alternate
        // between the two modes.
        if (state.get() == MODE_NORMAL)
            state.set(MODE_EDIT)
        else
            state.set(MODE_NORMAL)
    }
}
