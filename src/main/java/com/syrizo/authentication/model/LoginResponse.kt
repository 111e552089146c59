package com.syrizo.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of `POST v2/otp-verify-signup`, and the "loginData" that React Native hands to the
 * location screen: the tokens, and in data the customer that GlobalFunctions.createSession
 * stores. status is "success" when logged in, or "error" with a message to show.
 */
data class LoginResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("access_token")
    val access_token: String? = null,
    @SerializedName("refresh_token")
    val refresh_token: String? = null,
    @SerializedName("data")
    val data: LoginData? = null
) {
    data class LoginData(
        @SerializedName("customer_key")
        val customer_key: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("mobile")
        val mobile: String? = null,
        @SerializedName("fname")
        val fname: String? = null,
        @SerializedName("lname")
        val lname: String? = null
    )
}
