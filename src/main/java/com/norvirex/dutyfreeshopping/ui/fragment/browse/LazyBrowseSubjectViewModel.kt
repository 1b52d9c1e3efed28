/*
 * Loads a user's browsed subjects, deletes one topic from that history and collects a topic, each
 * answer going to its own LiveData. Every call shows the shared progress dialog and hides it when
 * the request ends, and a failure sets the error text. The getter functions return the same
 * LiveData instances as the public properties.
 */
package com.norvirex.dutyfreeshopping.ui.fragment.browse

import androidx.lifecycle.MutableLiveData
import com.norvirex.dutyfreeshopping.base.extensions.subscribeBy
import com.norvirex.dutyfreeshopping.base.extensions.toJsonObject
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseViewModel
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.CollectTopic
import com.norvirex.dutyfreeshopping.repository.model.Delete
import com.norvirex.dutyfreeshopping.repository.model.Subject
import com.norvirex.dutyfreeshopping.utils.LogUtil

class LazyBrowseSubjectViewModel :BaseViewModel(){
    var browseSubjects = MutableLiveData<Subject>()
    var collectTopics = MutableLiveData<CollectTopic>()
    var deleteBrowseSubjects = MutableLiveData<Delete>()
    // The topic that the latest delete answer is for, set just before that answer is published.
    var deletedTopicId = ""


    /**
     * The user id comes from the caller, and the whole answer replaces browseSubjects.
     */
    fun getBrowseSubjects(userId:String){
        showDialog!!.setValue(true,"加载中...")
        add(Api.getBrowseSubjects(userId).subscribeBy({
            LogUtil.e("getBrowseSubjects","111111")
            browseSubjects.value = it
            showDialog!!.setValue(false)
        },{
            showDialog!!.setValue(false)
            error!!.value = "发生错误了"
        }))
    }

    fun deleteBrowseSubject(userId: String,topicId:String){
        showDialog!!.setValue(true,"请求中...")
        add(Api.deleteBrowseSubject(userId,topicId).subscribeBy({
            // On failure this keeps its earlier value. If deletes overlap, it holds the topic of
            // whichever answer arrived last.
            deletedTopicId = topicId
            deleteBrowseSubjects.value = it
            showDialog!!.setValue(false)
        },{
            showDialog!!.setValue(false)
            error!!.value = "发生错误了"
        }))
    }


    fun collectTopic(topicId: String,userId: String){
        showDialog!!.setValue(true,"加载中...")
        // The parameters come in topicId, userId order, the reverse of deleteBrowseSubject, so
        // callers must not swap them.
        add(Api.collectTopic(toJsonObject(mapOf("topicId" to topicId,"userId" to userId))).subscribeBy({
            collectTopics.value = it
            showDialog!!.setValue(false)
        },{
            showDialog!!.setValue(false)
            error!!.value = "发生错误了"
        }))
    }

    /**
     * Returns the browseSubjects instance itself, so setting a value through it also reaches
     * observers of the property.
     */
    fun getBrowseSubject(): MutableLiveData<Subject> {
        return browseSubjects
    }

    fun getCollectTopic(): MutableLiveData<CollectTopic> {
        return collectTopics
    }

    fun getDeleteBrowseSubject():MutableLiveData<Delete>{
        return deleteBrowseSubjects
    }

}
