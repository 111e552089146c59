/*
 * Holds one shipment date option with its labels, flags and list of offered Slot entries, made
 * Parcelable through the kotlinx.parcelize plugin.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * isDateSelected is the only mutable field; date defaults to an empty string and isExpressEnabled
 * to false when omitted.
 */
@Parcelize
data class ShipmentSlots(
        val type:String,
        val date:String = "",
        val selected: Boolean,
        val isExpress: Boolean,
        val isExpressEnabled: Boolean = false,
        val dateLabel: String?,
        val monthLabel: String?,
        val slots: ArrayList<Slot>,
        var isDateSelected: Boolean
): Parcelable
