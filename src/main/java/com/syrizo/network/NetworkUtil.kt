/*
 * Maps an exception from a network call to an ApiResponse whose status is always ERROR. Timeouts
 * and unknown hosts become NoInternetException, connection failures become NetworkException, and
 * HTTP errors become AuthException for 406 or NetworkException otherwise. Each of these carries
 * the identifier.
 */
package com.syrizo.network

import com.syrizo.R
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.exception.AuthException
import com.syrizo.network.exception.BaseException
import com.syrizo.network.exception.NetworkException
import com.syrizo.network.exception.NoInternetException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

class NetworkUtil {

    companion object {
        fun resolveError(
            exception: Exception,
            identifier: Any?,
            viewModelScope: CoroutineScope?
        ): ApiResponse {
            var _exception: Exception = exception
            // Uses the original localized message when present and falls back to the badNetwork
            // string. If the application instance is null, orEmpty leaves the message empty.
            if (_exception is SocketTimeoutException || _exception is UnknownHostException) {
                _exception = NoInternetException()
                var message = exception.localizedMessage
                if (message.isNullOrBlank()) {
                    message = SyrizoApplication.instance?.resources?.getString(R.string.badNetwork)
                }
                _exception.setExceptionMessage(message.orEmpty())
                _exception.setResponseObject(identifier)
            } else if (_exception is ConnectException) {
                // Requires SyrizoApplication.instance, since the message is forced non-null with
                // !!.
                _exception = NetworkException()
                _exception.setExceptionMessage(
                    SyrizoApplication.instance?.resources?.getString(R.string.badNetwork)!!)
                _exception.setResponseObject(identifier)
            }

            // Tests the original exception. An HttpException matches none of the earlier types, so
            // this branch always starts from the unchanged value.
            if (exception is HttpException) {
                // 406 alone maps to AuthException with the invalid_credential text. Other codes,
                // such as 500, become NetworkException and keep the HTTP message.
                if (exception.code() == 406) {
                    _exception = AuthException()
                    _exception.exceptionCode = exception.code()
                    _exception.exceptionMessage =
                        SyrizoApplication.instance?.resources?.getString(R.string.invalid_credential)
                    _exception.setResponseObject(identifier)
                } else {
                    _exception = NetworkException()
                    _exception.exceptionCode = exception.code()
                    var message = exception.message()
                    if (message.isNullOrBlank()) {
                        message = SyrizoApplication.instance?.resources?.getString(R.string.badNetwork)
                    }
                    _exception.setExceptionMessage(message.orEmpty())
                    _exception.setResponseObject(identifier)
                }
            }
            // A BaseException passes through with its own message. Anything else, such as an
            // IllegalStateException, is logged and replaced by a new BaseException, and only its
            // message is kept in the response.
            return when (_exception) {
                is BaseException -> ApiResponse(STATUS.ERROR, _exception, _exception.message)
                else -> {
                    try {
                        _exception.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    ApiResponse(STATUS.ERROR, BaseException(), _exception.message)
                }
            }
        }
    }
}
