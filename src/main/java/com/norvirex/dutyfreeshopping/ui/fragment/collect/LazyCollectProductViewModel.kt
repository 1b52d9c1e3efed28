/*
 * Keeps a user's collected products and a list edit mode as LiveData for a screen to observe.
 * Loading fetches the list from Api and publishes it. Deleting sends the current user id and the
 * chosen product ids, and on success removes those products from the list already held before
 * publishing the server's reply. Both requests show a dialog while pending, hide it on either
 * outcome, and set an error message on failure. Local removal only has an effect after a
 * successful load has filled collectProduct.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.collect

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.norvirex.dutyfreeshopping.base.MODE_EDIT
import com.norvirex.dutyfreeshopping.base.MODE_NORMAL
import com.norvirex.dutyfreeshopping.base.extensions.subscribeBy
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.CollectProductList
import com.norvirex.dutyfreeshopping.repository.model.Delete
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.utils.LogUtil
import com.norvirex.dutyfreeshopping.utils.getUserId
import com.google.gson.Gson
import com.google.gson.JsonObject

class LazyCollectProductViewModel : BaseViewModel() {

    var collectProduct = MutableLiveData<CollectProductList>()
    var deleteCollectProduct = MutableLiveData<Delete>()
    var editMode = MutableLiveData<Int>(MODE_NORMAL)  // MODE_NORMAL:默认 MODE_EDIT:编辑中...

    fun getCollectProduct(userId: String) {
        LogUtil.e("TEST++++++++++", "bbbbbbbb")
        showDialog!!.setValue(true, "加载中...")
        add(
            Api.getCollectProducts(userId).subscribeBy(
                {
                    collectProduct.value = it
                    showDialog!!.setValue(false)
                },
                {
                    showDialog!!.setValue(false)
                    error!!.value = "发生错误了"
                })
        )
    }

    fun deleteCollectProduct(products: List<String>) {
        showDialog!!.setValue(true, "加载中...")
        // The request body has the form {"userId": <current user>, "productIds": [ids...]}, with
        // the ids serialized as a JSON array.
        val objs = JsonObject().apply {
            addProperty("userId", getUserId())
            add("productIds", Gson().toJsonTree(products))
        }
        add(
            Api.deleteCollectProduct(objs).subscribeBy(
                {
                    // The list is pruned before the delete reply is published, so an observer of
                    // deleteCollectProduct already sees the shortened list.
                    update(products)
                    deleteCollectProduct.value = it
                    showDialog!!.setValue(false)
                },
                {
                    showDialog!!.setValue(false)
                    error!!.value = "发生错误了"
                })
        )
    }

    /**
     * 切换编辑模式
     * @param status 为 View.VISIBLE 时进入编辑状态(MODE_EDIT)，否则退出编辑状态(MODE_NORMAL)
     */
    fun bottomStatus(status: Int) {
        if (status == View.VISIBLE) {
            editMode.value = MODE_EDIT
        } else {
            editMode.value = MODE_NORMAL
        }
    }

    /**
     * Edits the list inside the current value in place, checking each item against ids. For
     * example, items a, b, c with ids [b] leave a, c. If the value, its data or its list is null,
     * nothing is removed.
     */
    private fun update(ids: List<String>) {
        val product: MutableList<Product>? = collectProduct.value?.data?.collectProduct

        val iterator = product?.iterator()
        if (iterator != null) {
            while (iterator.hasNext()) {
                // Removal goes by the ids sent to the server.
                if (iterator.next().id in ids) {
                    iterator.remove()
                }
            }
        }
        // Assigning the same object again still makes LiveData notify observers, which is how the
        // in-place removal reaches the UI.
        collectProduct.value = collectProduct.value
    }
}
