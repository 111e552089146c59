/*
 * Posts every coupon-apply result, Loading included, to couponCTA. It then calls stopLoader after
 * each emission, not only the final one.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class ApplyCouponCollector(val viewModel: CheckoutViewModel) :
    FlowCollector<ApiResult<CheckoutModel>> {
    override suspend fun emit(it: ApiResult<CheckoutModel>) {
        viewModel.couponCTA.postValue(it)
        viewModel.stopLoader()
    }

}
