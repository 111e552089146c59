/*
 * Submits a slot-change request map through the view model's repository, returning a nullable
 * SlotSubmitResponse.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.orderTracking.model.SlotSubmitResponse

/**
 * Map values are typed as non-null Any, so Kotlin callers cannot insert null entries.
 */
@JvmSuppressWildcards
suspend fun OrderTrackingViewModel.submitSlotChangeResponse(slotSubmitRequest:HashMap<String, Any>): SlotSubmitResponse? =
    orderTrackingRepository.submitSlotChange(slotSubmitRequest)
