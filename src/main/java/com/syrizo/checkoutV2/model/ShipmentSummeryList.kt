/*
 * Groups a shipment's id, its products and its ShipmentSlots date options into one Parcelable
 * value.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * The products list may hold null entries; isSuperExpress, shipmentLabelMeta and deliveryType
 * default to null when omitted.
 */
@Parcelize
data class ShipmentSummeryList(
        val id: Int,
        val products: ArrayList<Product?>,
        val slots: ArrayList<ShipmentSlots>,
        val isSuperExpress: Boolean? = null, val shipmentLabelMeta: ShipmentLabelMeta? = null,val deliveryType:String ?=null
) :Parcelable
