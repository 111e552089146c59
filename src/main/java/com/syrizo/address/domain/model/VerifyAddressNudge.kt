/*
 * Holds the texts, assets and CTA labels of an address nudge, with showNudge as a flag; Parcelize
 * generates its Parcelable code.
 */
package com.syrizo.address.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyAddressNudge(
    val showNudge : Boolean,
    val title: String,
    val subTitle: String,
    val assets: Assets,
    val ctas: CtaLabels,
    val lastDeliveryLocation : LastDeliveryLocation? = null,
    val updateAddressDetails: Boolean = false
) : Parcelable
