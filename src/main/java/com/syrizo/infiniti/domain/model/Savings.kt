/*
 * Holds a savings message and its subtext, both optional strings defaulting to null.
 */
package com.syrizo.infiniti.domain.model

data class Savings(
    val savingMessage: String? = null,
    val savingSubText: String? = null
)
