/*
 * Holds a nullable logo, display texts, state, CTA text and subscription flag read by Gson, and
 * passes them between Android components as a Parcelable.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so missing JSON keys stay null.
 */
@Parcelize
data class InfinitiDetails(
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("displaySubText")
    var displaySubText: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("ctaText")
    var ctaText: String? = null,
    @SerializedName("displayText")
    var displayText: String? = null,
    @SerializedName("hasSubscription")
    var hasSubscription: Boolean? = null
): Parcelable
