/*
 * BaseException with a public integer code defaulting to 0 and an accessor-guarded nullable
 * message.
 */
package com.syrizo.network.exception

class NetworkException : BaseException() {
    var exceptionCode = 0
    private var exceptionMessage: String? = null

    fun getExceptionMessage(): String? {
        return exceptionMessage
    }

    fun setExceptionMessage(value: String) {
        exceptionMessage = value
    }
}
