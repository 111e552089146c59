/*
 * Adds one cart entity by passing it straight to the repository; the call does not suspend and
 * returns nothing.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import com.syrizo.global.room.data.CartEntity
import javax.inject.Inject

class AddItemToCartUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    operator fun invoke(cartEntity: CartEntity) {
        cartRepository.addItemToCart(cartEntity)
    }
}
