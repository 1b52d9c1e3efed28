/*
 * Loads one topic's products a page at a time and sends requests to collect or to record a view of
 * that topic. loadData fetches a page through Api.getSubjectList for the current topicId and hands
 * the resulting list, or null, to the callback given by BaseListViewModel. collectTopic shows a
 * progress dialog, posts the response to the collectTopic LiveData, and reports failures through
 * error. browseTopic sends its request without using the outcome, and every subscription is handed
 * to add.
 */
package com.norvirex.dutyfreeshopping.ui.activity.subject

import androidx.lifecycle.MutableLiveData
import com.norvirex.dutyfreeshopping.base.extensions.subscribeBy
import com.norvirex.dutyfreeshopping.base.extensions.toJsonObject
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseListViewModel
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.CollectTopic
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.utils.LogUtil

class SubjectListViewModel : BaseListViewModel<Product>() {

    /**
     * Starts empty, and loadData sends whatever it holds, so it must be set before the first page
     * is requested.
     */
    var topicId: String = ""
    var collectTopic: MutableLiveData<CollectTopic> = MutableLiveData()
    override fun loadData(page: Int, onResponse: (list: ArrayList<Product>?) -> Unit) {
        LogUtil.e("TEST====", page.toString())
        add(
            Api.getSubjectList(topicId, page).subscribeBy({
                // A response with no body gives null here, the same value the failure branch
                // passes.
                onResponse(it?.data)
            }, {
                onResponse.invoke(null)
            }))
    }

    fun collectTopic(topicId: String, userId: String) {
        // Both branches hide this dialog. On success the result is posted to collectTopic for
        // observers.
        showDialog!!.setValue(true, "收藏中...")
        add(
            Api.collectTopic(
                toJsonObject(
                    mapOf(
                        "topicId" to topicId,
                        "userId" to userId
                    )
                )
            ).subscribeBy({
                collectTopic.value = it
                showDialog!!.setValue(false)
            }, {
                showDialog!!.setValue(false)
                error!!.value = "发生错误了"
            })
        )
    }
    /**
     * Fire-and-forget: both the success and the error handlers are empty, so neither the result
     * nor a failure reaches the UI.
     */
    fun browseTopic(topicId: String, userId: String) {
        add(
            Api.browseTopic(
                toJsonObject(
                    mapOf(
                        "topicId" to topicId,
                        "userId" to userId
                    )
                )
            ).subscribeBy({

            }, {

            })
        )
    }

    /**
     * Each page request asks for 10 products.
     */
    override fun pageSize(): Int {
        return 10
    }
}
