/*
 * Base fragment that inflates a data-binding layout chosen by the subclass and then runs the
 * subclass setup hooks. onCreateView builds the binding, and after the activity is created
 * initView runs, then initData. One loading dialog is kept in a field and reused while it is
 * visible. onDestroy dismisses that dialog and unbinds the layout.
 */
package com.norvirex.dutyfreeshopping.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.norvirex.dutyfreeshopping.view.LoadingDialog

abstract class BaseNoModelFragment<DB : ViewDataBinding?> : Fragment() {
    var dataBinding: DB? = null
    var loadingDialog: LoadingDialog? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    @Nullable
    override fun onCreateView(
        @NonNull inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        // Here onCreate() is the abstract hook that returns the layout id, not the lifecycle
        // method. The binding must exist before initView runs.
        dataBinding = initDataBinding(inflater, onCreate(), container)
        return dataBinding!!.root
    }

    protected abstract fun onCreate(): Int

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    open fun initDataBinding(
        inflater: LayoutInflater,
        layoutId: Int,
        container: ViewGroup?
    ): DB {
        // Passing false for attachToParent leaves adding the root to the container to the fragment
        // manager.
        return DataBindingUtil.inflate(
            inflater,
            layoutId, container, false
        )
    }

    /**
     * 进行相关配置
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 显示提示框
     */
    protected fun showDialog(msg: String) {
        // While a dialog is showing, only its text changes, so repeated calls never stack dialogs.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.setLoadingMessage(msg)
            return
        }
        loadingDialog = LoadingDialog(context!!)
        loadingDialog!!.setLoadingMessage(msg)
        loadingDialog!!.show()
        val lp = loadingDialog!!.window!!.attributes
        lp.width = 400 // 宽度
        lp.height = 400 // 高度
        loadingDialog!!.window!!.attributes = lp
        // Cancelling the dialog finishes the whole host activity, not just this fragment.
        loadingDialog!!.setOnCancelListener { activity!!.finish() }
    }

    /**
     * 销毁提示框
     */
    protected fun dismissDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
        // The field is cleared even when the dialog was hidden, so the next showDialog builds a
        // fresh dialog.
        loadingDialog = null
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
        if (dataBinding != null) dataBinding!!.unbind()
    }
}
