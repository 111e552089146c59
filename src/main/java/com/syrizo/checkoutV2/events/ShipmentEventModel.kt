/*
 * Carries a shipment's count, number and delivery choice as a Parcelable record.
 */
package com.syrizo.checkoutV2.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class ShipmentEventModel(
    var shipmentCount: Int?,
    var shipmentNumber: Int?,
    var deliveryType: String?,
    var deliverySlot: String?,
    var cName: String? = "",
    var secondaryPosition: Int? = 0,
):  Parcelable
