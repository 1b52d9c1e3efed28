/*
 * Base class for ViewModels that also observe a lifecycle, logging each event, and that own their
 * RxJava subscriptions. Subclasses hand subscriptions to add, and onCleared disposes all of them
 * together. Views attach to the dialog and error LiveData through getShowDialog and getError.
 * onCleared also nulls both fields, so those getters hit the non-null assertion and throw if
 * called after clearing.
 */
package com.norvirex.dutyfreeshopping.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.norvirex.dutyfreeshopping.bean.DialogBean
import com.norvirex.dutyfreeshopping.lifecycle.DialogLiveData
import com.norvirex.dutyfreeshopping.utils.LogUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    private var tag = "BaseViewModel_${this::class.java.simpleName}"
    var showDialog: DialogLiveData<DialogBean>? = DialogLiveData()
    var error: MutableLiveData<Any>? = MutableLiveData()

    /**
     * It is created on the first add; onCleared also reads it, so clearing without any add creates
     * an empty one only to dispose it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    open fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun getShowDialog(owner: LifecycleOwner, observer: Observer<DialogBean>) {
        showDialog!!.observe(owner, observer)
    }

    fun getError(owner: LifecycleOwner, observer: Observer<Any>) {
        error!!.observe(owner, observer)
    }

    /**
     * These callbacks run only after the ViewModel is registered with addObserver on some
     * Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected open fun onCreate() {
        LogUtil.e(tag, "onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected open fun onStart() {
        LogUtil.e(tag, "onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected open fun onResume() {
        LogUtil.e(tag, "onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected open fun onPause() {
        LogUtil.e(tag, "onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected open fun onStop() {
        LogUtil.e(tag, "onStop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
        LogUtil.e(tag, "onDestroy")
    }

    override fun onCleared() {
        super.onCleared()
        LogUtil.e(tag, "onCleared")
        // Once this is disposed, any later add disposes the new subscription at once.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        showDialog = null
        error = null
    }
}
