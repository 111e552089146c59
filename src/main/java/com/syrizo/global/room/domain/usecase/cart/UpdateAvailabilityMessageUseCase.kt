/*
 * Sets the availability message on the cart entry for one product id by passing both values to the
 * repository.
 */
package com.syrizo.global.room.domain.usecase.cart

import com.syrizo.global.room.data.CartDBRepository
import javax.inject.Inject

class UpdateAvailabilityMessageUseCase @Inject constructor(private val cartRepository: CartDBRepository) {
    operator fun invoke(productId: String, message: String) {
        cartRepository.updateAvailabilityMessage(productId, message)
    }
}
