/*
 * Pairs a field id with a value of any type, which may be null.
 */
package com.syrizo.address.domain.model

data class LabelInputs(
    val id: Int,
    val fieldValue: Any?
)
