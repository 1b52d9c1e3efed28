/*
 * Loads pages of subject topics for a paged list and lets a user collect a topic. loadData fetches
 * one page through Api.getSubjects, hands its topic list to the list callback and publishes that
 * page's banner images through bannerImages. collectTopic posts the topic and user ids as JSON,
 * keeps a progress dialog open while the request runs, and publishes the response through
 * collectTopic. Each request is registered with add, and each failure puts a fixed message into
 * the inherited error LiveData.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.subject

import androidx.lifecycle.MutableLiveData
import com.norvirex.dutyfreeshopping.base.extensions.subscribeBy
import com.norvirex.dutyfreeshopping.base.extensions.toJsonObject
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseListViewModel
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.CollectTopic
import com.norvirex.dutyfreeshopping.repository.model.Subject

class LazySubjectViewModel : BaseListViewModel<Subject.TopicBean>() {

    var bannerImages = MutableLiveData<ArrayList<Subject.ImagesBean>>()

    var collectTopic = MutableLiveData<CollectTopic>()

    override fun loadData(page: Int, onResponse: (ArrayList<Subject.TopicBean>?) -> Unit) {
        add(Api.getSubjects(page.toString())
                .subscribeBy({
                    onResponse.invoke(it?.data?.topic)
                    // Every loaded page replaces the banner images, not just the first page.
                    bannerImages.value = it?.data?.images
                }, {
                    // Any failure is reduced to one generic message; the list gets null, its
                    // failed state.
                    onResponse.invoke(null)
                    error!!.value = "发生错误了"
                }))
    }

    fun collectTopic(topicId: String, userId: String) {
        showDialog!!.setValue(true, "收藏中...")
        add(Api.collectTopic(toJsonObject(mapOf("topicId" to topicId, "userId" to userId)))
                .subscribeBy({
                    collectTopic.value = it
                    showDialog!!.setValue(false)
                }, {
                    // Both the success and failure paths close the dialog, so it never stays open
                    // once a request ends.
                    showDialog!!.setValue(false)
                    error!!.value = "发生错误了"
                }))
    }

    override fun pageSize(): Int {
        return 4
    }

}
