/*
 * Maps a JSON body with status, data and total_count keys onto these fields through Gson's
 * SerializedName.
 */
package com.syrizo.productDetails.model


import com.google.gson.annotations.SerializedName
import com.syrizo.catalog.model.FilteredProductData

import java.util.ArrayList

/**
 * Every parameter has a default, so data starts as an empty list and status and totalCount start
 * as null.
 */
data class PdpRecommendedList(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("data")
    var data: ArrayList<FilteredProductData> = arrayListOf(),

    @SerializedName(value = "total_count")
    var totalCount: Int? = null
)
