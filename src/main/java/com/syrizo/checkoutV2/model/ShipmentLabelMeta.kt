/*
 * Parcelable shipment label message, promise time, icon and call-to-action fields, each with a
 * non-null default but still nullable.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentLabelMeta(
    val message: String? = "",
    val promiseTime: String? = "",
    val iconUrl: String? = "",
    val ctaText: String? = "",
    val ctaIcon: String? = ""
) : Parcelable
