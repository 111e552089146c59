/*
 * Empties the cart table through the repository's non-suspending clear and returns nothing to the
 * caller.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import javax.inject.Inject

class ClearCartTableUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    operator fun invoke() {
        cartRepository.clearCartTable()
    }
}
