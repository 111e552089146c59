/*
 * Groups association entries with experiment and infiniti details taken from the product-discovery
 * filter model.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

/**
 * All parameters have defaults, so missing keys keep them; explicit JSON nulls still become null.
 */
data class DataX(
    @SerializedName("associationData")
    val associationData: List<ProdAssocDataV2>? = emptyList(),
    @SerializedName("experimentDetails")
    val experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null,
    @SerializedName("infinitiDetails")
    val infinitiDetails: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null
)
