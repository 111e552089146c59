package com.syrizo.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of `POST v2/otp-signup`. status is "success" when the OTP was sent, or "error" with a
 * message to show; isCaptchaRequired asks for reCAPTCHA before the next request.
 */
data class OtpSignModel(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("isCaptchaRequired")
    val isCaptchaRequired: Boolean = false
)
