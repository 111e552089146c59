/*
 * Returns the repository's saving milestone model for an order and page directly, not wrapped in a
 * Response.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.SavingMilestoneMain

suspend fun OrderTrackingViewModel.fetchSavingMileStoneDataOrder(orderId: String, pageName: String): SavingMilestoneMain =
    orderTrackingRepository.fetchSAvingMileStoneData(orderId, pageName)
