/*
 * Declares the quick-pick product and past-order requests, plus two factories that build a
 * Retrofit client for them. Both factories add the same logging, header and token-refresh pieces
 * to an OkHttpClientBuilder and differ only in timeouts. create uses fixed 60-second connect and
 * read limits, while createTimeout sets only the connect limit, from Constants.API_RETRY_TIMEOUT.
 * Callers pick a factory, call a method, then execute or enqueue the returned Call.
 */
package com.syrizo.quickPick

import android.content.Context
import com.syrizo.global.Constants
import com.syrizo.network.TokenAuthenticator
import com.syrizo.network.interceptor.HeaderInterceptor
import com.syrizo.quickPick.model.FavProductResponse
import com.syrizo.quickPick.model.PastOrderResponse
import com.syrizo.utils.OkHttpClientBuilder
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface QuickPickAPI {
    @GET("quick_pick/v1/fetch_products")
    fun fetchProductsWithoutFilter(@Query("customer_key") customer_key: String, @Query("hub_id") hub_id: String, @Header("token") token: String, @Header("source") source: String, @Header("customer_key") header_customer_key: String): Call<FavProductResponse>

    /**
     * Same endpoint as fetchProductsWithoutFilter, plus a filter query. customer_key goes out both
     * as a query parameter and as a header.
     */
    @GET("quick_pick/v1/fetch_products")
    fun fetchProducts(@Query("customer_key") customer_key: String, @Query("hub_id") hub_id: String, @Header("token") token: String, @Header("source") source: String, @Query("filter") filter: String, @Header("customer_key") header_customer_key: String): Call<FavProductResponse>

    /**
     * Retrofit drops null query values and null headers, so a null past_order or isebo leaves that
     * parameter off. page is sent as decimal text, e.g. page=2.
     */
    @GET("quick_pick/v1/fetch_orders")
    fun getPastOrderDetails(@Query("customer_key") customer_key: String?, @Header("access-token") token: String?, @Query("hub_id") hub_id: String, @Query("page") page: Int, @Query("past_order") past_order: Int?, @Query("isebo") isebo: Boolean?, @Header("source") source: String?, @Header("customer_key") header_customer_key: String): Call<PastOrderResponse>

    companion object Factory {
        fun create(context: Context): QuickPickAPI {
            val okhttp = OkHttpClientBuilder(context).apply {
                val logInterceptor = HttpLoggingInterceptor()
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                addInterceptor(logInterceptor)
                addInterceptor(HeaderInterceptor())
                // OkHttp asks the authenticator for a new request after a 401 response, so token
                // renewal happens outside each call.
                authenticator(TokenAuthenticator)
            }
            val retrofit = Retrofit.Builder().apply {
                addConverterFactory(GsonConverterFactory.create())
                baseUrl("https://quickpick-api.example/")
                client(okhttp.build())
            }.build()
            return retrofit.create(QuickPickAPI::class.java)
        }


        fun createTimeout(context: Context): QuickPickAPI {
            val okhttp = OkHttpClientBuilder(context).apply {
                val logInterceptor = HttpLoggingInterceptor()
                // The constant is read as seconds. The read timeout isn't set here, so it keeps
                // whatever value OkHttpClientBuilder starts with.
                connectTimeout(Constants.API_RETRY_TIMEOUT.toLong(), TimeUnit.SECONDS)
                addInterceptor(logInterceptor)
                addInterceptor(HeaderInterceptor())
                authenticator(TokenAuthenticator)
            }
            val retrofit = Retrofit.Builder().apply {
                addConverterFactory(GsonConverterFactory.create())
                baseUrl("https://quickpick-api.example/")
                client(okhttp.build())
            }.build()
            return retrofit.create(QuickPickAPI::class.java)
        }

    }
}
