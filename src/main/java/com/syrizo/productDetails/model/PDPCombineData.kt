/*
 * Holds five ApiResult slots in one object: product details, branding, recipes, category and
 * recommended products.
 */
package com.syrizo.productDetails.model


import com.syrizo.catalog.model.SingleCategoryResponse
import com.syrizo.network.ApiResult
import com.syrizo.pdp.model.PdpDao
import com.syrizo.pdp.model.PdpProductRecommendedResponse
import com.syrizo.pdp.model.PdpRecipesData

/**
 * Each field is a nullable var, so a slot can stay null until its result is assigned, and can be
 * replaced later.
 */
data class PDPCombineData(
    var pdpDao: ApiResult<PdpDao>?,
    var brandingDTOS: ApiResult<BrandingResponse>?,
    var recipeDetails: ApiResult<PdpRecipesData>?,
    var singleCategoryDetails: ApiResult<SingleCategoryResponse>?,
    var pdpProductRecommendedResponse: ApiResult<PdpProductRecommendedResponse>?
)
