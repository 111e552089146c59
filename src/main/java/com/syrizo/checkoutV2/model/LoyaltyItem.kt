/*
 * Nullable price, program and display fields that can be passed between components inside a
 * Parcel.
 */
package com.syrizo.checkoutV2.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class LoyaltyItem(
    val imageUrl: String? = null,
    val directPurchase: Boolean? = null,
    val discountedPrice: Int? = null,
    val price: Int? = null,
    val programName: String? = null,
    val subprogramId: String? = null,
    val subprogramName: String? = null,
    val programSubtext: String? = null,
    val benefitsMessage: String? = null,
    val infinitiEnabled: Boolean? = null,
    val cta: String? = null
) : Parcelable
