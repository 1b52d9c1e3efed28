/*
 * Gathers app-wide helpers: reified launchers that build an explicit Intent to activity T, attach
 * extras and start it, some for a result; toast shortcuts; a map-to-JSON builder; and byte-size
 * and timestamp formatters. The launchers differ only in how extras go in: one nested Bundle under
 * a key, the Bundle's entries merged at top level, or string pairs.
 */
package com.norvirex.dutyfreeshopping.base.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.norvirex.dutyfreeshopping.MyApplication
import com.norvirex.dutyfreeshopping.utils.LogUtil
import com.google.gson.JsonObject
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Context.onStart(){
    val intent =Intent(this, T::class.java)
    this.startActivity(intent)
}

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Context.onStart(mKey:String,mBundle: Bundle){
    val intent =Intent(this, T::class.java)
    // The whole Bundle is one extra under mKey, so the target reads it back by that key, not entry
    // by entry.
    intent.putExtra(mKey, mBundle)
    this.startActivity(intent)
}

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Context.onStart(mBundle: Bundle){
    val intent =Intent(this, T::class.java)
    // putExtras copies the Bundle's entries to the top level of the extras.
    intent.putExtras(mBundle)
    this.startActivity(intent)
}

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Context.onStart(vararg pair: Pair<String, String>){
    val intent =Intent(this, T::class.java)
    // Each pair becomes a String extra, and a repeated key keeps the last value.
    for((k, v)in pair){
        intent.putExtra(k, v)
    }
    this.startActivity(intent)
}

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Activity.onStart(){
    val intent =Intent(this, T::class.java)
    this.startActivity(intent)
}

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Activity.onStart(mKey:String,mBundle: Bundle?){
    val intent =Intent(this, T::class.java)
    intent.putExtra(mKey, mBundle)
    this.startActivity(intent)
}

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Activity.onStart(vararg pair: Pair<String, String>){
    val intent =Intent(this, T::class.java)
    for((k, v)in pair){
        intent.putExtra(k, v)
    }
    this.startActivity(intent)
}

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Activity.onStartResult(requestCode:Int){
    val intent =Intent(this, T::class.java)
    this.startActivityForResult(intent, requestCode, null)
}

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Activity.onStartResult(requestCode:Int,mBundle: Bundle?){
    val intent =Intent(this, T::class.java)
    mBundle?.let { intent.putExtras(it) }
    this.startActivityForResult(intent, requestCode)
}

/**
 * 跳转至指定activity的扩展方法
 */
inline fun <reified T: Activity> Activity.onStartResult(requestCode:Int,vararg pair: Pair<String, String>){
    val intent =Intent(this, T::class.java)
    for((k, v)in pair){
        intent.putExtra(k, v)
    }
    this.startActivityForResult(intent, requestCode)
}

fun Fragment.showToast(content: String): Toast {
    val toast = Toast.makeText(activity?.applicationContext, content, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

fun Context.showToast(content: String): Toast {
    // The receiver is not used, and the toast is always made with MyApplication.context.
    val toast = Toast.makeText(MyApplication.context, content, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}


/**
 * Data转json请求
 */
fun ViewModel.toJsonObject(params: Map<String, String>) : JsonObject{
    val jsonObject= JsonObject()
    for ((k, v) in params.entries){
        jsonObject.addProperty(k, v)
    }
    return jsonObject
}

/**
 * 数据格式化
 */
fun Context.dataFormat(total:Long):String{
    var totalStr:String
    // Integer division drops leftover bytes, so 600000 bytes gives 585 KB.
    val nDSize:Int=(total / 1024).toInt()//以KB为单位
    if (nDSize < 512){ //小于512KB 使用KB作单位，否则用MB作单位
        totalStr = "$nDSize KB"

    }else {
        val dDSize : Double =nDSize/1024.0 //转换成MB
        // Rounds to two decimals: 585 KB is 0.5713 MB, times 100 rounds to 57, giving "0.57 MB".
        val floatVal=((dDSize) * 100).roundToInt() / 100.0 //四舍五入
        totalStr="$floatVal MB"
    }
    return totalStr
}


fun formatSize(size: Long): String{
    LogUtil.e("BindingAdapter:", size.toString())
    val sb = StringBuilder()
    if(size<=0){
        sb.append("0 B")
    }else{
        val units = arrayOf("B","KB","MB","GB","TB")
        // digitGroups is the largest power of 1024 not above size, so 1536 gives a log ratio near
        // 1.06, which becomes 1.
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        // The pattern keeps at most one decimal and groups thousands, so 1536 gives "1.5 KB" and
        // 1023 gives "1,023 B".
        sb.append(DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble()))).append(" ").append(
            units[digitGroups]
        )
    }
    return sb.toString()

}

/**
 * 格式化日期
 * */
fun formatDate(date:Long): String {
    LogUtil.e("BindingAdapter2:", date.toString())
    // A new formatter per call keeps SimpleDateFormat instances unshared, and the millisecond time
    // is shown in the device's default time zone.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    return dateFormat.format(Date(date))
}
