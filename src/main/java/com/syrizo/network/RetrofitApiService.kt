/*
 * Builds Retrofit services for a given base URL. Each one runs on an OkHttp client with a disk
 * cache, a header interceptor, a network interceptor, TokenAuthenticator and the timeouts from
 * NetworkConstants. Every create or getRetrofit call builds a new client and Retrofit instance,
 * while httpCache hands all of them the same Cache.
 */
package com.syrizo.network

import com.syrizo.BuildConfig
import com.syrizo.global.SyrizoApplication
import com.syrizo.network.interceptor.HeaderInterceptor
import com.syrizo.network.interceptor.NetworkingInterceptor
import com.syrizo.utils.OkHttpClientBuilder
import com.skydoves.retrofit.adapters.result.ResultCallAdapterFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitApiService {

    private var sharedCache: Cache? = null

    /**
     * The one cache on this directory: OkHttp allows a single Cache per directory at a time.
     */
    @JvmStatic
    @Synchronized
    fun httpCache(cacheDir: File): Cache =
        sharedCache ?: Cache(cacheDir, NetworkConstants.CACHE_SIZE).also { sharedCache = it }

    /**
     * Responses are parsed with Gson. Retrofit tries the call adapters in the order they are
     * added, so Result return types are matched before RxJava 3 types.
     */
    fun getRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * Builds a new Retrofit and HTTP client on every call.
     */
    @JvmStatic
    fun create(baseUrl: String): RetroFitApiInterface {
        return getRetrofit(baseUrl).create(RetroFitApiInterface::class.java)
    }

    private fun getHttpClient(): OkHttpClient {
        val httpLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.apply {
            httpLoggingInterceptor.level = if (BuildConfig.DEBUG)
                HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

        return OkHttpClientBuilder(SyrizoApplication.instance)
            .apply {
                try {
                    // If the application instance is null, the parent is null and the directory is
                    // taken as the relative path HttpResponseCache.
                    val cacheDir = File(SyrizoApplication.instance?.cacheDir, "HttpResponseCache")
                    cache(httpCache(cacheDir)) // 10 mb
                } catch (e: IOException) {
                }

                // Add web service header
                addInterceptor(HeaderInterceptor())
                authenticator(TokenAuthenticator)
                // Timeouts are read here, so later changes to NetworkConstants apply only to
                // clients built afterwards.
                connectTimeout(NetworkConstants.NETWORK_TIME_OUT, TimeUnit.SECONDS)
                writeTimeout(NetworkConstants.NETWORK_TIME_OUT, TimeUnit.SECONDS)
                readTimeout(NetworkConstants.NETWORK_READ_TIME_OUT, TimeUnit.SECONDS)
                addNetworkInterceptor(NetworkingInterceptor())
            }.build()
    }
}
