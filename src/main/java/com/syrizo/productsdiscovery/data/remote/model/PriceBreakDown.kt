/*
 * Carries a price breakdown parsed from JSON by Gson; the Parcelize plugin generates its Parcel
 * code.
 */
package com.syrizo.productsdiscovery.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent JSON keys keep the freshly built default objects.
 */
@Parcelize
data class PriceBreakDown(
    @SerializedName("basePrice")
    var basePrice: BasePrice? = BasePrice(),
    @SerializedName("grossWeight")
    var grossWeight: GrossWeight? = GrossWeight(),
    @SerializedName("totalAmount")
    var totalAmount: TotalAmount? = TotalAmount()
) : Parcelable
