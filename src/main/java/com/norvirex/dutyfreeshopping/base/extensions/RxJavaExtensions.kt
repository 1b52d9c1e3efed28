/*
 * Wraps subscription for Observables: work runs on the io scheduler and both callbacks run on the
 * main thread. Any error is reduced to code -1 and one fixed message, which is toasted when
 * toastWhenFailed is set.
 */
package com.norvirex.dutyfreeshopping.base.extensions

import android.text.TextUtils
import android.util.Log
import com.norvirex.dutyfreeshopping.MyApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

fun <T : Any> Observable<T>.subscribeBy(
    onResponse: (response: T) -> Unit,
    onFailure: ((Pair<Int, String>) -> Unit)? = null,
    toastWhenSucceed: Boolean = false,
    toastWhenFailed: Boolean = true
): Disposable {
    // The returned Disposable is the caller's handle to stop delivery, for example when the screen
    // goes away.
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            Consumer {
                Log.e("TEST=返回=", it.toString())
                onResponse(it)
            },
            Consumer {
                Log.e("TEST=错误=", it.toString(), it)
                if (toastWhenFailed) toast("网络不给力")
                onFailure?.invoke(Pair(-1, "网络不给力"))
            }
        )
}

private fun toast(msg: String) {
    // Empty messages are dropped without a toast.
    if (!TextUtils.isEmpty(msg)) {
        MyApplication.context.showToast(msg)
    }
}

private fun errorHandle(code: Int, msg: String, enableToast: Boolean, onFailure: ((Pair<Int, String>) -> Unit)?) {
    if (enableToast) {
        if (!TextUtils.isEmpty(msg)) {
            MyApplication.context.showToast(msg)
        }
    }
    onFailure?.invoke(Pair(code, msg))
}
