/*
 * Holds one parsed splash-screen media entry and converts it to the domain SplashScreenMedia.
 */
package com.syrizo.bootstrap.data.model

import com.google.gson.annotations.SerializedName
import com.syrizo.bootstrap.domain.model.SplashScreenMedia
import com.syrizo.merchandising.widgets.WidgetMediaType

data class SplashScreenMediaDto(
    @SerializedName("url")
    val url: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("startDate")
    val startDate: String?
)  {
    /**
     * A null url or date becomes an empty string, and the dates stay as unparsed text. The raw
     * type string, possibly null, goes to WidgetMediaType.from.
     */
    fun toSplashScreenMedia() : SplashScreenMedia {
        return SplashScreenMedia(
            url ?: "", endDate ?: "", startDate ?: "", WidgetMediaType.from(type))
    }

}
