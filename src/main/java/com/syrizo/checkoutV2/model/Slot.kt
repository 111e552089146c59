/*
 * Holds one delivery slot's status, time text, selection flags, delivery type and slot, and
 * optional prices.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Slot(
    val status: Int,
    val time: String = "",
    val slotTime: String? = "",
    val selected : Boolean = false,
    val immediate : Boolean? = false,
    var isSlotSelected : Boolean = false,
    var deliveryType: String ,
    var deliverySlot : String,
    var actualPrice : Int? = null,
    var basePrice : Int? = null,
    var isSuperExpress : Boolean? = null
): Parcelable
