/*
 * Fetches a shipment's status details through the view model's repository, returning a non-null
 * Retrofit Response whose body is null on HTTP errors.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import retrofit2.Response

@JvmSuppressWildcards
suspend fun OrderTrackingViewModel.fetchShipmentStatusDetailsResponse(shipmentId: String): Response<ShipmentDetailsResponse> =
    orderTrackingRepository.getShipmentStatusDetails(shipmentId)
