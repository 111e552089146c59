/*
 * Inserts a batch of cart entities through the repository in one suspending call, so callers must
 * run it inside a coroutine.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import com.syrizo.global.room.data.CartEntity
import javax.inject.Inject

class AddItemToCartSycUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    suspend operator fun invoke(cartEntities: List<CartEntity>) {
        cartRepository.insertAll(cartEntities)
    }
}
