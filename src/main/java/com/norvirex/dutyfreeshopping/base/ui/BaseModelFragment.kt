/*
 * Fragment base that, once the binding is inflated, creates the view model and subscribes to its
 * dialog and error streams. initDataBinding fixes the order: super inflation, then initViewModel,
 * then initObserve, so viewModel is already set when the observers are registered.
 */
package com.norvirex.dutyfreeshopping.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel

abstract class BaseModelFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseNoModelFragment<DB>() {

    @Suppress("LeakingThis")
    var viewModel: VM? = null

    override fun initDataBinding(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?): DB {
        val binding = super.initDataBinding(inflater, layoutId, container)
        this.viewModel = initViewModel()
        initObserve()
        return binding
    }

    /**
     * 初始化ViewModel
     */
    protected abstract fun initViewModel(): VM?


    /**
     * 展示错误提示
     */
    protected abstract fun showError(any: Any)

    /**
     * 初始化registry观察者
     */
    private fun initObserve() {
        // If initViewModel returned null, no observers are registered, and dialogs and errors are
        // never shown.
        viewModel?.run {
            getShowDialog(viewLifecycleOwner, Observer {
                if (it.isShow) {
                    showDialog(it.message!!)
                } else {
                    dismissDialog()
                }
            })
            getError(viewLifecycleOwner, Observer {
                showError(it)
            })
        }
    }
}
