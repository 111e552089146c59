/*
 * Pairs a type string with an integer value, and compares by both.
 */
package com.syrizo.nps.domain.model

data class Scale(
    val type: String,
    val value: Int
)
