/*
 * Holds the display texts for a multi-shipment notice and is made Parcelable by Parcelize.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string but stays nullable, so callers must still handle null.
 */
@Parcelize
data class MultiShipmentInfoData(
    val message: String? = "",
    val imageUrl: String? = "",
    val title: String? = "",
    val ctaText: String? = ""
) : Parcelable
