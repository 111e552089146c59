/*
 * Parcelable benefit with mutable name, description and image URL; @Parcelize generates its parcel
 * code.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Benefit(
    var name: String,
    var description: String,
    var image_url: String
) : Parcelable
