/*
 * Loads category details for a product and hub from a third host, running the call through the
 * repository's safeApiCall so the caller receives an ApiResult.
 */
package com.syrizo.productDetails.viewmodel

import com.syrizo.catalog.model.SingleCategoryResponse
import com.syrizo.network.ApiResult
import com.syrizo.network.RetrofitApiService

internal class PdpSingleCategoryRequest(
    private val impl: PdpRepositoryImpl,
    private val productId: String,
    private val hubId: String
) {

    suspend operator fun invoke(): ApiResult<SingleCategoryResponse> {
        return impl.safeApiCall {
            // The service is built inside the block, so its creation also runs under safeApiCall.
            val rfai = RetrofitApiService.create("https://node2.store.example/api/")

            rfai.getPdpCategoryDetails(productId, hubId)
        }
    }
}
