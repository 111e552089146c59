/*
 * Implements ICatalogRepository by passing each network request to a RetrofitApiService obtained
 * for that request's base URL, and by reading feature and membership state from the injected
 * SharedPrefs. The suspend methods hand back the service's result without changing it. Only
 * updateQuantity adds a side effect: on success it stores the returned cart total. The boolean
 * members are getters, so each access rereads preferences and sees the latest stored value. The
 * class holds no state besides prefs, so its calls need no set order.
 */
package com.syrizo.merchandising.home.data.repository

import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.catalog.model.HubResponse
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ConfigResponse
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.home.domain.repository.ICatalogRepository
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.network.RetrofitApiService
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * prefs is used only by the flag getters; the cart total is written through SharedPrefsGetSet with
 * the application instance instead.
 */
open class CatalogRepositoryImpl @Inject constructor(
    private val prefs: SharedPrefs
) : ICatalogRepository {

    override suspend fun getHub(lat: Double, lng: Double): HubResponse {
        return RetrofitApiService.create("https://node2.shop.example/api/").getHubSuspended(lat,lng)
    }

    override suspend fun getCart(customerKey: String): CartResponse {
        return RetrofitApiService.create("https://cart-service.shop.example/").getCart(customerKey)
    }

    /**
     * Callers get the response whether or not it succeeded, so they must check its status
     * themselves.
     */
    override suspend fun updateQuantity(cartUpdateRequest: CartUpdateRequest): CartUpdateResponse {
        val response = RetrofitApiService.create("https://cart-service.shop.example/").updateQuantity(cartUpdateRequest)
        // The match is exact and case-sensitive, so only "success" updates the stored total and
        // any other status leaves the last saved total untouched.
        if (response != null && response.status.equals("success")) {
            SharedPrefsGetSet.setCartTotal(SyrizoApplication.getInstance(), response.total.toString())
        }
        return response
    }

    override suspend fun deleteCartItem(cartUpdateRequest: CartUpdateRequestDelete?): CartUpdateResponse {
        return RetrofitApiService.create("https://cart-service.shop.example/").removeProduct(cartUpdateRequest)
    }

    override suspend fun getActiveOrders(customerKey: String): ActiveOrderResponse {
        return RetrofitApiService.create("https://l3.shop.example/").getActiveOrderForHomePage(customerKey)
    }

    /**
     * Unlike the other calls, this one returns the Retrofit Response wrapper, so a non-2xx reply
     * reaches the caller to inspect instead of being thrown as an HttpException.
     */
    override suspend fun getActiveOrderTrackingV2(customerKey: String): Response<ActiveOrderTrackingNudgeResponse> {
        return RetrofitApiService.create("https://order-service-prod.shop.example/api/").getActiveOrderTracking(customerKey)
    }

    override suspend fun getConfig(customerKey: String): ConfigResponse {
        return RetrofitApiService.create("https://node2.shop.example/api/").getConfig(customerKey)
    }

    /**
     * Defaults to false when the key was never stored, as do the other boolean flags below.
     */
    override val isSuperExpressFeatureFlagEnabled: Boolean get() {
        return prefs.getPrefs("checkout_super_express",false)
    }

    override val isInfinitiActive: Boolean get() {
        // A missing value falls back to "NON_MEMBER", which gives false.
        val infinitiStatus = prefs.getPrefs("infiniti_status","NON_MEMBER")
        // Both checks ignore case, so "EXPIRING" or "active" count as active membership, while any
        // other status, such as "NON_MEMBER", does not.
        return infinitiStatus.equals("Active", ignoreCase = true) || infinitiStatus.equals("Expiring", ignoreCase = true)
    }

    override val isInfinitiAddedToCart: Boolean get() {
        return prefs.getPrefs("infiniti_added_to_cart",false)
    }

    override val isPLPInfinitiAdoptionFeatureFlagEnabled: Boolean get() {
        return prefs.getPrefs("flag_feature_infiniti_othertouchpoint_adoption",false)
    }

    override val isGrossWeightEnabled: Boolean get() {
        return prefs.getPrefs("gross_weight_experiment_enable",false)
    }

    override suspend fun sendCustomerDetails(map : HashMap<String, Any>?) : ResponseBody{
        return RetrofitApiService.create("https://node2.shop.example/api/").sendCustomerDetails(map)
    }

    override suspend fun getWidgetProductsListingPage(
        id: Int,
        mappingType: String,
        ruleId: Int,
        hubId: String,
        customerKey: String,
        kmlId: String,
        ruleDeeplink: String?
    ) : WidgetResponse{
        // The service takes these arguments in a different order from this method's parameters:
        // mappingType and ruleId come before id.
        return RetrofitApiService.create("https://nightswatch.shop.example/v1/").getWidgetProductsListingPage(mappingType, ruleId, id, hubId,customerKey, kmlId,ruleDeeplink)
    }
}
