/*
 * Returns the cart total as an Int, taken unchanged from the repository with no conversion here.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import javax.inject.Inject

class GetCartTotalUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    operator fun invoke(): Int {
        return cartRepository.getCartTotal()
    }
}
