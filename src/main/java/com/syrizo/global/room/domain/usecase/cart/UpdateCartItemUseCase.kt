/*
 * Updates the stored cart item from the given entity by forwarding the entity unchanged to the
 * repository's update.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import com.syrizo.global.room.data.CartEntity
import javax.inject.Inject

class UpdateCartItemUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    operator fun invoke(cartEntity: CartEntity) {
        cartRepository.updateCartItem(cartEntity)
    }
}
