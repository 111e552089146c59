/*
 * Implements InfinitiRepository by forwarding each call to one of two injected sources. Widget,
 * payment, cart and loyalty calls go to the remote source, and their Flow<ApiResult> results come
 * back unchanged. The customer key, the status and the polling settings are read from or written
 * to the local source. No method maps, caches or combines data, so callers see exactly what the
 * sources give.
 */
package com.syrizo.infiniti.data.repository

import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.infiniti.data.local.InfinitiLocalDataSource
import com.syrizo.infiniti.data.remote.InfinitiRemoteDataSource
import com.syrizo.infiniti.data.remote.model.InfinitiBottomNavData
import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.domain.model.InfinitiPaymentStatusData
import com.syrizo.infiniti.domain.model.InfinitiWidgetData
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.domain.repository.InfinitiRepository
import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InfinitiRepositoryImpl @Inject constructor(
    private val infinitiRemoteDataSource: InfinitiRemoteDataSource,
    private val infinitiLocalDataSource: InfinitiLocalDataSource

) : BaseApiResponse(), InfinitiRepository {

    /**
     * pageType is passed through unchecked, so an empty or unknown value reaches the remote source
     * as it is.
     */
    override suspend fun getInfinitiData(pageType: String): Flow<ApiResult<InfinitiData>> {
       return infinitiRemoteDataSource.getInfinitiData(pageType)
    }

    override suspend fun clearCart(customerKey: String): Flow<ApiResult<MessageAndStatusResponse>> {
        return infinitiRemoteDataSource.clearCart(customerKey)
    }

    /**
     * The caller's HashMap instance is passed by reference here, not copied.
     */
    override suspend fun addLoyalty(map: HashMap<String, Any>): Flow<ApiResult<AddLoyaltyToCart>> {
        return infinitiRemoteDataSource.addLoyalty(map)
    }

    override suspend fun getInfinitiWidgetData(
        type: String
    ): Flow<ApiResult<InfinitiWidgetData>> {
        return infinitiRemoteDataSource.getInfinitiWidgetData(type)
    }

    /**
     * The key is read from the local source on every call and is not cached here.
     */
    override suspend fun getCustomerKey(): String {
        return infinitiLocalDataSource.customerKey
    }

    override suspend fun getInfinitiPaymentStatus(map: HashMap<String, Any>): Flow<ApiResult<InfinitiPaymentStatusData>> {
        return infinitiRemoteDataSource.getInfinitiPaymentStatus(map)
    }

    /**
     * The call returns nothing, so this layer cannot report whether the local write succeeded.
     */
    override suspend fun setInfinitiStatus(value: String) {
        infinitiLocalDataSource.setInfinitiStatus(value)
    }

    /**
     * Like getPollingMaxCount, this reads the local value on each call, so a changed stored value
     * applies from the next read.
     */
    override fun getPollingInterval(): Int {
        return infinitiLocalDataSource.pollingInterval
    }

    override fun getPollingMaxCount(): Int {
       return infinitiLocalDataSource.pollingMaxCount
    }

    override suspend fun getPlpInfinitiWidgetData(
        widgetType: String,
        productDiscountedPrice: String,
        productId: String
    ): Flow<ApiResult<PlpInfinitiWidgetModel>> {
        // The remote method has a different name but takes the same arguments in the same order,
        // with the discounted price kept as a String.
        return infinitiRemoteDataSource.getPlpWidgetInfinitiData(widgetType,productDiscountedPrice, productId)
    }

    /**
     * The return type is inferred from the remote call, so changing the remote signature changes
     * this override, and it must still match the interface.
     */
    override suspend fun getInfinitiWidgetListData(pageType: String) = infinitiRemoteDataSource.getInfinitiWidgetListData(pageType)

}
