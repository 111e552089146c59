/*
 * Removes one product from the server cart and, on success, mirrors that removal into the local
 * database and the stored cart total. Each stage is reported through cartQuantityUpdateLiveData as
 * LOADING, then SUCCESS or ERROR.
 */
package com.syrizo.merchandising.home.presentation

import com.syrizo.R
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.CartUpdate
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.network.STATUS

internal suspend fun CatalogViewModel.deleteCartItem(product: Product_details?) {
    // A null product posts ERROR with a generic message and makes no network call.
    if (product == null) {
        cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.ERROR, null, "Something went wrong"))
        return
    }
    try {
        cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
        val hubId: String = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
        val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
        val request = CartUpdateRequestDelete(customerKey, product.id, hubId)
        val response = catalogRepository.deleteCartItem(request)
        // A null response posts nothing more, so observers stay on LOADING.
        response?.run {
            if (status.equals("success", true)) {
                // Quantity is zeroed first so the database updates below write the removed state.
                product.quantity = 0
                iDatabaseRepository.updateQuantity(product)
                iDatabaseRepository.updateAvailabilityMessage(product)
                iDatabaseRepository.deleteItemFromCart(product)
                removeComboProductQuantity(response)
                SharedPrefsGetSet.setCartTotal(SyrizoApplication.instance, total.toString())

                cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.SUCCESS, product, null))
                updateCartToast.postValue(CartUpdate.Update("update"))
            } else {
                cartQuantityUpdateLiveData.postValue(ApiResponse(STATUS.ERROR, product, null))
            }
        }
    } catch (exception: Exception) {
        // Any exception from the prefs, the request or the database calls is reported as ERROR
        // with the bad-network string.
        cartQuantityUpdateLiveData.postValue(
            ApiResponse(STATUS.ERROR, product, SyrizoApplication.instance?.getString(R.string.badNetwork))
        )
    }
}
