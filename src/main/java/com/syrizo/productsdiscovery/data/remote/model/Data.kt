/*
 * Holds one response payload that Gson fills through the @SerializedName keys: RM details, a
 * product detail, lists of RM and recommended products, branding, category, recipes and similar
 * RMs. Every field is nullable, so callers must handle any section being absent.
 */
package com.syrizo.productsdiscovery.data.remote.model

import com.google.gson.annotations.SerializedName
import com.syrizo.productDetails.dataModel.BrandingDetails
import com.syrizo.productDetails.dataModel.CategoryDetails
import com.syrizo.productDetails.dataModel.DiscoveryProductV2
import com.syrizo.productDetails.dataModel.ProductDetail
import com.syrizo.productDetails.dataModel.RecipeDetails

data class Data(
    @SerializedName("rmDetails")
    var rmDetails: ProductRMApiModel?= ProductRMApiModel(),
    @SerializedName("productDetails")
    var productDetails: ProductDetail?,
    @SerializedName("allRMProducts")
    var allRMProducts: ArrayList<DiscoveryProductV2>?,
    @SerializedName("brandingDetails")
    var brandingDetails: BrandingDetails?,
    @SerializedName("recommendedProducts")
    var recommendedProducts: ArrayList<DiscoveryProductV2>?,
    @SerializedName("categoryDetails")
    var categoryDetails: CategoryDetails?,
    @SerializedName("recipeDetails")
    var recipeDetails: ArrayList<RecipeDetails>?,
    @SerializedName("similarRMs")
    var similarRMs: SimilarRMs?
)
