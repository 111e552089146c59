package com.syrizo.global

import android.util.Log

/**
 * The debug log of the legacy API helpers (GlobalApiCalls).
 */
object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
