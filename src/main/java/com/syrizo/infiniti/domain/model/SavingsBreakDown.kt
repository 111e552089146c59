/*
 * Pairs an optional saving message with its amount, both as nullable text.
 */
package com.syrizo.infiniti.domain.model

data class SavingsBreakDown(
    val savingMessage: String? = null,
    val savingAmount: String? = null
)
