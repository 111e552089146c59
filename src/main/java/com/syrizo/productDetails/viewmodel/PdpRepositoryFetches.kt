package com.syrizo.productDetails.viewmodel

import com.syrizo.network.ApiResult
import com.syrizo.network.RetrofitApiService
import com.syrizo.pdp.model.PdpProductRecommendedResponse
import com.syrizo.pdp.model.PdpRecipesData
import com.syrizo.productDetails.model.PDPCombineData
import com.syrizo.productDetails.model.Recipes

/**
 * The product's merchandise block (`catalog/product`), the same data getProductBasicDetails reads.
 */
suspend fun fetchMerchandingBlock(productId: String?, hubId: String?) =
    RetrofitApiService.create("https://api.example/api/").getMerchandiseBlockPhase3(productId, hubId)

/**
 * Branding sections and the product's recipe ids (`page/productdetails`).
 */
suspend fun fetchBrandingResponse(productId: String?, hubId: String?) =
    RetrofitApiService.create("https://api.example/api/").getProductExtraDetails(productId, hubId)

/**
 * The recipes that branding lists for the product, through the repository's safeApiCall.
 */
suspend fun fetchRecipes(impl: PdpRepositoryImpl, recipes: Recipes, hubId: String?): ApiResult<PdpRecipesData> =
    impl.safeApiCall {
        RetrofitApiService.create("https://api.example/api/").getPdpRecipesDetails(recipes.recipe_id, hubId)
    }

/**
 * Recommendations for the category that the single-category lookup found for the product.
 */
suspend fun fetchRecommendedWithDetails(
    impl: PdpRepositoryImpl,
    productId: String?,
    hubId: String?,
    pdpCombineData: PDPCombineData,
): ApiResult<PdpProductRecommendedResponse> = impl.recommendedProductsSafeCall(
    productId, hubId, pdpCombineData.singleCategoryDetails?.data?.data?.id?.toString()
)
