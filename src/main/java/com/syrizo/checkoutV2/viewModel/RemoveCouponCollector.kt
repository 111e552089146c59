/*
 * Posts each coupon-removal result to couponCTA, the same LiveData the apply path uses. It calls
 * stopLoader after every emission.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class RemoveCouponCollector(val viewModel: CheckoutViewModel) :
    FlowCollector<ApiResult<CheckoutModel>> {
    override suspend fun emit(it: ApiResult<CheckoutModel>) {
        viewModel.couponCTA.postValue(it)
        viewModel.stopLoader()
    }
}
