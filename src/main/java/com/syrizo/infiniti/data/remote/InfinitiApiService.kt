/*
 * Declares the Retrofit endpoints for subscription plans, widgets, adding loyalty to the cart,
 * clearing the cart and payment-status lookups. Each is a suspend call that returns a Retrofit
 * Response, so callers check the success code and the body themselves. Paths are relative and are
 * resolved against the base URL of the Retrofit instance that creates this service.
 */
package com.syrizo.infiniti.data.remote

import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.infiniti.data.remote.model.InfinitiBaseApiModel
import com.syrizo.infiniti.data.remote.model.InfinitiPayStatusBaseApiModel
import com.syrizo.infiniti.data.remote.model.InfinitiWidgetBaseApiModel
import com.syrizo.infiniti.data.remote.model.InfinitiWidgetListApiModel
import com.syrizo.infiniti.data.remote.model.PlpInfinitiResponse
import com.syrizo.loyalty.model.AddLoyaltyToCart

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InfinitiApiService {
    companion object {
        const val API = "api/"
        const val V1 = "v1/"
        const val V2 = "v2/"
        /**
         * Paths are joined from the prefix constants at compile time; for example,
         * GET_INFINITI_PLANS_URL becomes api/v1/variant-details/variants.
         */
        const val GET_INFINITI_PLANS_URL = "${API}${V1}variant-details/variants"
        const val GET_INFINITI_WIDGET_URL = "${API}${V1}subscriptions/widget"
        const val GET_INFINITI_WIDGET_PLP = "${API}${V2}widgets"
        const val GET_INFINITI_WIDGET_LIST_URL = "${API}${V1}subscriptions/widget-list"
        /**
         * The loyalty and cart-clear paths do not use the API prefix and spell out their own
         * roots.
         */
        const val ADD_LOYALTY_URL = "loyalty/v1/add-loyalty"
        const val CLEAR_CART_URL="external/v2/cart/clear"
        /**
         * This path has no api/ prefix and starts directly at v1/.
         */
        const val GET_INFINITI_PAYMENT_STATUS_URL ="${V1}payment-transaction/filter-status"
    }

    @GET(GET_INFINITI_PLANS_URL)
    suspend fun getInfinitiPlans(
        @Query("product_class") product_class: String?,
        @Query("product_class_type") product_class_type: String?,
        @Query("page_type") page_type: String?,
    ):Response<InfinitiBaseApiModel>

    @GET(GET_INFINITI_WIDGET_URL)
    suspend fun getInfinitiWidgetData(
        @Query("page_type") page_type: String?,
    ):Response<InfinitiWidgetBaseApiModel>

    @GET(GET_INFINITI_WIDGET_LIST_URL)
    suspend fun getInfinitiWidgetListData(
        @Query("page_type") pageType: String?
    ):Response<InfinitiWidgetListApiModel>

    /**
     * The widgetType argument is sent as the page_type query. productId defaults to null, and
     * Retrofit leaves out a query parameter whose value is null.
     */
    @GET(GET_INFINITI_WIDGET_PLP)
    suspend fun getPlpInfinitiWidgetData(
        @Query("page_type") widgetType: String?,
        @Query("product_discounted_price") productDiscountedPrice: String?,
        @Query("product_id") productId: String? = null,
    ): Response<PlpInfinitiResponse>

    @POST(ADD_LOYALTY_URL)
    suspend fun addLoyalty(@Body map: HashMap<String, Any>?): Response<AddLoyaltyToCart>

    @DELETE(CLEAR_CART_URL)
    suspend fun clearCart(@Query("customer_key") customer_key: String?): Response<MessageAndStatusResponse>

    /**
     * The status filter is sent as a POST body map rather than as query parameters. The body type
     * is declared nullable.
     */
    @POST(GET_INFINITI_PAYMENT_STATUS_URL)
    suspend fun getInfinitiPaymentStatus(@Body map: HashMap<String, Any>?): Response<InfinitiPayStatusBaseApiModel?>
}
