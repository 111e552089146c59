package com.syrizo.utils

import android.content.Context
import okhttp3.OkHttpClient

/**
 * Runs block on the given builder and returns that same builder, not yet built.
 */
@JvmOverloads
fun OkHttpClientBuilder(
    context: Context,
    builder: OkHttpClient.Builder = OkHttpClient.Builder(),
    block: OkHttpClient.Builder.() -> Unit = {}
): OkHttpClient.Builder {
    builder.block()
    return builder
}
