/*
 * Groups a shipment's in-stock and out-of-stock products with label metadata, messages and
 * per-product quantities, and is parcelable so it can pass between Android components.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every primary-constructor property, including the mutable showInfinitiCard, goes into the
 * parcel.
 */
@Parcelize
data class ShipmentList(
    val availableProductList: ProductAndShipmentType? = null,
    val oosProductList: ProductAndShipmentType? = null,
    val shipmentLabelMeta: ShipmentLabelMeta? = null,
    val oosProductLevelMessage: String? = null,
    val oosCardTitle: String? = null,
    val deliveryType: String? = null,
    val allProductsQuantityMap: Map<String, Int?> = LinkedHashMap(),
    var showInfinitiCard: Boolean = false,
) : Parcelable
