/*
 * Posts every quantity-update result to updateCartResponse. On success it writes the new quantity
 * to the local cart database and re-saves the cart total. For digital items it also sets Infiniti
 * price eligibility.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.global.AppData
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class UpdateCartItemCollector(
    val viewModel: CheckoutViewModel,
    val productType: String?,
    val productId: String,
    val quantity: Int
) :
    FlowCollector<ApiResult<CheckoutModel>> {
    override suspend fun emit(value: ApiResult<CheckoutModel>) {
        viewModel.updateCartResponse.postValue(value)
        when (value) {
            is ApiResult.Loading -> {
                // do nothing
            }
            is ApiResult.Success -> {
                // A successful update of a digital item sets eligibility to true, just as adding
                // it does. A null productType skips this step.
                if (productType == "digital") {
                    AppData.getInstance().isInfinitiPriceEligible = true
                    viewModel.checkoutRepository.setInfinitiATCPrefs(true)
                }
                viewModel.cartDBInteractors.updateQuantityUseCase
                    .invoke(productId, quantity)
                // The total is read after updateQuantityUseCase, so the saved total already
                // reflects the new quantity.
                viewModel.checkoutRepository.setCartTotalPrefs(
                    viewModel.cartDBInteractors.getCartTotalUseCase.invoke().toString()
                )
            }
            is ApiResult.Error -> {}
        }

    }
}
