/*
 * Single entry point for the app's HTTP calls: each method forwards unchanged to a Retrofit-built
 * implementation of ApiService, so callers use Api rather than creating the service themselves.
 * The delegate is created when Api is first accessed, which in turn initializes HttpManager and
 * its OkHttp client. Every method returns an RxJava Observable; nothing is sent until it is
 * subscribed, and each new subscription sends the request again. Because the call adapter comes
 * from RxJava2CallAdapterFactory.create(), the request runs on the subscribing thread, so callers
 * should choose a scheduler with subscribeOn.
 */
package com.norvirex.dutyfreeshopping.repository

import com.norvirex.dutyfreeshopping.repository.model.BrowseProductList
import com.norvirex.dutyfreeshopping.repository.model.CollectProduct
import com.norvirex.dutyfreeshopping.repository.model.CollectProductList
import com.norvirex.dutyfreeshopping.repository.model.CollectTopic
import com.norvirex.dutyfreeshopping.repository.model.Count
import com.norvirex.dutyfreeshopping.repository.model.Delete
import com.norvirex.dutyfreeshopping.repository.model.Subject
import com.norvirex.dutyfreeshopping.repository.model.SubjectList
import com.norvirex.dutyfreeshopping.repository.model.User
import com.google.gson.JsonObject

import io.reactivex.Observable

object Api : ApiService {

    /**
     * Built once per process; Retrofit generates the request code from the annotations declared in
     * ApiService.
     */
    private val delegate: ApiService =
        HttpManager.retrofit.create(ApiService::class.java)

    override fun login(body: JsonObject): Observable<User> =
        delegate.login(body)

    override fun getCollectProducts(userId: String): Observable<CollectProductList> =
        delegate.getCollectProducts(userId)

    override fun getCollectSubjects(userId: String): Observable<Subject> =
        delegate.getCollectSubjects(userId)

    override fun deleteCollectSubject(userId: String, topicId: String): Observable<Delete> =
        delegate.deleteCollectSubject(userId, topicId)

    override fun deleteCollectProduct(body: JsonObject): Observable<Delete> =
        delegate.deleteCollectProduct(body)

    override fun getBrowseProducts(userId: String): Observable<BrowseProductList> =
        delegate.getBrowseProducts(userId)

    override fun getBrowseSubjects(userId: String): Observable<Subject> =
        delegate.getBrowseSubjects(userId)

    override fun deleteBrowseSubject(userId: String, topicId: String): Observable<Delete> =
        delegate.deleteBrowseSubject(userId, topicId)

    override fun deleteBrowseProduct(body: JsonObject): Observable<Delete> =
        delegate.deleteBrowseProduct(body)

    override fun count(userId: String): Observable<Count> =
        delegate.count(userId)

    override fun collectProduct(body: JsonObject): Observable<CollectProduct> =
        delegate.collectProduct(body)

    override fun collectTopic(body: JsonObject): Observable<CollectTopic> =
        delegate.collectTopic(body)

    override fun browseTopic(body: JsonObject): Observable<CollectTopic> =
        delegate.browseTopic(body)

    override fun browseProduct(body: JsonObject): Observable<CollectProduct> =
        delegate.browseProduct(body)

    /**
     * currentPage is a String here but an Int in getSubjectList; both are sent as query text.
     */
    override fun getSubjects(currentPage: String): Observable<Subject> =
        delegate.getSubjects(currentPage)

    override fun getSubjectList(topicId: String, currentPage: Int): Observable<SubjectList> =
        delegate.getSubjectList(topicId, currentPage)
}
