/*
 * Holds the rating of a single product and is the element type of
 * RatingProductRequest.product_data; it serializes through Gson and parcels through Parcelize.
 */
package com.syrizo.rating.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Matches RatingDeliveryRequest except that product_id and product_name replace classType and
 * feedback_id; response_rateRange stays 0 until it is set.
 */
@Parcelize
data class RatingProductListRequest(
    @SerializedName("product_id") var product_id: String? = null,
    @SerializedName("product_name") var product_name: String? = null,
    @SerializedName("response_rateRange") var response_rateRange: Int = 0,
    @SerializedName("text_response") var text_response: String? = null,
    @SerializedName("attributes") var attributes: ArrayList<RatingAttributesRequest> = ArrayList(),
) : Parcelable
