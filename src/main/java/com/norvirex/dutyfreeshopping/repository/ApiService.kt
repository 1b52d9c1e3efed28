/*
 * Declares the server endpoints as a Retrofit interface; paths are relative to the base URL set in
 * HttpManager, and Gson parses each response into the model type named in the return value. Three
 * request styles are used: GET with query parameters, POST with a JSON body the caller builds as a
 * Gson JsonObject, and one form-encoded POST. The fields inside the JSON bodies are not fixed
 * here, so callers must build them to match what the server expects.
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @POST("login/weChatLogin")
    @Headers("Content-Type: application/json")
    fun login(@Body body: JsonObject): Observable<User>

    @GET("api/collection/products")
    fun getCollectProducts(@Query("userId") userId: String): Observable<CollectProductList>

    @GET("api/collection/topics")
    fun getCollectSubjects(@Query("userId") userId: String): Observable<Subject>

    /**
     * Topic deletions use GET with userId and topicId in the query, while product deletions post a
     * JSON body.
     */
    @GET("api/collection/delCollectTopic")
    fun deleteCollectSubject(@Query("userId") userId: String,
                             @Query("topicId") topicId: String): Observable<Delete>

    @POST("api/collection/delCollectProduct")
    @Headers("Content-Type: application/json")
    fun deleteCollectProduct(@Body body: JsonObject): Observable<Delete>

    @GET("api/browse/find")
    fun getBrowseProducts(@Query("userId") userId: String): Observable<BrowseProductList>

    @GET("api/browse/findTopics")
    fun getBrowseSubjects(@Query("userId") userId: String): Observable<Subject>

    @GET("api/browse/deleteTopic")
    fun deleteBrowseSubject(@Query("userId") userId: String,
                            @Query("topicId") topicId: String): Observable<Delete>

    @POST("api/browse/delete")
    @Headers("Content-Type: application/json")
    fun deleteBrowseProduct(@Body body: JsonObject): Observable<Delete>

    @FormUrlEncoded
    @POST("api/collection/count")
    fun count(@Field("userId") userId: String): Observable<Count>

    @POST("api/collection/collectProduct")
    @Headers("Content-Type: application/json")
    fun collectProduct(@Body body: JsonObject): Observable<CollectProduct>

    @POST("api/collection/collectTopic")
    @Headers("Content-Type: application/json")
    fun collectTopic(@Body body: JsonObject): Observable<CollectTopic>

    @POST("api/browse/saveTopic")
    @Headers("Content-Type: application/json")
    fun browseTopic(@Body body: JsonObject): Observable<CollectTopic>

    @POST("api/browse/save")
    @Headers("Content-Type: application/json")
    fun browseProduct(@Body body: JsonObject): Observable<CollectProduct>

    /**
     * Paging is by currentPage; for example getSubjectList("7", 2) requests
     * api/product/topicId?topicId=7&currentPage=2.
     */
    @GET("api/topic/topicPro")
    fun getSubjects(@Query("currentPage") currentPage: String): Observable<Subject>

    @GET("api/product/topicId")
    fun getSubjectList(@Query("topicId") topicId: String,
                       @Query("currentPage") currentPage: Int): Observable<SubjectList>
}
