/*
 * Declares the cart HTTP endpoints as a Retrofit service: reading the cart, changing a quantity,
 * removing a product, removing a shipment product and clearing the cart. Each method only builds a
 * Call, so nothing is sent until the caller executes or enqueues it. Every parameter is nullable,
 * and Retrofit leaves out any query or header whose value is null.
 */
package com.syrizo.catalog

import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.catalog.model.RequestShipmentDelete
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.network.annotation.Timeout

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

interface CatalogAPINew {
    /**
     * The customer key is sent twice, in the customer_key query and in the customerkey header.
     */
    @GET("external/v2/carts")
    @Timeout
    fun getCart(
        @Query("customer_key") customer_key: String?,
        @Header("token") token: String?,
        @Header("access-token") access_token: String?,
        @Header("customerkey") customerkey: String?
    ): Call<CartResponse>?

    @PUT("external/v2/carts")
    @Timeout
    fun updateQuantity(
        @Body cartUpdateRequest: CartUpdateRequest?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?,
        @Header("customerkey") customerkey: String?
    ): Call<CartUpdateResponse>?

    @HTTP(method = "DELETE", path = "external/v2/carts/product", hasBody = true)
    @Timeout
    fun removeProduct(
        @Body cartUpdateRequest: CartUpdateRequestDelete?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?
    ): Call<CartUpdateResponse>?

    @HTTP(method = "DELETE", path = "external/secure/v2/shipments/product", hasBody = true)
    @Timeout
    fun deleteShipment(
        @Body requestShipmentDelete: RequestShipmentDelete?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?
    ): Call<CartUpdateResponse>?

    @DELETE("external/v2/cart/clear")
    @Timeout
    fun clearCart(
        @Query("customer_key") customer_key: String?,
        @Header("deviceid") deviceId: String?,
        @Header("macid") macId: String?,
        @Header("token") token: String?
    ): Call<MessageAndStatusResponse>?
}
