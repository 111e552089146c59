/*
 * Posts every item-removal result to removeCartItemResponse. On success it deletes the item from
 * the local cart database and re-saves the cart total. For digital items it also clears Infiniti
 * price eligibility.
 */
package com.syrizo.checkoutV2.viewModel

import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.global.AppData
import com.syrizo.network.ApiResult

import kotlinx.coroutines.flow.FlowCollector

class RemoveCartItemCollector(
    val viewModel: CheckoutViewModel,
    val productType: String?,
    val productId: String
) :
    FlowCollector<ApiResult<CheckoutModel>> {
    override suspend fun emit(value: ApiResult<CheckoutModel>) {
        viewModel.removeCartItemResponse.postValue(value)
        when (value) {
            is ApiResult.Loading -> {
                // do nothing
            }
            is ApiResult.Success -> {
                // Only an exact lowercase "digital" clears eligibility, and a null productType
                // skips this step. The local delete below still runs for every product type.
                if (productType == "digital") {
                    AppData.getInstance().isInfinitiPriceEligible = false
                    viewModel.checkoutRepository.setInfinitiATCPrefs(false)
                }
                viewModel.cartDBInteractors.deleteItemFromCartUseCase.invoke(productId)
                // The total is read after the delete, so the stored value already excludes the
                // removed item.
                viewModel.checkoutRepository.setCartTotalPrefs(
                    viewModel.cartDBInteractors.getCartTotalUseCase.invoke().toString()
                )
            }
            is ApiResult.Error -> {}
        }

    }
}
