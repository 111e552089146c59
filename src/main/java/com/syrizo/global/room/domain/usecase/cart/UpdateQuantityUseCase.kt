/*
 * Sets the quantity of the cart entry for one product id by passing the id and new quantity to the
 * repository.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import javax.inject.Inject

class UpdateQuantityUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    operator fun invoke(productId: String, productQuantity: Int) {
        cartRepository.updateQuantity(productId, productQuantity)
    }
}
