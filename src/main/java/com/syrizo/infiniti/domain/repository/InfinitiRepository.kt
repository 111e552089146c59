/*
 * Declares the data contract for the Infiniti feature. Most calls are suspend functions that
 * return a Flow of ApiResult wrapping a model, so callers collect the results instead of receiving
 * values directly. Setting the status, looking up the customer key and reading the two polling
 * settings return plain values instead.
 */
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
    suspend fun getInfinitiData(pageType: String): Flow<ApiResult<InfinitiData>>
    suspend fun getInfinitiWidgetData(type: String): Flow<ApiResult<InfinitiWidgetData>>
    suspend fun getPlpInfinitiWidgetData(widgetType: String, productDiscountedPrice: String, productId: String): Flow<ApiResult<PlpInfinitiWidgetModel>>
    suspend fun getInfinitiWidgetListData(pageType: String): Flow<ApiResult<InfinitiBottomNavData>>
    suspend fun addLoyalty(map: HashMap<String, Any>): Flow<ApiResult<AddLoyaltyToCart>>
    suspend fun setInfinitiStatus(value: String)
    suspend fun getCustomerKey(): String
    /**
     * clearCart needs a customer key, which getCustomerKey returns as a String from a suspend
     * call, so a caller fetches the key first.
     */
    suspend fun clearCart(customerKey: String): Flow<ApiResult<MessageAndStatusResponse>>
    suspend fun getInfinitiPaymentStatus(map: HashMap<String, Any>): Flow<ApiResult<InfinitiPaymentStatusData>>
    fun getPollingInterval(): Int
    fun getPollingMaxCount(): Int
}
