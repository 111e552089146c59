/*
 * Groups an address id and count, a selected coordinate pair and descriptive strings into one
 * mutable, parcelable value.
 */
package com.syrizo.address.domain.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unlike location_lat in LocationSelectPageViewed, every field here is nullable.
 */
@Parcelize
data class MapInteracted(
    var addresscount: Int? = 0,
    var addressId: Int? = 0,
    var selected_lat: Float? = 0.0F,
    var selected_long: Float? = 0.0F,
    var cName: String? = "",
    var clickType: String? = "",
    var source: String? = "",
    var sourceInfo: String? = "",
    var pageName: String? = ""
) : Parcelable
