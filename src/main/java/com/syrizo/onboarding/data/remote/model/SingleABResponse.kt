/*
 * Wraps a status code, message, status text and nullable Data payload.
 */
package com.syrizo.onboarding.data.remote.model

data class SingleABResponse (
        val statusCode: Long?,
        val message: String?,
        val status: String?,
        val data: Data?
    )
