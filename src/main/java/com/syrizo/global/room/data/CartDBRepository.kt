package com.syrizo.global.room.data

import com.syrizo.catalog.model.CartData

import javax.inject.Singleton

@Singleton
interface CartDBRepository {
    fun addItemToCart(cartEntity: CartEntity)
    suspend fun insertAll(cartEntities: List<CartEntity>)
    fun deleteItemFromCart(productId: String)
    fun updateCartItem(cartEntity: CartEntity)
    fun clearCartTable()
    suspend fun clearCartTableSync()
    fun getCartItems(): List<CartEntity>
    /**
     * Null when the cart has no row for the id; a failed lookup yields an empty CartEntity.
     */
    fun getCartItemById(id: String): CartEntity?
    fun getCartDataById(id: String): CartData?
    fun getCount(): Int
    fun getCartTotal(): Int
    fun updateQuantity(productId: String, productQuantity : Int)
    fun updateAvailabilityMessage(productId: String, message : String)
    fun getAllCartItems(): List<CartEntity>
}
