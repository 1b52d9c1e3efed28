/*
 * Backs a screen of collected subjects, with calls to load them, to remove one topic from the
 * collection and to collect a topic. Each server reply is published to its own LiveData. Every
 * call shows a dialog first, hides it on either outcome, and sets an error message on failure. The
 * getter methods return the same LiveData instances as the public fields. deletedTopicId goes with
 * deleteCollectSubjects so an observer can tell which topic the reply is for.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.collect

import androidx.lifecycle.MutableLiveData
import com.norvirex.dutyfreeshopping.base.extensions.subscribeBy
import com.norvirex.dutyfreeshopping.base.extensions.toJsonObject
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.CollectTopic
import com.norvirex.dutyfreeshopping.repository.model.Delete
import com.norvirex.dutyfreeshopping.repository.model.Subject

class LazyCollectSubjectViewModel : BaseViewModel() {

    var collectSubjects = MutableLiveData<Subject>()
    var collectTopics = MutableLiveData<CollectTopic>()
    var deleteCollectSubjects = MutableLiveData<Delete>()
    // The topic that the latest delete answer is for, set just before that answer is published.
    var deletedTopicId = ""

    fun getCollectSubjects(userId: String) {
        showDialog!!.setValue(true, "加载中...")
        add(
            Api.getCollectSubjects(userId).subscribeBy(
                {
                    collectSubjects.value = it
                    showDialog!!.setValue(false)
                },
                {
                    showDialog!!.setValue(false)
                    error!!.value = "发生错误了"
                })
        )
    }

    fun getCollectSubject(): MutableLiveData<Subject> {
        return collectSubjects
    }

    fun deleteCollectSubject(userId: String, topicId: String) {
        showDialog!!.setValue(true, "请求中...")
        add(Api.deleteCollectSubject(userId, topicId).subscribeBy({
            // Set before publishing, because setValue notifies observers at once; with the order
            // swapped, an observer would read the previous topic id.
            deletedTopicId = topicId
            deleteCollectSubjects.value = it
            showDialog!!.setValue(false)
        }, {
            showDialog!!.setValue(false)
            error!!.value = "发生错误了"

        }))

    }

    /**
     * 收藏 专辑
     */
    fun collectTopic(topicId: String, userId: String) {
        showDialog!!.setValue(true, "加载中...")
        add(
            Api.collectTopic(toJsonObject(mapOf("topicId" to topicId, "userId" to userId))).subscribeBy(
                {
                    collectTopics.value = it
                    showDialog!!.setValue(false)
                },
                {
                    showDialog!!.setValue(false)
                    error!!.value = "发生错误了"
                })
        )
    }

    fun getCollectTopic(): MutableLiveData<CollectTopic> {
        return collectTopics
    }

    fun getDeleteCollectSubject(): MutableLiveData<Delete> {
        return deleteCollectSubjects
    }
}
