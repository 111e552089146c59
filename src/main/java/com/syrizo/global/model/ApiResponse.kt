/*
 * Holds a STATUS, an untyped result, and error text that defaults to empty.
 */
package com.syrizo.global.model

import com.syrizo.network.STATUS

data class ApiResponse(
    val status: STATUS,
    val result: Any? = null,
    val error: String? = ""
)
