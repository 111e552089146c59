/*
 * Parcelable pair of location-arrow and map-icon strings, so it can travel in Android bundles.
 */
package com.syrizo.address.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Assets(
    val locationArrow: String,
    val mapIcon: String
): Parcelable
