/*
 * Header names NetworkingInterceptor strips and rewrites to control response caching.
 */
@file:JvmName("NetworkingInterceptorKt")

package com.syrizo.network.interceptor

const val HEADER_PRAGMA = "Pragma"
const val HEADER_CACHE_CONTROL = "Cache-Control"
