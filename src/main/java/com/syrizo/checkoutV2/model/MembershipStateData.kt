/*
 * Gson-mapped pair of a membership state and message; keys missing from the JSON leave the field
 * null.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class MembershipStateData(
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("message")
    val message: String? = null
)
