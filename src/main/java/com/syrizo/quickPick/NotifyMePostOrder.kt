/*
 * Builds a Retrofit client for the notify-me subscription endpoint. create puts timeouts, logging,
 * header handling and token refresh into an HTTP client, then turns this interface into a working
 * implementation. Calls return an unstarted Call, so nothing is sent until the caller executes or
 * enqueues it.
 */
package com.syrizo.quickPick

import android.content.Context
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.network.TokenAuthenticator
import com.syrizo.network.interceptor.HeaderInterceptor
import com.syrizo.utils.OkHttpClientBuilder
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface NotifyMePostOrder {

    @POST("notifyme-service/customer/subscribe/v2")
    fun notifyMeV2(@Body notifyMeRequest: HashMap<String, Any>): Call<MessageAndStatusResponse>

    companion object Factory{
        fun create(context: Context): NotifyMePostOrder {
            val loggingInterceptor = HttpLoggingInterceptor()
            val okhttp = OkHttpClientBuilder(context).apply {
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                addInterceptor(loggingInterceptor)
                addInterceptor(HeaderInterceptor())
                authenticator(TokenAuthenticator)
            }

            val retrofit = Retrofit.Builder().apply {
                addConverterFactory(GsonConverterFactory.create())
                // Retrofit requires the base URL to end in a slash, and the relative path above is
                // appended after it.
                baseUrl("https://notify-service.example/")
                client(okhttp.build())
            }.build()
            return retrofit.create(NotifyMePostOrder::class.java)

        }


    }
}
