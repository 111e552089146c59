/*
 * Declares the data contract for a product details page: details, merchandising and association
 * lookups return a Flow of ApiResult, combined data arrives through a callback rather than a
 * return value, and three boolean queries round it out.
 */
package com.syrizo.productDetails.viewmodel

import com.syrizo.addons.data.remote.model.PDPProdAssocresp
import com.syrizo.network.ApiResult
import com.syrizo.pdp.model.PdpDao
import com.syrizo.productDetails.dataModel.PDPBffAPIModel
import com.syrizo.productDetails.model.PDPCombineData
import kotlinx.coroutines.flow.Flow

interface PdpRepository {

    fun getProductDetailsBFF(
        productId: String?,
        hubId: String,
        isCombo: Boolean?
    ): Flow<ApiResult<PDPBffAPIModel>>

    /**
     * This may return null, while getProductDetailsBFF takes a non-null hubId, so callers must
     * resolve null first.
     */
    fun getHubId(): String?

    fun getPDPCombineData(
        productId: String?,
        hubId: String?,
        catId: String?,
        recipeIds: List<String>?,
        result: ((PDPCombineData) -> Unit)
    )

    /**
     * The Flow itself may be null, so callers need a check before collecting it.
     */
    fun getMerchandingBlock(productId: String, hubId: String): Flow<ApiResult<PdpDao>>?

    fun isPdpInfinitiTouchPointEnabled(): Boolean

    fun isInfinitiActive(): Boolean

    fun isPdpBffEnabled(): Boolean

    fun getProdAssociation(
        productId: String,
        hubId: String
    ): Flow<ApiResult<PDPProdAssocresp>>

}
