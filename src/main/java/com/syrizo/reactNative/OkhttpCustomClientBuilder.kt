/*
 * Customises the OkHttp client that React Native's networking module uses, so JavaScript requests
 * get the app's timeouts, the token authenticator and the header interceptor. apply changes the
 * builder it is given inside the block it passes, together with the context, to
 * OkHttpClientBuilder.
 */
package com.syrizo.reactNative

import android.content.Context

import com.facebook.react.modules.network.NetworkingModule
import com.syrizo.network.NetworkConstants
import com.syrizo.network.TokenAuthenticator
import com.syrizo.network.interceptor.HeaderInterceptor
import com.syrizo.utils.OkHttpClientBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class OkhttpCustomClientBuilder(
    private val context: Context
) : NetworkingModule.CustomClientBuilder {
    override fun apply(builder: OkHttpClient.Builder) {
        OkHttpClientBuilder(context, builder) {
            builder
                .connectTimeout(
                    NetworkConstants.NETWORK_TIME_OUT,
                    TimeUnit.SECONDS
                )
                .writeTimeout(
                    NetworkConstants.NETWORK_TIME_OUT,
                    TimeUnit.SECONDS
                )
                .readTimeout(
                    NetworkConstants.NETWORK_READ_TIME_OUT,
                    TimeUnit.SECONDS
                )
                .also {
                    it.authenticator(TokenAuthenticator)
                    it.addInterceptor(HeaderInterceptor())
                }
            // build() is the block's last expression, so the built client is the block's result.
            // The settings above stay on the passed builder in any case.
            builder.build()
        }
    }
}
