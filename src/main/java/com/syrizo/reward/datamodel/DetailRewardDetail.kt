/*
 * Carries a success flag, numeric code, title, description and request id, and implements Java
 * Serializable.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class DetailRewardDetail(
    val success: Boolean,
    val code: Int,
    val title: String,
    val description: String,
    val requestId: String
) : Serializable
