/*
 * Parcelable holder of a slot label, titles and two image fields, each nullable and reassignable.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostSlotModificationSuccessData(
    var slot_label: String?,
    var title: String?,
    var sub_title: String?,
    var image_json: String?,
    var image_url: String?
) : Parcelable
