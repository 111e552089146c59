/*
 * Holds counts, an address id, coordinates and source strings as nullable mutable fields;
 * @Parcelize generates the Parcelable code for passing it between Android components.
 */
package com.syrizo.address.domain.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationMyLocationSet(
    var recentsearchcount: Int? = 0,
    var addresscount: Int? = 0,
    var addressId: Int? = 0,
    var selected_lat: Float? = 0f,
    var selected_long: Float? = 0f,
    var source: String? = "",
    var sourceInfo: String? = "",
    var pageName: String? = ""
) : Parcelable
