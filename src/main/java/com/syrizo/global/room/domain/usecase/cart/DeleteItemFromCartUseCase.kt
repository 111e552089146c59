/*
 * Removes the cart entry for the given product id by handing that id straight to the repository.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import javax.inject.Inject

class DeleteItemFromCartUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    operator fun invoke(productId: String) {
        cartRepository.deleteItemFromCart(productId)
    }
}
