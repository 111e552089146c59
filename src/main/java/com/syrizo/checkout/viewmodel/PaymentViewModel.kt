/*
 * Passes cart table operations for the payment screen straight to the database use cases. Most
 * calls run on the caller's thread and return their result directly. Only addToCart and
 * deleteItemFromCart go through viewModelScope, and only a delete reports completion, through
 * isCartItemDeleteDone.
 */
package com.syrizo.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.catalog.model.CartData
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.PaymentDBInteractors
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(private val paymentDBInteractors: PaymentDBInteractors) :
    ViewModel() {

    /**
     * Set to true after each finished delete and never set back to false by this class, so it
     * shows that a delete happened but not which product it removed.
     */
    private val _isCartItemDeleteDone = MutableLiveData<Boolean>()
    val isCartItemDeleteDone: LiveData<Boolean> = _isCartItemDeleteDone.asLiveData()


    //Updates the quantity corresponding to given product id
    fun updateQuantity(productId: String, productQuantity: Int) {
        paymentDBInteractors.updateQuantityUseCase(productId, productQuantity)
    }

    fun getAllCartItem(): List<CartEntity> {
        return paymentDBInteractors.getCartItemsUseCase()
    }
    //Add a product in cart table
    fun addToCart(cartData: CartData) {
        // First argument left null so the database assigns the key
        val cartEntity = CartEntity(
            null, cartData.productId, cartData.productName,
            cartData.image, cartData.basePrice.toString(), cartData.quantity,
            cartData.stock, cartData.hubId, cartData.categoryName, cartData.availabilityMessage,
            cartData.categoryId, cartData.isCombo
        )
        cartEntity.toString()
        // The insert runs in a launched coroutine, so addToCart can return before the row exists
        // and gives no signal when it lands. Note that basePrice was stored above in its string
        // form.
        viewModelScope.launch {
            paymentDBInteractors.addItemToCartUseCase(cartEntity)
        }
    }

    fun getCartItemsCount(): Int {
        return paymentDBInteractors.getCountUseCase()
    }

    fun getCartItemById(id: String): CartEntity? {
        return paymentDBInteractors.getCartItemByIdUseCase(id)
    }

    fun deleteItemFromCart(productId: String) {
        viewModelScope.launch {
            paymentDBInteractors.deleteItemFromCartUseCase(productId)
            // Posted only after the use case returns; if the use case throws, nothing is posted.
            _isCartItemDeleteDone.postValue(true)
        }
    }

    fun clearCartTable() {
        paymentDBInteractors.clearCartTableUseCase()
    }

    fun getCartTotal(): Int {
        return paymentDBInteractors.getCartTotalUseCase()
    }

    fun updateAvailabilityMessage(productId: String, message: String) {
        paymentDBInteractors.updateAvailabilityMessageUseCase(productId, message)
    }

    fun updateCartItem(cartEntity: CartEntity) {
        return paymentDBInteractors.updateCartItemUseCase(cartEntity)
    }

}
