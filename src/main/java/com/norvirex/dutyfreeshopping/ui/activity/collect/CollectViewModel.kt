package com.norvirex.dutyfreeshopping.ui.activity.collect

import android.view.View
import androidx.databinding.ObservableField
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel

class CollectViewModel : BaseViewModel() {

    var state = ObservableField<Int>(0)

    //0:商品，1：专题
    var type = ObservableField<Int>(0)


    //切换点击
    fun onChangeClick(view: View) {
        // Any value but 0, null included, resets to 0, so clicks alternate between 0 and 1.
        if (state.get() == 0)
            state.set(1)
        else
            state.set(0)
    }
}
