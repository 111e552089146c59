package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import com.syrizo.global.room.data.CartEntity
import javax.inject.Inject

class GetCartItemByIdUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    /**
     * Null when the product is not in the cart.
     */
    operator fun invoke(productId: String): CartEntity? {
        return cartRepository.getCartItemById(productId)
    }
}
