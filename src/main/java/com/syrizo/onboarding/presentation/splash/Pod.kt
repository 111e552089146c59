package com.syrizo.onboarding.presentation.splash

import com.google.gson.annotations.SerializedName

/**
 * Configuration of a single POD button.
 *
 * @property ctaText Button text
 * @property action Action triggered by the button
 * @property isPrimary Whether the button is the primary one
 */
data class Pod(
    @SerializedName("ctaText")
    val ctaText: String?,

    @SerializedName("action")
    val action: String?,

    @SerializedName("isPrimary")
    val isPrimary: Boolean?,

    )
