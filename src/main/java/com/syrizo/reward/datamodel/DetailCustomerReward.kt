/*
 * Immutable Serializable result holding a success flag, code, title, description and requestId.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class DetailCustomerReward(
    val success: Boolean,
    val code: Int,
    val title: String,
    val description: String,
    val requestId: String
): Serializable
