/*
 * Exception adding a settable message and code, initially null and 0.
 */
package com.syrizo.network.exception

class AuthException : BaseException() {
    var exceptionMessage: String? = null
    var exceptionCode = 0
}
