/*
 * Pairs a selected option id with its text, and both are required.
 */
package com.syrizo.nps.domain.model

data class Choice(
    val selectedOptionId: Int,
    val text: String
)
