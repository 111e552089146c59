/*
 * Empties the cart table through the repository's suspending clear, so it can only be called from
 * a coroutine.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import javax.inject.Inject

class ClearCartTableSyncUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    suspend operator fun invoke() {
        cartRepository.clearCartTableSync()
    }
}
