/*
 * Gson model of one page of search results: products, paging counts, status text and optional
 * experiment and infiniti details, with each field defaulting to empty, zero or null.
 */
package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName
import com.syrizo.productDetails.dataModel.ProductsV2
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

/**
 * Keys missing from the JSON keep these defaults, but an explicit JSON null still sets the field
 * to null, hence the nullable types.
 */
data class SearchData(
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("page")
    var page: Int? = 0,
    @SerializedName("products")
    var products: List<ProductsV2>? = listOf(),
    @SerializedName("size")
    var size: Int? = 0,
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("totalCount")
    var totalCount: Int? = 0,
    @SerializedName("experimentDetails")
    val experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null,
    @SerializedName("infinitiDetails")
    val infinitiDetails: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null
)
