package com.syrizo.infiniti.domain.repository

import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.infiniti.data.remote.model.InfinitiBottomNavData
import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.domain.model.InfinitiPaymentStatusData
import com.syrizo.infiniti.domain.model.InfinitiWidgetData
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.network.ApiResult
import kotlinx.coroutines.flow.Flow

interface InfinitiRepository {
    /**
     * Returns a nullable Flow, so callers must null-check before collecting. The PLP and list
     * variants below always return a Flow.
     */
    suspend fun getInfinitiData(pageType: String): Flow<ApiResult<InfinitiData>>?
    suspend fun getInfinitiWidgetData(type: String): Flow<ApiResult<InfinitiWidgetData>>?
    suspend fun getPlpInfinitiWidgetData(widgetType: String, productDiscountedPrice: String, productId: String): Flow<ApiResult<PlpInfinitiWidgetModel>>
    suspend fun getInfinitiWidgetListData(pageType: String): Flow<ApiResult<InfinitiBottomNavData>>
    /**
     * Both the Flow and each emitted result can be null, so collectors check at two levels.
     */
    suspend fun addLoyalty(map: HashMap<String, Any>): Flow<ApiResult<AddLoyaltyToCart>?>?
    suspend fun setInfinitiStatus(value: String)
    /**
     * Can be null, but clearCart needs a non-null key, so resolve and check this first.
     */
    suspend fun getCustomerKey(): String?
    suspend fun clearCart(customerKey: String): Flow<ApiResult<MessageAndStatusResponse>?>?
    suspend fun getInfinitiPaymentStatus(map: HashMap<String, Any>): Flow<ApiResult<InfinitiPaymentStatusData>?>?
    val pollingInterval : Int
    val pollingMaxCount : Int
}
