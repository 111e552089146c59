/*
 * Parcelable grouping of products under one shipment type; only isNotifyClicked is mutable,
 * starting false.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAndShipmentType(
    var isNotifyClicked: Boolean? = false,
    val shipmentType: String? = null,
    val productList: ArrayList<Product>? = null
) : Parcelable
