/*
 * Shows either a login panel or a profile panel, depending on whether a user id is stored. It
 * checks this in initView and again on every onResume. The login button sends a WeChat SendAuth
 * request. onResume passes any stored code to the ViewModel's login when getLoginStatus is false.
 * initData observes the resulting user and switches to the profile panel on success. Other buttons
 * open the collect, browse and settings screens.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.norvirex.dutyfreeshopping.MyApplication
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.base.extensions.clickWithTrigger
import com.norvirex.dutyfreeshopping.base.extensions.showToast
import com.norvirex.dutyfreeshopping.base.ui.BaseLazyModelFragment
import com.norvirex.dutyfreeshopping.databinding.FragmentMineBinding
import com.norvirex.dutyfreeshopping.glide.GlideApp
import com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseActivity
import com.norvirex.dutyfreeshopping.ui.activity.collect.CollectActivity
import com.norvirex.dutyfreeshopping.ui.activity.setting.SettingActivity
import com.norvirex.dutyfreeshopping.utils.getCode
import com.norvirex.dutyfreeshopping.utils.getHeadImgUrl
import com.norvirex.dutyfreeshopping.utils.getLoginStatus
import com.norvirex.dutyfreeshopping.utils.getNickName
import com.norvirex.dutyfreeshopping.utils.getUserId
import com.tencent.mm.opensdk.modelmsg.SendAuth

class MineModelFragment : BaseLazyModelFragment<LazyMineViewModel, FragmentMineBinding>() {

    companion object {
        fun newInstance(category: String): MineModelFragment {
            val bundle = Bundle()
            val fragment = MineModelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_mine
    }

    /**
     * ViewModelProviders.of(this) scopes the ViewModel to this fragment, so the same instance is
     * returned across configuration changes.
     */
    override fun initViewModel(): LazyMineViewModel {
        return ViewModelProviders.of(this).get(LazyMineViewModel::class.java)
    }

    override fun initData() {
        // Only a user whose code is 100200 counts as success. A null user or any other code falls
        // through the elvis operator to the failure toast.
        viewModel!!.user.observe(this, Observer {
            it?.takeIf {
                it.code == 100200
            }?.also { user ->
                dataBinding?.let {
                    it.login.parent.visibility = View.GONE
                    it.mine.parent.visibility = View.VISIBLE
                    it.mine.name.text = user.data.user.nickName
                    // The avatar is loaded with the application context, so this Glide request is
                    // not bound to the fragment's lifecycle.
                    GlideApp.with(MyApplication.context).load(user.data.user.headImgUrl)
                        .into(it.mine.headPortrait)
                }
            } ?: showToast("登录失败")
        })
    }

    override fun initView() {
        //判断是否已经登录APP
        if (getUserId().isNullOrEmpty()) {
            dataBinding!!.login.parent.visibility = View.VISIBLE
            dataBinding!!.mine.parent.visibility = View.GONE
        } else {
            dataBinding?.let {
                it.login.parent.visibility = View.GONE
                it.mine.parent.visibility = View.VISIBLE
                it.mine.name.text = getNickName()
                GlideApp.with(MyApplication.context).load(getHeadImgUrl()).into(dataBinding!!.mine.headPortrait)
            }
        }
        dataBinding!!.login.buttonLogin.clickWithTrigger {
            // Without the WeChat client installed the auth request cannot be handled, so only a
            // toast is shown.
            if (!MyApplication.wxApi.isWXAppInstalled) {
                Toast.makeText(activity, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show()
            } else {
                // This handler only sends the request and does not wait for a reply; the login
                // call itself is made later from onResume.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                MyApplication.wxApi.sendReq(req)
            }
        }
        dataBinding!!.mine.myCollect.clickWithTrigger {
            val intent = Intent(activity, CollectActivity::class.java)
            activity!!.startActivity(intent)
        }
        dataBinding!!.mine.myBrowse.clickWithTrigger {
            val intent = Intent(activity, BrowseActivity::class.java)
            activity!!.startActivity(intent)
        }
        dataBinding!!.setting.clickWithTrigger {
            val intent = Intent(activity, SettingActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showError(any: Any) {
    }
    override fun visibleToUser() {
        Log.e(javaClass.canonicalName, "visibleToUser")
    }

    override fun lazyLoad() {
    }

    /**
     * Repeats the panel switch from initView, so coming back to the fragment reflects the current
     * stored user data before a login is attempted.
     */
    override fun onResume() {
        Log.e(javaClass.canonicalName, "onResume")
        super.onResume()
        if (getUserId().isNullOrEmpty()) {
            dataBinding!!.login.parent.visibility = View.VISIBLE
            dataBinding!!.mine.parent.visibility = View.GONE
        } else {
            dataBinding!!.login.parent.visibility = View.GONE
            dataBinding!!.mine.parent.visibility = View.VISIBLE
            dataBinding!!.mine.name.text = getNickName()
            GlideApp.with(MyApplication.context).load(getHeadImgUrl()).into(dataBinding!!.mine.headPortrait)
        }
        Log.e(javaClass.canonicalName, "code=" + getCode())
        // A login request is made only when getLoginStatus is false and the stored code is
        // non-empty. With a false status and an empty code, no request is made. Results arrive at
        // the observer registered in initData.
        if (!getLoginStatus() && getCode().isNotEmpty()) {
            Log.e("code===", getCode())
            viewModel!!.login(getCode())
        }
    }
}
