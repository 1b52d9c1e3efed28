/*
 * Sends collect and browse requests for a product and user pair, each body built as a JSON object
 * with productId and userId. Each parsed response is published on its own LiveData. Both calls
 * show a loading dialog first and hide it on response or failure. On failure they set the shared
 * error message instead of posting a value. Subscriptions are passed to add from BaseViewModel.
 */
package com.norvirex.dutyfreeshopping.ui.activity.product

import androidx.lifecycle.MutableLiveData
import com.norvirex.dutyfreeshopping.base.extensions.subscribeBy
import com.norvirex.dutyfreeshopping.base.extensions.toJsonObject
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.CollectProduct
import com.norvirex.dutyfreeshopping.repository.model.SubjectList

class ProductViewModel: BaseViewModel() {
    var subjects = MutableLiveData<SubjectList>()
    var collectProducts =  MutableLiveData<CollectProduct>()
    var browseProducts =  MutableLiveData<CollectProduct>()
    fun collectProduct(productId:String,userId:String) {
        // showDialog and error come from BaseViewModel and are force-unwrapped, so they must be
        // set before either request runs.
        showDialog!!.setValue(true, "加载中...")
        // Success posts to collectProducts, which ProductActivity observes to show its toast.
        add(Api.collectProduct(toJsonObject(mapOf("productId" to productId,"userId" to userId))).subscribeBy(
            onResponse = {
                collectProducts.value = it
                showDialog!!.setValue(false)
            },
            onFailure = {
                showDialog!!.setValue(false)
                error!!.value = "发生错误了"
            }
        ))

    }
    fun browseProduct(productId:String,userId:String) {
        showDialog!!.setValue(true, "加载中...")
        // Sent from ProductActivity.onResume, so it can run on every return to the screen.
        add(Api.browseProduct(toJsonObject(mapOf("productId" to productId,"userId" to userId))).subscribeBy(
            onResponse = {
                browseProducts.value = it
                showDialog!!.setValue(false)
            },
            onFailure = {
                showDialog!!.setValue(false)
                error!!.value = "发生错误了"
            }
        ))

    }

    /**
     * Returns the subjects LiveData instance itself, not a copy of its value.
     */
    fun getSubject() = subjects

}
