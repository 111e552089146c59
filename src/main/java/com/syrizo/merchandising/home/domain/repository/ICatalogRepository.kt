/*
 * Declares the catalog data contract: hub and config lookup, active orders, server-side cart reads
 * and updates, widget product listings, and feature flags read as properties. It repeats several
 * HomeRepository members, including getHub, getConfig, getActiveOrders, getActiveOrderTrackingV2,
 * isInfinitiActive and sendCustomerDetails. Here, however, getHub and getConfig return non-null
 * types.
 */
package com.syrizo.merchandising.home.domain.repository

import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.catalog.model.HubResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface ICatalogRepository {
    suspend fun getHub(lat: Double, lng: Double): HubResponse

    suspend fun getConfig(customerKey: String): ConfigResponse

    suspend fun getActiveOrders(customerKey: String): ActiveOrderResponse

    suspend fun getActiveOrderTrackingV2(customerKey: String): Response<ActiveOrderTrackingNudgeResponse>

    suspend fun getCart(customerKey: String): CartResponse

    suspend fun updateQuantity(cartUpdateRequest: CartUpdateRequest): CartUpdateResponse
    /**
     * Accepts a nullable delete request, whereas updateQuantity requires a non-null request; both
     * return a CartUpdateResponse.
     */
    suspend fun deleteCartItem(cartUpdateRequest: CartUpdateRequestDelete?): CartUpdateResponse

    /**
     * ruleDeeplink is the only nullable argument, and the listing result itself may be null.
     */
    suspend fun getWidgetProductsListingPage(
        id: Int,
        mappingType: String,
        ruleId: Int,
        hubId: String,
        customerKey: String,
        kmlId: String,
        ruleDeeplink: String?
    ): WidgetResponse?

    val isGrossWeightEnabled: Boolean
    val isPLPInfinitiAdoptionFeatureFlagEnabled: Boolean
    val isInfinitiActive: Boolean
    val isInfinitiAddedToCart: Boolean
    val isSuperExpressFeatureFlagEnabled: Boolean

    suspend fun sendCustomerDetails(map: HashMap<String, Any>?):ResponseBody?
}
