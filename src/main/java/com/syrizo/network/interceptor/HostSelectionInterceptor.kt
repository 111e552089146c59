package com.syrizo.network.interceptor

import java.io.IOException
import java.net.URISyntaxException

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Redirects http requests to the host set through setBaseUrl, or to the default host
 */
class HostSelectionInterceptor : Interceptor {
    @Volatile
    private var host: HttpUrl? = "https://nightswatch.shop.example/".toHttpUrlOrNull()
    @Volatile
    private var baseHost: String? = null
    /**
     * A URL that fails to parse sets both fields to null, which turns rewriting off.
     */
    fun setBaseUrl(baseUrl: String) {
        this.baseHost = baseUrl.toHttpUrlOrNull()?.host
        host = baseUrl.toHttpUrlOrNull()
    }

    private val hostMutex = Mutex()

    /**
     * Points requests at baseUrl while call runs. Callers that switch the host this way take turns,
     * so no other one moves the host between a switch and its request.
     */
    suspend fun <T> withBaseUrl(baseUrl: String, call: suspend () -> T): T = hostMutex.withLock {
        setBaseUrl(baseUrl)
        call()
    }

    /**
     * Replaces the scheme and host of each request with those of the selected host, if any.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        host?.let {
            // Only the scheme and host are replaced; the path and query of the request are kept.
            val newUrl = try {
                request.url.newBuilder()
                    .scheme(it.scheme)
                    .host(it.toUrl().toURI().host)
                    .build()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                // On a malformed URI the request goes out with its original URL.
                null
            }
            if (newUrl != null) {
                request = request.newBuilder()
                    .url(newUrl)
                    .build()
            }
        }

        return chain.proceed(request)
    }
}
