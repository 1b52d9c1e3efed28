/*
 * Has no screen of its own: each delivered intent, first or new, goes to the shared WeChat API
 * object, which calls onReq or onResp back, and the activity finishes right after.
 */
package com.norvirex.dutyfreeshopping.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norvirex.dutyfreeshopping.MyApplication
import com.norvirex.dutyfreeshopping.utils.saveUserCode
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat answers the app here; a successful sign-in leaves its code for the Mine tab to log in with.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.wxApi.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the stored intent keeps getIntent in step with this delivery.
        setIntent(intent)
        MyApplication.wxApi.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only an authorization reply with ERR_OK saves its code; cancels, errors and other reply
        // types are ignored.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) saveUserCode(resp.code)
    }
}
