/*
 * Gets a shipment's ratings nudge from the repository, forwarding the token and nullable device
 * and mac ids.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.rating.model.RatingResponse

suspend fun OrderTrackingViewModel.getRatingsNudgeResponse(
    shipmentId: String,
    deviceId: String?,
    macId: String?,
    token: String
): RatingResponse? = orderTrackingRepository.getRatingsNudge(
    shipmentId,
    deviceId,
    macId,
    token
)
