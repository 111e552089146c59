/*
 * Implements CartRepository by building a Retrofit client for each call against one of several
 * base addresses, then calling a cart, cross-sell or loyalty endpoint. The three methods that
 * return a Flow emit a single value: the safeApiCall result as an ApiResult, with the request
 * moved onto Dispatchers.IO by flowOn. The suspend methods call the endpoint directly and return
 * its response without that wrapper, so any exception reaches the caller. Only updateQuantity
 * changes shared state, by storing the new cart total.
 */
package com.syrizo.catalog.migrationtokotlin.mvvm.repository

import com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository
import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.catalog.model.CrossSellProductData
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetroFitApiInterface
import com.syrizo.network.RetrofitApiService

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CartRepositoryImpl @Inject constructor(private val prefs: SharedPrefs) : BaseApiResponse(),
    CartRepository {
    override fun getCartDetails(
        customer_key: String,
        token: String,
        access_token: String,
        customerkey: String,
    ): Flow<ApiResult<CartResponse>> {
        // The flow is cold, so no request is sent until it is collected, and each new collection
        // sends the request again.
        return flow { emit(safeApiCall { RetrofitApiService.create("https://cart-service.shop.example/").getCartNew(customer_key,token,access_token, customerkey) }) }.flowOn(Dispatchers.IO)
    }

    override fun getCrossSellProductData(
        customer_key: String,
        deviceId: String,
        macId: String,
        token: String,
        customerkey: String,
        variant: String,
        crossSellHeaderVariant: String,
    ): Flow<ApiResult<CrossSellProductData>> {
        return flow {
            emit(
                safeApiCall {
                    // Cross-sell uses a different base address from the other cart calls.
                    RetrofitApiService.create("https://node2.shop.example/api/")
                        .getCartCrossSellNew(
                            customer_key,
                            deviceId,
                            macId,
                            token,
                            customerkey,
                            variant,
                            crossSellHeaderVariant
                        )
                })
        }.flowOn(Dispatchers.IO)
    }

    override fun removeLoyalty(
        map: HashMap<String, String>,
        accessToken: String,
        authToken: String,
        customer_key: String,
    ): Flow<ApiResult<RemoveLoyaltyFromCart>> {
        return flow { emit(safeApiCall { RetrofitApiService.create("https://l3.shop.example/").removeLoyaltyForCart(map,accessToken,authToken,customer_key) }) }.flowOn(Dispatchers.IO)
    }

    override suspend fun updateQuantity(cartUpdateRequest: CartUpdateRequest): CartUpdateResponse? {
        val rfai: RetroFitApiInterface = RetrofitApiService.create("https://cart-service.shop.example/")
        val response = rfai.updateQuantity(cartUpdateRequest)

        // The status must equal "success" exactly. A null response or any other status leaves the
        // stored total unchanged, but the response is still returned.
        if (response != null && response.status == "success") {
            // The total is stored as text, so a total of 499 is saved as "499".
            SharedPrefsGetSet.setCartTotal(
                SyrizoApplication.getInstance(), response.total.toString()
            )
        }
        return response
    }

    override suspend fun getCart(customerKey: String): CartResponse {
        return RetrofitApiService.create("https://cart-service.shop.example/").getCart(customerKey)
    }

    override suspend fun deleteCartItem(cartUpdateRequest: CartUpdateRequestDelete?): CartUpdateResponse? {
        val rfai: RetroFitApiInterface = RetrofitApiService.create("https://cart-service.shop.example/")
        // A null request is passed to removeProduct unchanged.
        return rfai.removeProduct(cartUpdateRequest)
    }
}
