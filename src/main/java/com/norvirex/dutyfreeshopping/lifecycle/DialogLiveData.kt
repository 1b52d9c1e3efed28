/*
 * Publishes one shared DialogBean, updated and sent again on each setValue call.
 */
package com.norvirex.dutyfreeshopping.lifecycle

import androidx.lifecycle.MutableLiveData

import com.norvirex.dutyfreeshopping.bean.DialogBean

class DialogLiveData<T> : MutableLiveData<T>() {
    /**
     * The same object is sent every time, so observers should read it when notified rather than
     * keep it.
     */
    val bean = DialogBean()

    fun setValue(isShow:Boolean) {
        bean.isShow = isShow
        bean.message = ""
        setValue(bean as T)
    }

    fun setValue(isShow:Boolean,message:String) {
        bean.isShow = isShow
        bean.message = message
        setValue(bean as T)
    }
}
