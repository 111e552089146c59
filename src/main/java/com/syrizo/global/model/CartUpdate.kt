package com.syrizo.global.model

/**
 * Any event related to update actions on cart
 */
sealed class CartUpdate {
    /**
     * Cart has been updated
     */
    data class Update(val message: String) : CartUpdate()
}
