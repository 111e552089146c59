/*
 * Three-state request outcome: Loading has no payload, Success carries data, and Error carries an
 * ApiError plus optional data.
 */
package com.syrizo.network

sealed class ApiResult <out T> (val data: T? = null, val message: ApiError? = null) {

    class Loading<T>: ApiResult<T>()

    class Success<T>(data: T?) : ApiResult<T>(data)

    class Error<T>(message: ApiError?, data: T? = null) : ApiResult<T>(data, message)
}
