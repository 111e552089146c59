/*
 * Holds one step of a status history; the description is optional and isLastState defaults to
 * false.
 */
package com.syrizo.orderTracking.model

data class StateTransition(
    val displayText: String,
    val status: String,
    val updatedAt: String,
    val description: String? = null,
    var isLastState: Boolean? = false
)
