package com.syrizo.address.domain.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * sourceType and servicable default to "click" and "no"; unset coordinates stay 0F rather than
 * null.
 */
@Parcelize
data class NonServiceablePageViewed(
    var locationtitle: String? = "",
    var locationsubtitle: String? = "",
    var addressid: String? = "",
    var selected_lat: Float? = 0F,
    var selected_long: Float? = 0F,
    var locationType: String? = "",
    var source: String? = "",
    var sourceType: String? = "click",
    var addressCount: Int? = 0,
    var clickName: String? = "",
    var servicable: String? = "no",
    var pageName: String? = ""
) : Parcelable
