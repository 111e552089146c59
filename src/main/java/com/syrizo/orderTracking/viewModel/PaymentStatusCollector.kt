/*
 * Flow collector that stores each emitted payment status result in the view model's payment status
 * holder.
 */
package com.syrizo.orderTracking.viewModel

import com.syrizo.network.ApiResult
import com.syrizo.orderTracking.model.PaymentStatusAPIModel
import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusCollector(private val orderTrackingPageViewModel: OrderTrackingViewModel):
    FlowCollector<ApiResult<PaymentStatusAPIModel>> {
    override suspend fun emit(value: ApiResult<PaymentStatusAPIModel>) {
        // Each emission overwrites the previous value, so only the latest result is kept.
        orderTrackingPageViewModel._paymentStatusResponse.value = value
    }
}
