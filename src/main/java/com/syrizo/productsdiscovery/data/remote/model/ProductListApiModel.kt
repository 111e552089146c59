/*
 * Holds the product list payload that Gson fills from the JSON keys named by each @SerializedName;
 * every property is nullable, so a key missing from the response leaves that property null.
 */
package com.syrizo.productsdiscovery.data.remote.model

import com.google.gson.annotations.SerializedName
import com.syrizo.catalog.model.CatalogData

data class ProductListApiModel(
    @SerializedName("layout")
    var layout: LayoutBaseModel?,

    @SerializedName("products")
    var products:CatalogData?,

    @SerializedName("categoryBgDetails")
    var categoryBgDetails: CategoryBgApiModel?,

    @SerializedName("infinitiDetails")
    var infinitiDetails: BFFFIlterModel2.Data.InfinitiDetailsPlp?,

    @SerializedName("experimentDetails")
    var experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?,

    )
