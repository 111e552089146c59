/*
 * Exposes cart storage operations to the UI by forwarding each call to the injected interactors.
 * Reads, updates and clearing run on the caller's thread and finish before returning, while adding
 * and deleting run in coroutines tied to this view model's lifetime. A finished delete is
 * announced through isCartItemDeleteDone, so screens should observe it rather than rely on the
 * delete call returning.
 */
package com.syrizo.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.catalog.model.CartData
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.TransactionStateDBInteractors
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionStateViewModel @Inject constructor(
    private val transactionStateDBInteractors: TransactionStateDBInteractors
) : ViewModel() {

    /**
     * It is only ever set to true, and only after a delete, and it is never reset here, so true
     * means at least one delete has finished since this view model was created.
     */
    private val _isCartItemDeleteDone= MutableLiveData<Boolean>()
    val isCartItemDeleteDone: LiveData<Boolean> = _isCartItemDeleteDone.asLiveData()

    fun getCartItemsCount():Int{
        return transactionStateDBInteractors.getCountUseCase()
    }

    fun getCartItemById(id:String):CartEntity?{
        return transactionStateDBInteractors.getCartItemByIdUseCase(id)
    }

    fun updateQuantity(productId:String,productQuantity:Int){
        transactionStateDBInteractors.updateQuantityUseCase(productId,productQuantity)

    }
    fun deleteItemFromCart(productId:String){
        // The flag is posted after the use case call inside the same coroutine, so observers hear
        // of it only once that call has returned; if the call throws, no value is posted.
        viewModelScope.launch {
            transactionStateDBInteractors.deleteItemFromCartUseCase(productId)
            _isCartItemDeleteDone.postValue(true)
        }

    }
    fun clearCartTable(){
        transactionStateDBInteractors.clearCartTableUseCase()
    }

    fun getCartTotal():Int{
        return transactionStateDBInteractors.getCartTotalUseCase()
    }

    fun updateAvailabilityMessage(productId: String, message: String){
        transactionStateDBInteractors.updateAvailabilityMessageUseCase(productId,message)
    }

    fun getAllCartItem():List<CartEntity>{
        return transactionStateDBInteractors.getCartItemsUseCase()
    }


    fun updateCartItem(cartEntity: CartEntity){
        transactionStateDBInteractors.updateCartItemUseCase(cartEntity)
    }



    /**
     * Converts the catalog item into a storage row, turning the base price into its string form,
     * then inserts it asynchronously, so the item may not be readable yet when this method
     * returns.
     */
    fun addToCart(cartData: CartData) {
        val cartEntity = CartEntity(
            productId = cartData.productId,
            productName = cartData.productName,
            productBasePrice = cartData.basePrice.toString(),
            productImage = cartData.image,
            productQuantity = cartData.quantity,
            productStock = cartData.stock,
            Category_Id = cartData.categoryId,
            CategoryId = cartData.categoryName,
            productHubId = cartData.hubId,
            availabilityMessage = cartData.availabilityMessage,
            is_combo = cartData.isCombo

        )
        cartEntity.toString()
        viewModelScope.launch{
            transactionStateDBInteractors.addItemToCartUseCase(cartEntity)
        }

    }
}
