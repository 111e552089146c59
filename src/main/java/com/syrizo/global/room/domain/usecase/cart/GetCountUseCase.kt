/*
 * Returns the cart count that the repository reports, as an Int; nothing is computed or cached in
 * this class.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import javax.inject.Inject

class GetCountUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    operator fun invoke(): Int {
        cartRepository.getCount().toString()
        return cartRepository.getCount()
    }
}
