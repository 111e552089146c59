/*
 * Turns a suspending Retrofit call into an ApiResult so that callers never see an exception.
 * Subclasses call safeApiCall. It returns Success only for a successful response with a non-null
 * body. Every other outcome is passed through error, which wraps an ApiError in ApiResult.Error.
 */
package com.syrizo.network

import com.google.gson.Gson
import retrofit2.Response

abstract class BaseApiResponse {

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<out T?>?): ApiResult<T> {

        val response: Response<out T?> = try {
            // A null Response and any thrown exception both become status 0 with an empty error
            // body.
            apiCall() ?: return error(0, "No response", "")
        } catch (e: Exception) {
            return error(
                0,
                e.message ?: e.toString(), ""
            )
        }

        try {
            if (response.isSuccessful) {
                val body = response.body()
                Gson().toJson(response.body())
                // A successful response with a null body falls through to the error path, so a 204
                // becomes an Error with code 204.
                body?.let {
                    return ApiResult.Success(body)
                }
            }

            // Reading the error body can throw, and the catch below then reports it as status 0.
            val errorBody = response.errorBody()?.string()
            val code = response.code()
            val message = response.message()

            return error(
                code,
                message,
                errorBody ?: ""
            )
        } catch (e: Exception) {
            return error(
                0,
                e.message ?: e.toString(), ""
            )
        }
    }

    private fun <T> error(
        statusCode: Int,
        errorMessage: String,
        errorBody: String
    ): ApiResult<T> {
        return ApiResult.Error(
            ApiError(
                statusCode = statusCode,
                errorMsg = errorMessage,
                errorBody = errorBody
            ),
            null
        )
    }
}
