/*
 * Collects the results of several product detail lookups into one holder, with one nullable field
 * per source.
 */
package com.syrizo.productDetails.mapper

import com.syrizo.catalog.model.SingleCategoryResponse
import com.syrizo.pdp.model.PdpDao
import com.syrizo.pdp.model.PdpProductRecommendedResponse
import com.syrizo.pdp.model.PdpRecipesData
import com.syrizo.productDetails.model.BrandingResponse

/**
 * Every field is a nullable var, so any part may be absent or replaced later, and data-class
 * equality compares all five.
 */
data class PDPCombineData (
    var pdpDao: PdpDao?,
    var brandingResponse: BrandingResponse?,
    var pdpRecipesData: PdpRecipesData?,
    var singleCategoryDetails: SingleCategoryResponse?,
    var pdpProductRecommendedResponse: PdpProductRecommendedResponse?
)
