/*
 * Holds a nullable, mutable title, subtitle and image JSON text; @Parcelize generates its parcel
 * code.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSlotModificationErrorData (
    var title: String?,
    var sub_title: String?,
    var image_json: String?
) : Parcelable
