/*
 * Parcelable remind-later and verify-address label strings, with Parcelable code generated by
 * kotlinx.parcelize.
 */
package com.syrizo.address.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CtaLabels(
    val remindLater: String,
    val verifyAddress: String
): Parcelable
