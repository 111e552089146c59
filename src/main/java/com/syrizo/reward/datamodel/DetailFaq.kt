/*
 * Holds a response's success flag, code, title, description and request id, serializable via Java
 * serialization.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class DetailFaq(
    val success: Boolean,
    val code: Int,
    val title: String,
    val description: String,
    val requestId: String
) : Serializable
