/*
 * Declares the cart reorder and shipment requests for the cart service, with two factories that
 * build matching Retrofit clients. create and createTimeout share the logging, header and
 * token-refresh setup. They differ only in timeouts: create uses 60-second connect and read
 * limits, while createTimeout takes a connect limit from Constants.API_RETRY_TIMEOUT. Callers
 * execute or enqueue the returned Call themselves.
 */
package com.syrizo.quickPick

import android.content.Context
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.global.Constants
import com.syrizo.network.TokenAuthenticator
import com.syrizo.network.annotation.Timeout
import com.syrizo.network.interceptor.HeaderInterceptor
import com.syrizo.quickPick.model.UpadteCartResponse
import com.syrizo.utils.OkHttpClientBuilder
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface QuickPickAPICart {
    @POST("external/secure/v2/carts/reorder")
    @Timeout
    fun updateCart(@Body cartUpdateRequest: HashMap<String, Any>, @Header("token") token: String?, @Header("type") type: String?, @Header("hub_id") hub_id: String,
                   @Header("customer_key") header_customer_key: String): Call<UpadteCartResponse>

    /**
     * Shares its path with updateShipmentInfo. This GET sends customer_key in both query and
     * header, and sends both an access-token and a token header.
     */
    @GET("external/secure/v2/shipments")
    @Timeout
    fun getShipmentInfo(@Query("customer_key") customer_key: String?, @Query("type") type: String, @Query("order_type") order_type: String, @Header("access-token") access_token: String?, @Header("token") token: String?, @Header("source") source: String?, @Header("customer_key") header_customer_key: String): Call<ShipmentsResponse>

    /**
     * Posts the string map as a flat JSON object of string values to the same shipments path.
     */
    @POST("external/secure/v2/shipments")
    @Timeout
    fun updateShipmentInfo(@Body map: HashMap<String, String>?, @Header("access-token") token: String?, @Header("source") source: String?, @Header("customer_key") header_customer_key: String): Call<ShipmentsResponse>


    companion object Factory {
        fun create(context: Context): QuickPickAPICart {
            val okhttp = OkHttpClientBuilder(context).apply {
                val logInterceptor = HttpLoggingInterceptor()
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)
                addInterceptor(logInterceptor)
                addInterceptor(HeaderInterceptor())
                // OkHttp calls the authenticator after a 401 response, so expired tokens are
                // handled outside each individual call.
                authenticator(TokenAuthenticator)
            }
            val retrofit = Retrofit.Builder().apply {
                addConverterFactory(GsonConverterFactory.create())
                baseUrl("https://cart-service.example/")
                client(okhttp.build())
            }.build()
            return retrofit.create(QuickPickAPICart::class.java)
        }


        fun createTimeout(context: Context): QuickPickAPICart {
            val okhttp = OkHttpClientBuilder(context).apply {
                val logInterceptor = HttpLoggingInterceptor()
                // Only the connect timeout comes from the constant, in seconds. The read timeout
                // is left as OkHttpClientBuilder sets it.
                connectTimeout(Constants.API_RETRY_TIMEOUT.toLong(), TimeUnit.SECONDS)
                addInterceptor(logInterceptor)
                addInterceptor(HeaderInterceptor())
                authenticator(TokenAuthenticator)
            }
            val retrofit = Retrofit.Builder().apply {
                addConverterFactory(GsonConverterFactory.create())
                baseUrl("https://cart-service.example/")
                client(okhttp.build())
            }.build()
            return retrofit.create(QuickPickAPICart::class.java)
        }

    }
}
