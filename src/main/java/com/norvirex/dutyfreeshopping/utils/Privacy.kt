/*
 * Stores and reads whether the privacy agreement should be shown, as the boolean "showprivacy" in
 * the private "privacy" preferences. It reads true until saveShowPrivacy stores false.
 */
package com.norvirex.dutyfreeshopping.utils

import android.content.Context
import com.norvirex.dutyfreeshopping.MyApplication

const val SP_PRIVACY = "privacy"

/*隐私协议是否被展示 ture展示*/
fun saveShowPrivacy(flag:Boolean){
    var privacy = MyApplication.context.getSharedPreferences(SP_PRIVACY,Context.MODE_PRIVATE)
    val edit = privacy.edit()
    edit.putBoolean("showprivacy",flag)
    edit.apply()
}

fun getShowPrivacy():Boolean{
    var privacy = MyApplication.context.getSharedPreferences(SP_PRIVACY,Context.MODE_PRIVATE)
    return privacy.getBoolean("showprivacy",true)
}
