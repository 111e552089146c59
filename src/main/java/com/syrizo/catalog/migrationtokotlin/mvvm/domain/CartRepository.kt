package com.syrizo.catalog.migrationtokotlin.mvvm.domain

import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.catalog.model.CrossSellProductData
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.network.ApiResult

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface CartRepository {

    /**
     * The suspend calls return nullable results, so callers must handle null. The Flow-based calls
     * below report outcomes through ApiResult instead.
     */
    suspend fun getCart(customerKey: String): CartResponse?
    suspend fun updateQuantity(cartUpdateRequest: CartUpdateRequest): CartUpdateResponse?
    suspend fun deleteCartItem(cartUpdateRequest: CartUpdateRequestDelete?): CartUpdateResponse?

    fun removeLoyalty(
        map: HashMap<String, String>,
        accessToken: String,
        authToken: String,
        customer_key: String
    ): Flow<ApiResult<RemoveLoyaltyFromCart?>>

    /**
     * customer_key and customerkey are separate parameters, and callers supply both.
     */
    fun getCartDetails(
        customer_key: String,
        token: String,
        access_token: String,
        customerkey: String
    ): Flow<ApiResult<CartResponse?>>

    // CrossSell

    fun getCrossSellProductData(
        customer_key: String,
        deviceId: String,
        macId: String,
        token: String,
        customerkey: String,
        variant: String,
        crossSellHeaderVariant: String
    ): Flow<ApiResult<CrossSellProductData>>
}
