/*
 * Relays each Infiniti add-to-cart result to the view model's LiveData and its flow. On success it
 * also marks the user as Infiniti-price eligible, both in memory and in stored preferences.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.InfinitiAddedToCart
import com.syrizo.global.AppData
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class AddInfinitiToCartCollector(val viewModel: CheckoutViewModel) :
    FlowCollector<ApiResult<InfinitiAddedToCart>> {
    override suspend fun emit(it: ApiResult<InfinitiAddedToCart>) {
        viewModel.infinitiAddToCartResponse.postValue(it)
        viewModel._infinitiAddToCartResponseflow.value=it
        when (it) {
            is ApiResult.Loading -> {
                // do nothing
            }
            is ApiResult.Success -> {
                // The in-memory flag and the saved preference are set together. Loading and Error
                // leave both unchanged.
                AppData.getInstance().isInfinitiPriceEligible = true
                viewModel.checkoutRepository.setInfinitiATCPrefs(true)
            }
            is ApiResult.Error -> {}
        }

    }

}
