/*
 * Pairs two nullable strings, next and submit, with no defaults or checks.
 */
package com.syrizo.nps.domain.model

data class NextApplicableCTAs(
    val next: String?,
    val submit: String?)
