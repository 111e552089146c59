/*
 * Holds an optional effective price and cashback amount, parsed from JSON by Gson.
 */
package com.syrizo.productDetails.dataModel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so any absent key stays null.
 */
@Parcelize
data class InfinitiProductDetailsPLP (
    @SerializedName("effectivePrice")
    var effectivePrice: Double? = null,
    @SerializedName("cashbackAmount")
    var cashbackAmount: Double? = null
): Parcelable
