/*
 * Bundles the current slot, its label and per-date slot info, and @Parcelize generates the
 * Parcelable code.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotData(
        var currentSlot: String?,
        var currentSlotLabel: String?,
        var slotsInfo: MutableList<SlotDateInfo>?
) : Parcelable
