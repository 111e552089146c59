package com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CartResponse
import com.syrizo.catalog.model.CrossSellProductData
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.CartDBInteractors
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.network.ApiResult
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val cartDBInteractors: CartDBInteractors
) : ViewModel() {

    /**
     * Mutable holders stay private; screens get read-only views through the observe methods.
     */
    private val _cartDetails = MutableLiveData<ApiResult<CartResponse?>>()
    private val _crossSellProductData = MutableLiveData<ApiResult<CrossSellProductData>>()
    private val _removeLoyalty = MutableLiveData<ApiResult<RemoveLoyaltyFromCart?>>()

    /**
     * Written from the coroutine in deleteItemFromCart and exposed read-only below.
     */
    private val _isCartItemDeleteDone = MutableLiveData<Boolean>()
    val isCartItemDeleteDone: LiveData<Boolean> = _isCartItemDeleteDone.asLiveData()

    fun getCartItemsCount() = cartDBInteractors.getCountUseCase.invoke()

    fun getCartItemById(id: String) =
        cartDBInteractors.getCartItemByIdUseCase.invoke(id)

    fun updateQuantity(productId: String, productQuantity: Int) {
        cartDBInteractors.updateQuantityUseCase.invoke(productId, productQuantity)
    }

    fun deleteItemFromCart(productId: String) {
        viewModelScope.launch {
            cartDBInteractors.deleteItemFromCartUseCase.invoke(productId)
            // Set only after the delete call returns, so observers can rely on the row being gone.
            // The value is always true and never reset, so only the arrival of an update means
            // anything.
            _isCartItemDeleteDone.postValue(true)
        }
    }

    fun clearCartTable() {
        cartDBInteractors.clearCartTableUseCase.invoke()
    }

    val cartTotal get() = cartDBInteractors.getCartTotalUseCase.invoke()

    fun updateAvailabilityMessage(productId: String, message: String) {
        cartDBInteractors.updateAvailabilityMessageUseCase.invoke(
            productId,
            message
        )
    }

    fun getAllCartItem() = cartDBInteractors.getCartItemsUseCase.invoke()

    fun updateCartItem(cartEntity: CartEntity) {
        cartDBInteractors.updateCartItemUseCase.invoke(cartEntity)
    }

    fun addToCart(cardData: CartData) {
        // The entity is built before launching, so it holds the field values from the moment of
        // the call. The price is stored as text via toString().
        val cartItem = CartEntity(
            productId = cardData.productId, productName = cardData.productName,
            productImage = cardData.image, productBasePrice = cardData.basePrice.toString(),
            productQuantity = cardData.quantity, productStock = cardData.stock, productHubId = cardData.hubId,
            CategoryId = cardData.categoryName, availabilityMessage = cardData.availabilityMessage,
            Category_Id = cardData.categoryId, is_combo = cardData.isCombo
        )
        viewModelScope.launch {
            cartDBInteractors.addItemToCartUseCase.invoke(cartItem)
        }
    }

    /* -----------------------------------Cart Details------------------------------------- */
    fun observeCartDetails(): LiveData<ApiResult<CartResponse?>> {
        return _cartDetails.asLiveData()
    }

    fun observeRemoveLoyalty(): LiveData<ApiResult<RemoveLoyaltyFromCart?>> {
        return _removeLoyalty.asLiveData()
    }

    fun observeCrossSellProductData(): LiveData<ApiResult<CrossSellProductData>> {
        return _crossSellProductData.asLiveData()
    }

    fun getCartDetails(
        customer_key: String,
        token: String,
        access_token: String,
        customerkey: String
    ) {
        viewModelScope.launch {
            cartRepository.getCartDetails(
                customer_key = customer_key,
                token = token,
                access_token = access_token,
                customerkey = customerkey
            ).collect {
                // Collection runs in viewModelScope on the main thread, so the value is set
                // directly. Each call starts its own collection, and all of them write to this
                // same LiveData.
                _cartDetails.value = it
            }
        }
    }

    fun getCrossSellProductData(
        customer_key: String,
        deviceId: String,
        macId: String,
        token: String,
        customerkey: String,
        variant: String,
        crossSellHeaderVariant: String
    ) {
        viewModelScope.launch {
            cartRepository.getCrossSellProductData(
                customer_key =customer_key,
                deviceId = deviceId,
                macId=macId,
                token=token,
                customerkey=customerkey,
                variant=variant,
                crossSellHeaderVariant=crossSellHeaderVariant
            ).collect {
                // Each emission from the repository flow replaces the last one, so observers see
                // every state in order.
                _crossSellProductData.value = it
            }
        }
    }

    fun removeLoyalty(
        map : HashMap<String, String>,
        accessToken:String,
        authToken :String,
        customer_key :String,
    ) {
        viewModelScope.launch {
            cartRepository.removeLoyalty(
                map,accessToken,authToken,customer_key
            ).collect {
                // Only the latest removal result is kept for observers.
                _removeLoyalty.value = it
            }
        }
    }
}
