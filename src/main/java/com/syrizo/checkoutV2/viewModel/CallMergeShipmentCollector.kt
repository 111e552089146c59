/*
 * Posts each merge-shipment result, of any state, to mergeShipmentResponse. It does not touch the
 * loader or any other view model state.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class CallMergeShipmentCollector(val viewModel: CheckoutViewModel) :
    FlowCollector<ApiResult<CheckoutModelMergeShipment>> {
    override suspend fun emit(it: ApiResult<CheckoutModelMergeShipment>) {
        viewModel.mergeShipmentResponse.postValue(it)
    }
}
