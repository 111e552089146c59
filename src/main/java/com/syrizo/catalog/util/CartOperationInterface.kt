/*
 * Contract for looking up a CartData by product id and reading a Float total.
 */
package com.syrizo.catalog.util

import com.syrizo.catalog.model.CartData

interface CartOperationInterface {

    fun getCartItemById(productId: String): CartData

    fun getCartTotal(): Float
}
