/*
 * Updates the shipment slot by sending a SlotUpdateRequest to updateShipmentSlotCheckoutV3 along
 * with the repository's addressId and customerKey; a client is obtained from
 * RetrofitApiService.create on every call.
 */
package com.syrizo.checkoutV2.data.repository

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.SlotUpdateRequest
import com.syrizo.network.RetrofitApiService
import retrofit2.Response

suspend fun CheckoutRepositoryImpl.updateSlotV3Call(updateSlotRequest: SlotUpdateRequest): Response<CheckoutModel> {
    return RetrofitApiService.create("https://checkout-service.shop.example/")
            .updateShipmentSlotCheckoutV3(addressId, customerKey, updateSlotRequest)
}
