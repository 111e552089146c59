package com.syrizo.network.exception

/**
 * Signals no connectivity and carries only the response object inherited from BaseException.
 */
class NoInternetException : BaseException() {
    // Code and message are not stored; these setters ignore their input.
    fun setExceptionCode(value: Int) {}

    fun setExceptionMessage(value: String) {}
}
