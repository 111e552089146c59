package com.syrizo.utils

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Runs block on the given builder; build() then makes the client. Every OkHttp client of the app
 * is made here, so this is where the backend setting applies: when the system property
 * [BACKEND_PROPERTY] holds a base URL (the stand-in under stubs/backend, e.g.
 * `http://127.0.0.1:8080/`), each request goes to that base with its original host as the first
 * path segment. Without the property nothing changes.
 */
class OkHttpClientBuilder @JvmOverloads constructor(
    context: Context?,
    private val builder: OkHttpClient.Builder = OkHttpClient.Builder(),
    block: OkHttpClient.Builder.() -> Unit = {}
) {
    private val backend = System.getProperty(BACKEND_PROPERTY)?.toHttpUrlOrNull()?.let(::BackendInterceptor)

    init {
        builder.block()
        // A builder handed in is built by its owner, after block.
        backend?.let { builder.addInterceptor(it) }
    }

    fun cache(cache: Cache?) = apply { builder.cache(cache) }

    fun addInterceptor(interceptor: Interceptor) = apply { builder.addInterceptor(interceptor) }

    fun addNetworkInterceptor(interceptor: Interceptor) = apply { builder.addNetworkInterceptor(interceptor) }

    fun authenticator(authenticator: Authenticator) = apply { builder.authenticator(authenticator) }

    fun connectTimeout(timeout: Long, unit: TimeUnit) = apply { builder.connectTimeout(timeout, unit) }

    fun readTimeout(timeout: Long, unit: TimeUnit) = apply { builder.readTimeout(timeout, unit) }

    fun writeTimeout(timeout: Long, unit: TimeUnit) = apply { builder.writeTimeout(timeout, unit) }

    /** The backend rewrite runs after the app's own interceptors, which see the original URL. */
    fun build(): OkHttpClient {
        backend?.let { builder.interceptors().run { remove(it); add(it) } }
        return builder.build()
    }

    companion object {
        const val BACKEND_PROPERTY = "syrizo.backend"
    }
}

/** `https://node2.example/guest/user?x=1` → `<base>node2.example/guest/user?x=1`. */
private class BackendInterceptor(private val base: HttpUrl) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val url = chain.request().url
        if (url.host == base.host && url.port == base.port) return chain.proceed(chain.request())
        val target = base.newBuilder()
            .addPathSegment(url.host)
            .addEncodedPathSegments(url.encodedPath.removePrefix("/"))
            .encodedQuery(url.encodedQuery)
            .build()
        return chain.proceed(chain.request().newBuilder().url(target).build())
    }
}
