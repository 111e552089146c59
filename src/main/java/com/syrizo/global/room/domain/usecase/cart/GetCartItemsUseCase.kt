/*
 * Returns all cart entities as the list the repository supplies, with no filtering or sorting done
 * here.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import com.syrizo.global.room.data.CartEntity
import javax.inject.Inject

class GetCartItemsUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    operator fun invoke(): List<CartEntity> {
        return cartRepository.getAllCartItems()
    }
}
