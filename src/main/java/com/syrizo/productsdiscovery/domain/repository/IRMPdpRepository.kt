package com.syrizo.productsdiscovery.domain.repository

import com.syrizo.network.ApiResult
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productsdiscovery.data.remote.model.CutSizeSelection

import kotlinx.coroutines.flow.Flow

/**
 * preSelectedProductId defaults to null, so callers may pass only rmId. Cut size conversion is
 * synchronous and may yield null.
 */
interface IRMPdpRepository {

    /**
     * Fetches RM product details.
     * Returns a Flow of ApiResult with List<ProductDetailsPageWidgets>.
     *
     * @param rmId The RM product ID
     * @param preSelectedProductId Optional ID of the product to preselect
     */
    suspend fun fetchRMProductDetails(
        rmId: String,
        preSelectedProductId: String? = null
    ): Flow<ApiResult<List<ProductDetailsPageWidgets>>>

    /**
     * Converts the cut size selection to a data model.
     *
     * @return The data model, or null
     */
    fun convertCutSizeSelectionToModel(): CutSizeSelection?
}
