/*
 * Collects payment status results and drives the fragment's payment-pending bottom sheet from
 * them. Loading is ignored and an error dismisses any open sheet. A success that carries data and
 * payment info opens the sheet and stores the payment status, but only when the retry feature is
 * enabled.
 */
package com.syrizo.orderTracking.fragment

import com.syrizo.network.ApiResult
import com.syrizo.orderTracking.model.PaymentStatusAPIModel
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentPendingCollector(
    private val fragment: OrderDetailsFragment
): FlowCollector<ApiResult<PaymentStatusAPIModel>> {
    override suspend fun emit(data: ApiResult<PaymentStatusAPIModel>) {
        when (data) {
            is ApiResult.Loading -> {
            }

            is ApiResult.Error -> {
                // The safe call makes this a no-op when no pending sheet is open.
                fragment.paymentPendingFragment?.dismiss()
            }

            is ApiResult.Success -> {
                if (data.data?.data != null) {
                    val model = data.data?.data?.paymentInfo
                    // If paymentInfo is null or the retry feature is off, nothing happens, and an
                    // open sheet is left showing.
                    model?.let {
                        if (fragment.orderTrackSharedViewModel.isPaymentRetryFeatureEnabled()) {
                            fragment.openPaymentPendingBottomSheet()
                            fragment.paymentStatusV2 = model.paymentStatus
                        }
                    }

                } else fragment.paymentPendingFragment?.dismiss()

            }
        }
    }
}
