/*
 * Holds one time slot with a display label and an integer status code.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotTimeInfo(
    var time: String?,
    var label: String?,
    var status: Int,
) : Parcelable
