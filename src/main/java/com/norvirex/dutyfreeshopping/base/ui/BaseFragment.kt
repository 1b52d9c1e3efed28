/*
 * Base for fragments that inflate their layout through data binding and get a view model typed by
 * their first generic argument. The abstract onCreate() supplies the layout id to onCreateView,
 * and onActivityCreated then runs initView before initData. Creation, activity-created,
 * visibility-hint and resume events are reported to a LazyLoader built with lazyLoad and
 * visibleToUser as its callbacks. Subclasses can show and dismiss a loading dialog, and the
 * binding is unbound in onDestroy.
 */
package com.norvirex.dutyfreeshopping.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.view.LoadingDialog
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    /**
     * Null until onCreateView assigns it.
     */
    var dataBinding: DB? = null

    protected abstract fun onCreate(): Int
    abstract fun initView()
    protected abstract fun initData()
    protected abstract fun visibleToUser()
    protected abstract fun lazyLoad()

    private val lazyLoader = LazyLoader({ lazyLoad() }, { visibleToUser() })

    var loadingDialog: LoadingDialog? = null

    val viewModel: VM by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        ViewModelProviders.of(this).get(type as Class<VM>)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    /**
     * @param inflater 布局加载器
     * @param layoutId  布局文件
     * @param container 父容器
     * @return ViewDataBinding实例
     */
    open fun initDataBinding(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?): DB {
        // attachToParent is false because the root is returned from onCreateView and the framework
        // adds it to the container.
        return DataBindingUtil.inflate(inflater, layoutId, container, false)
    }

    protected fun showDialog(msg: String) {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.setLoadingMessage(msg)
            return
        }
        // Needs the fragment to be attached, because context!! throws otherwise.
        loadingDialog = LoadingDialog(context!!)
        loadingDialog!!.setLoadingMessage(msg)
        loadingDialog!!.show()
        val params = loadingDialog!!.window!!.attributes
        params.width = 400
        params.height = 400
        loadingDialog!!.window!!.attributes = params
        // Cancelling finishes the host activity, not just the fragment.
        loadingDialog!!.setOnCancelListener { activity!!.finish() }
    }

    protected fun dismissDialog() {
        //正在显示时关闭并保留引用，未显示时清空引用
        loadingDialog = if (loadingDialog != null) {
            // Because a dismissed dialog stays referenced, the next showDialog sees it as not
            // showing and builds a new one.
            loadingDialog!!.takeIf { it.isShowing }?.also { it.dismiss() }
        } else {
            null
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = initDataBinding(inflater, onCreate(), container)
        lazyLoader.createView = true

        return dataBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The flag is set before initView and initData run.
        lazyLoader.activityCreated = true

        initView()
        initData()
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
