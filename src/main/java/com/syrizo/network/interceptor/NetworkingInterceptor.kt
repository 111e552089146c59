package com.syrizo.network.interceptor

import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.network.annotation.Cacheable

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Invocation

class NetworkingInterceptor(val isForceCache : Boolean = false) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val request : Request = chain.request()
        val tag = request.tag(Invocation::class.java)
        tag?.let {
            val annotation =
                it.method().getAnnotation(Cacheable::class.java)
            annotation?.let {
                if (it.annotationClass.simpleName.equals("Cacheable", false)) {

                    // Category tree URLs also contain homepage, so they must be checked first. The
                    // tree time is stored in minutes and converted, so 5 gives 300 seconds; other
                    // homepage URLs use the stored value directly as seconds, and all remaining
                    // URLs get 600 seconds.
                    val cacheTime = if (request.url.toString()
                            .contains("homepage/category/tree",)
                    ) {
                        SharedPrefsGetSet.getCategoryTreeCacheTime(SyrizoApplication.instance) * 60
                    } else if (request.url.toString()
                            .contains("homepage")
                    ) {
                        SharedPrefsGetSet.getApiCacheTime(SyrizoApplication.instance)
                    } else {
                        600
                    }

                    // re-write response header to force use of cache
                    val cacheControl = CacheControl.Builder()
                        .maxAge(cacheTime, TimeUnit.SECONDS)
                        .build()
                    // Removing both headers first leaves one Cache-Control line, so max-age alone
                    // sets how long an HTTP cache treats the response as fresh.
                    return response.newBuilder()
                        .removeHeader(HEADER_PRAGMA)
                        .removeHeader(HEADER_CACHE_CONTROL)
                        .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                        .build()
                }
            }
        }

        return response
    }
}
