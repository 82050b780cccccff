/*
 * Holds one Gson and one Retrofit, whose OkHttp client runs every call through AuthInterceptor,
 * parses bodies with that Gson and returns RxJava 2 types. Each service accessor calls
 * retrofit.create again, so every call or property read yields a new proxy.
 */
package com.valdeto.app

import com.google.gson.Gson
import com.valdeto.app.account.AccountApiService
import com.valdeto.app.account.PayApiService
import com.valdeto.app.main.request.OrderApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API services on one Retrofit, pointed at BuildConfig.SERVER_URL.
 */
object Injection {
    /**
     * AuthInterceptor uses the same instance to read the code field of JSON replies.
     */
    val gson: Gson = Gson()

    /**
     * Built on first access of Injection. Retrofit rejects a base URL that does not end with a
     * slash.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.SERVER_URL)
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> getApiService(service: Class<T>): T = retrofit.create(service)

    fun getOrderService(): OrderApiService = getApiService(OrderApiService::class.java)

    val payService: PayApiService
        get() = getApiService(PayApiService::class.java)

    val userService: AccountApiService
        get() = getApiService(AccountApiService::class.java)
}
