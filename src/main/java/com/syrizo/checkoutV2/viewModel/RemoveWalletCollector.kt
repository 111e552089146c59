/*
 * Sets each wallet-removal result on _walletResponse, which the apply path shares. It calls
 * stopLoader after every emission, Loading included.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class RemoveWalletCollector(val viewModel: CheckoutViewModel) :
    FlowCollector<ApiResult<CheckoutModel>> {
    override suspend fun emit(it: ApiResult<CheckoutModel>) {
        viewModel._walletResponse.value=it
        viewModel.stopLoader()
    }

}
