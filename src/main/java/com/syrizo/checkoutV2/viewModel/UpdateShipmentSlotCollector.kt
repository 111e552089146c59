/*
 * Posts each shipment-slot update result to _updateShipmentSlotResponse. It calls stopLoader after
 * every emission, Loading included.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class UpdateShipmentSlotCollector(val viewModel: CheckoutViewModel) :
    FlowCollector<ApiResult<CheckoutModel>> {
    override suspend fun emit(it: ApiResult<CheckoutModel>) {
        viewModel._updateShipmentSlotResponse.postValue(it)
        viewModel.stopLoader()
    }

}
