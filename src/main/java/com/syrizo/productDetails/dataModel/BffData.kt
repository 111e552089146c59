/*
 * Holds one response body decoded by Gson. Each nullable property takes the JSON key named in its
 * @SerializedName, so an absent or null key leaves that property null.
 */
package com.syrizo.productDetails.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.data.remote.model.ProductRMApiModel
import java.util.ArrayList

data class BffData(
    @SerializedName("productDetails")
    var productDetails: ProductDetail?,

    @SerializedName("brandingDetails")
    var brandingDetails: BrandingDetails?,

    @SerializedName("recommendedProducts")
    var recommendedProducts: ArrayList<DiscoveryProductV2>?,

    @SerializedName("categoryDetails")
    var categoryDetails: CategoryDetails?,

    @SerializedName("recipeDetails")
    var recipeDetails: ArrayList<RecipeDetails>?,

    @SerializedName("rmDetails")
    var rmDetails: ProductRMApiModel? = ProductRMApiModel(),

    @SerializedName("allRMProducts")
    var allRMProducts: ArrayList<DiscoveryProductV2>?,

    @Expose
    @SerializedName("infinitiDetails")
    var infinitiDetails: BFFFIlterModel2.Data.InfinitiDetailsPlp?,

    @Expose
    @SerializedName("experimentDetails")
    var experimentDetails: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?
)
