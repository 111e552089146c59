/*
 * Holds one date with its time slots, a slot label and an availability flag; @Parcelize generates
 * its Parcel code.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotDateInfo(
    var date: String?,
    var label: String?,
    var slots: List<SlotTimeInfo>?,
    var slotLabel: String,
    var isSlotsAvailable: Boolean,
) : Parcelable
