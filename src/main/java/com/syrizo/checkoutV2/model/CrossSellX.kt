/*
 * Holds one cross-sell record as a Parcelable generated by @Parcelize; no field is nullable or
 * defaulted, so all must be supplied.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrossSellX(
    val displayType: String,
    val hubId: String,
    val id: String,
    val parentProductId: String,
    val platform: String,
    val priority: Int,
    val productId: String,
    val scoreWd: Int,
    val scoreWfbt: Int,
    val sourceType: String,
    val status: Int,
    val type: String,
    val value: String
) : Parcelable
