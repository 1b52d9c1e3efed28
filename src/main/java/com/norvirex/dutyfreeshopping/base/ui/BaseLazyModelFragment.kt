/*
 * Hands fragment lifecycle events to a LazyLoader, so that a fragment shown as a page in a
 * ViewPager loads its data when it is first seen. onCreateView and onActivityCreated set the
 * loader's two readiness flags, and setUserVisibleHint passes on each change in visibility.
 * onResume lets the first page load, because its visibility hint can arrive before its view
 * exists.
 */
package com.norvirex.dutyfreeshopping.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel

/**
 * BaseModelFragment with BaseFragment's lazy-load hooks, for pages in a ViewPager.
 */
abstract class BaseLazyModelFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseModelFragment<VM, DB>() {

    private val lazyLoader = LazyLoader({ lazyLoad() }, { visibleToUser() })

    protected abstract fun lazyLoad()

    protected abstract fun visibleToUser()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The flag is set only after the superclass has returned the view, so a hint cannot start
        // lazyLoad before the view exists.
        return super.onCreateView(inflater, container, savedInstanceState).also { lazyLoader.createView = true }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        lazyLoader.activityCreated = true
        super.onActivityCreated(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoader.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        lazyLoader.onResume()
    }
}
