/*
 * Holds the single Retrofit instance behind all API calls, set up with RxJava 2 call adapters,
 * Gson conversion and an OkHttp client whose read and connect timeouts are 200 seconds each.
 */
package com.norvirex.dutyfreeshopping.repository

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HttpManager {
    private lateinit var okHttpClient: OkHttpClient
    /**
     * initOkHttpClient runs inside this initializer and assigns okHttpClient, so that field is set
     * only once retrofit is built.
     */
    val retrofit = Retrofit.Builder()
        .baseUrl(getBaseUrl())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(initOkHttpClient())
        .build()

    private fun initOkHttpClient(): OkHttpClient {
        okHttpClient =
            OkHttpClient.Builder().readTimeout(200L, TimeUnit.SECONDS)
                .connectTimeout(200L, TimeUnit.SECONDS).build()
        return okHttpClient
    }

    /** The system property api.base.url points the app at another server, e.g. one on this machine. */
    private fun getBaseUrl(): String = System.getProperty("api.base.url") ?: "http://203.0.113.10:9999/"
}
