/*
 * Wraps exactly one non-null Data value and has no other fields.
 */
package com.syrizo.nps.domain.model

data class EligibilityResponseModel(
    val data: Data
)
