/*
 * Exchanges a login code for a User via Api.login, publishing it through user and saving it with
 * saveUserData while the shared loading dialog is shown.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.mine

import androidx.lifecycle.MutableLiveData
import com.norvirex.dutyfreeshopping.base.extensions.subscribeBy
import com.norvirex.dutyfreeshopping.base.extensions.toJsonObject
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.User
import com.norvirex.dutyfreeshopping.utils.saveUserData

class LazyMineViewModel : BaseViewModel() {

    var user = MutableLiveData<User>()
    fun login(code: String) {
        showDialog!!.setValue(true, "加载中...")
        add(
            Api.login(
                toJsonObject(mapOf("code" to code))
            )
                .subscribeBy({
                    user.value = it
                    saveUserData(it)
                    showDialog!!.setValue(false)
                }, {
                    showDialog!!.setValue(false)
                    error!!.value = "发生错误了"
                })
        )
    }

}
