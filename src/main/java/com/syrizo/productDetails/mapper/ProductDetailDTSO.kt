/*
 * Holds the domain-level pieces a product detail view is built from, each nullable and mutable, so
 * an instance can exist with some parts missing and be filled in later.
 */
package com.syrizo.productDetails.mapper

import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.productDetails.domainModel.BrandingDetailsDTOS
import com.syrizo.productDetails.domainModel.CategoryDetailsDTOS
import com.syrizo.productDetails.domainModel.ImageDetailsDTOS
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import java.util.ArrayList

data class ProductDetailDTSO (
    var productDetailsInfoDTOS: ProductDetailsInfoDTOS?,
    var recipeDetailsDTOS: ArrayList<RecipeDTOS>?,
    var brandingDTOS: BrandingDetailsDTOS?,
    var imageDetailsDTOS: ImageDetailsDTOS?,
    var categoryDetailsDTOS: CategoryDetailsDTOS?,
    var recommendedProducts: ArrayList<Product_details>?,
    var infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
    var experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?,
)
