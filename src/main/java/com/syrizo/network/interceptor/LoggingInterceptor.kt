/*
 * Builds a text summary of each request's method, URL and headers, adding the body for POST, then
 * passes the request on and returns the response with its body read into memory.
 */
package com.syrizo.network.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestMethod = request.method
        val requestUrl = request.url
        val requestHeader = request.headers
        var sendRequestString =
            """
                RequestMethod= $requestMethod
                RequestUrl= $requestUrl
                RequestHeader= 
                $requestHeader
                """.trimIndent()
        // Matches POST in any letter case.
        if (request.method.compareTo("post", ignoreCase = true) == 0) {
            sendRequestString =
                """
                $sendRequestString
                RequestBody = ${bodyToString(request)}
                """.trimIndent()
        }
        val response = chain.proceed(request)
        // string() consumes the stream, so a fresh body with the same text and content type
        // replaces it for later readers.
        val responseBody = response.body!!.string()
        return response.newBuilder()
            .body(responseBody.toResponseBody(response.body!!.contentType()))
            .build()
    }

    companion object {
        fun bodyToString(request: Request): String {
            return try {
                val copy = request.newBuilder().build()
                val buffer = Buffer()
                // The copy shares the original body; a null body throws, which escapes because
                // only IOException is caught.
                copy.body!!.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: IOException) {
                "did not work"
            }
        }
    }
}
