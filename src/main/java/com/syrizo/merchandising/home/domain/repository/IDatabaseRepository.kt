/*
 * Declares local cart storage operations on products. Lookup, quantity and deletion each have
 * overloads taking either a product id string or a Product_details object. Whole-cart operations
 * replace the stored cart from server data or clear it.
 */
package com.syrizo.merchandising.home.domain.repository

import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.merchandising.widgetconfig.Product_details

/**
 * Interface contract for crud operations on db
 */
interface IDatabaseRepository {
    fun isItemExists(id: String): Boolean
    fun isItemExists(productDetails: Product_details): Boolean
    fun updateQuantity(quantity: Int, id: String)
    fun addProductToCart(product: Product_details)
    fun deleteItemFromCart(id: String)
    fun deleteItemFromCart(product: Product_details)
    fun getQuantity(productId: String): Int
    fun getQuantity(productDetails: Product_details?): Int
    fun updateQuantity(product: Product_details)
    fun updateAvailabilityMessage(product: Product_details)
    fun updateComboProductQuantity(cartUpdateResponse: CartUpdateResponse, isComboParam: Boolean)
    /**
     * Unlike getQuantity, which returns a plain Int, this count is nullable, so callers must
     * handle null.
     */
    fun getCompleteCartCount(): Int?
    fun updateCompleteCart(cartProducts: List<CartData>, cartCombo: List<CartData>)
    fun clearCartTable()
}
