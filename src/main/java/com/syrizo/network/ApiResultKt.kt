/*
 * Converts a result's payload type while keeping its state.
 */
@file:JvmName("ApiResultKt")

package com.syrizo.network

/**
 * A Success built with null data passes that null into transform through this cast, and Error
 * drops any data it held.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> {
    return when (this) {
        is ApiResult.Success -> ApiResult.Success(transform(this.data as T))
        is ApiResult.Error -> ApiResult.Error(this.message)
        is ApiResult.Loading -> ApiResult.Loading()
    }
}
