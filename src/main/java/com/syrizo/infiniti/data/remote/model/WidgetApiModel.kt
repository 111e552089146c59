/*
 * Holds one widget's display fields as Gson reads them from JSON; each field maps by
 * @SerializedName to the key of the same name and stays null when that key is absent.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class WidgetApiModel(
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("displaySubText")
    val displaySubText: String? = null,
    @SerializedName("hasSubscription")
    val hasSubscription: Boolean? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("ctaText")
    val ctaText: String? = null,
    @SerializedName("displayText")
    val displayText: String? = null,
    @SerializedName("showInfiniti")
    val showInfiniti: Boolean? = null,
)
