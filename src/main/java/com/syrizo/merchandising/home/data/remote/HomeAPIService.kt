/*
 * Declares the Retrofit endpoints the home screen uses: cart read, update and remove, home page
 * and page-builder layouts, config, customer details, hub lookup by coordinates, and active
 * orders. Every path is relative and resolves against the base URL of the Retrofit instance that
 * creates this interface. Layout calls carry the @Cacheable marker and cart calls carry @Timeout.
 * All methods except getCart are suspend functions that return the body directly.
 */
package com.syrizo.merchandising.home.data.remote

import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.catalog.model.HubResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.network.annotation.Cacheable
import com.syrizo.network.annotation.Timeout
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface HomeAPIService {

    /**
     * This call returns a Call that does nothing until the caller executes or enqueues it. The
     * customer key goes out twice, once as a query parameter and once as the customerkey header,
     * alongside two separate token headers.
     */
    @Timeout
    @GET("external/v2/carts")
    fun getCart(
        @Query("customer_key") customerKey: String?,
        @Header("token") token: String?,
        @Header("access-token") accessToken: String?,
        @Header("customerkey") customerKeyHeader: String?
    ): Call<CartResponse>?

    @Cacheable
    @GET(HOME_PAGE_URL)
    suspend fun getHomePage(@Query("hub_id") hubId: String?, @Query("customer_key") customerKey: String?): CatalogResponse?

    @Cacheable
    @GET(HOME_PAGE_URL_V2)
    suspend fun getHomePageNew(@Query("hub_id") hubId: String?, @Query("customer_key") customerKey: String?): CatalogResponse?

    @Cacheable
    @GET("${V1}page/pagebuilder")
    suspend fun getPageBuilder(
        @Query("hub_id") hubId: String?,
        @Query("customer_key") customerKey: String?,
        @Query("path_identifier") cartId: String?
    ): CatalogResponse?

    @Cacheable
    @GET(PAGE_BUILDER_URL_NEW)
    suspend fun getPageBuilderNew(
        @Query("hub_id") hubId: String?,
        @Query("customer_key") customerKey: String?,
        @Query("path_identifier") cartId: String?
    ): CatalogResponse?


    @GET("${API}config")
    suspend fun getConfig(@Query("customer_key") customerKey: String?): ConfigResponse?

    @POST("${API}customer/details")
    suspend fun sendCustomerDetails(@Body map: HashMap<String?, Any?>?): ResponseBody?


    @GET("${API}location/hub")
    suspend fun getHubSuspended(@Query("lat") lat: Double?, @Query("lng") lng: Double?): HubResponse?


    @Timeout
    @PUT("external/v2/carts")
    suspend fun updateQuantity(@Body cartUpdateRequest: CartUpdateRequest?): CartUpdateResponse?


    @Timeout
    @HTTP(method = "DELETE", path = "external/v2/carts/product", hasBody = true)
    suspend fun removeProduct(@Body cartUpdateRequest: CartUpdateRequestDelete?): CartUpdateResponse?

    @GET("users/v3/getactiveorders")
    suspend fun getActiveOrderForHomePage(
        @Query("customer_key") customerKey: String?
    ): ActiveOrderResponse?

    @GET("v1/orders/active")
    suspend fun getActiveOrderTracking(
        @Query("customer_id") customerKey: String?
    ): Response<ActiveOrderTrackingNudgeResponse>?

    companion object {
        const val API = "api/"
        const val V1 = "v1/"
        // Resolves to "v1/homepage", the path getHomePage requests.
        const val HOME_PAGE_URL = V1 + "homepage"
        const val HOME_PAGE_URL_V2 = "v2/homepage"
        // Resolves to "v1/page/pagebuilder", the same path getPageBuilder builds inline from V1.
        const val PAGE_BUILDER_URL = V1 + "page/pagebuilder"
        const val PAGE_BUILDER_URL_NEW = "v2/page/pagebuilder"
        // Resolves to "api/config", matching the path that getConfig writes inline.
        const val CONFIG_URL = API + "config"
        // Resolves to "api/customer/details", matching the path sendCustomerDetails uses.
        const val CUSTOMER_DETAILS_URL = API + "customer/details"
        // Resolves to "api/location/hub", matching the path getHubSuspended uses.
        const val LOCATION_HUB_URL = API + "location/hub"
    }
}
