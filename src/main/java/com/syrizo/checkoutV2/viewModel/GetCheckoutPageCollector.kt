/*
 * Assigns each checkout-page result, whatever its state, directly to checkoutResponse. It does
 * nothing else and leaves the loader untouched.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class GetCheckoutPageCollector(val viewModel: CheckoutViewModel) :
    FlowCollector<ApiResult<CheckoutModel>> {
    override suspend fun emit(checkoutResponse: ApiResult<CheckoutModel>) {
        viewModel.checkoutResponse.value=checkoutResponse
      }

}
