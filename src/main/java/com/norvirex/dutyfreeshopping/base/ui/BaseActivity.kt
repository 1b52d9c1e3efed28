/*
 * Gives activities a shared setup: onCreate registers with ActivityUtil, inflates layoutId()
 * through data binding, wires the view model's dialog and error signals to a loading dialog and
 * showError, then calls initData before initView. The view model is resolved lazily from the
 * subclass's first generic argument. onDestroy unbinds the binding and deregisters the activity.
 */
package com.norvirex.dutyfreeshopping.base.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.utils.ActivityUtil
import com.norvirex.dutyfreeshopping.view.LoadingDialog
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    private var loadingDialog: LoadingDialog? = null


    //下面是预留的抽象方法，包括加载布局，和子类的view、data绑定
    abstract fun layoutId(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun showError(any: Any)


    /**
     * Reads the first type argument of the direct superclass, so a subclass must extend
     * BaseActivity directly with concrete type arguments; otherwise the cast fails on first
     * access.
     */
    val viewModel: VM by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        ViewModelProviders.of(this).get(type as Class<VM>)
    }
    val dataBinding: DB by lazy {
        //创建ViewDataBinding实例
        DataBindingUtil.setContentView<DB>(this, layoutId())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtil.instance.addActivity(this)
        // The binding sets the content view, so the layout is inflated once.
        dataBinding
        // Observers are attached before initData and initView, so anything those methods start can
        // reach them.
        initCommon()
        initData()
        initView()

    }


    override fun onDestroy() {
        super.onDestroy()

        dataBinding.unbind()
        ActivityUtil.instance.removeActivity(this)
    }

    fun showDialog(message: String) {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.setLoadingMessage(message)
            return
        }
        loadingDialog = LoadingDialog(this)
        loadingDialog!!.setLoadingMessage(message)
        loadingDialog!!.show()
        // The window size is set after show(), as 400 by 400 pixels.
        val params = loadingDialog!!.window!!.attributes
        params.width = 400
        params.height = 400
        loadingDialog!!.window!!.attributes = params
        // Cancelling the dialog, for example with back, closes the whole activity.
        loadingDialog!!.setOnCancelListener { finish() }
    }

    private fun dismissDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    private fun initCommon() {
        viewModel.getShowDialog(this, Observer {
            if (it.isShow) {
                // A shown state must carry a non-null message, or this throws.
                showDialog(it.message!!)
            } else {
                dismissDialog()
            }
        })
        viewModel.getError(this, Observer {
            showError(it)
        })


    }

    fun close(view: View) {
        finish()
    }

}
