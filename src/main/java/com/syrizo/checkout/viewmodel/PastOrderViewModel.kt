/*
 * Exposes two past-order cart operations. getCartItemById runs the lookup on the calling thread,
 * while deleteItemFromCart launches the delete in viewModelScope, may return before it finishes
 * and reports neither completion nor failure.
 */
package com.syrizo.checkout.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.PastOrderDBInteractors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PastOrderViewModel @Inject constructor(private val pastOrderDBInteractors: PastOrderDBInteractors) :
    ViewModel() {

    fun getCartItemById(id: String): CartEntity? {
        return pastOrderDBInteractors.getCartItemByIdUseCase(id)
    }

    fun deleteItemFromCart(productId: String) {
        viewModelScope.launch {
            pastOrderDBInteractors.deleteItemFromCartUseCase(productId)
        }
    }

}
