/*
 * Holds a numeric value, free text and choices, and any of them may be null.
 */
package com.syrizo.nps.domain.model

data class SelectedOptions(
    val value: Int?,
    val freeText: String?,
    val choices: List<Choice>?
)
