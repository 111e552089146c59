/*
 * Open exception holding one untyped response object, null until setResponseObject stores it.
 */
package com.syrizo.network.exception

open class BaseException : Exception() {
    private var exceptionObject: Any? = null
    fun getResponseObject(): Any? {
        return exceptionObject
    }

    fun setResponseObject(responseObject: Any?) {
        exceptionObject = responseObject
    }
}
