/*
 * Holds one question and its answer; both are nullable and default to null.
 */
package com.syrizo.infiniti.domain.model

data class InfinitiFaq(
    val question: String? = null,
    val answer: String? = null
)
