/*
 * Immutable question value holding an id, two text fields, options, a type string and a mandatory
 * flag.
 */
package com.syrizo.nps.domain.model

data class RatingQuestion(
    val applicableCTAs: ApplicableCTAs,
    val displayText: String,
    val text: String,
    val id: Int,
    val isMandatory: Boolean,
    val options: Options,
    val type: String
)
