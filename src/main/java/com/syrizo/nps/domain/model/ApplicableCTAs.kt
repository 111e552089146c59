/*
 * Holds two optional strings, next and submit, either of which may be null.
 */
package com.syrizo.nps.domain.model

data class ApplicableCTAs(
    val next: String?,
    val submit: String?
)
