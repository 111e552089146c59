/*
 * Groups a list of cross-sell products with experiment and infiniti details typed from
 * BFFFIlterModel2, all mapped by Gson from JSON keys.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

/**
 * Every field may be null.
 */
data class CrossSellV2(

    @SerializedName("experimentDetails")
    val experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null,

    @SerializedName("infinitiDetails")
    val infinitiDetails: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,

    @SerializedName("products")
    val products: List<CrossSellProduct>? = null
)
