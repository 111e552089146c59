/*
 * Immutable address summary with optional resident, label and contact fields, passed between
 * Android components as a Parcelable.
 */
package com.syrizo.address.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressDetail(
    val addressTitle: String,
    val addressDesc: String,
    val residentType: String?,
    val labelType: String?,
    val contact: String?,
) : Parcelable
