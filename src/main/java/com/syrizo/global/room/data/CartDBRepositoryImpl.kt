/*
 * Implements the cart repository over the Room CartDao, mostly forwarding each call unchanged.
 * Three reads add handling: getCartItemById turns any exception into an empty CartEntity,
 * getCartDataById converts a found row into CartData, and getAllCartItems prints the error and
 * returns an empty list.
 */
package com.syrizo.global.room.data

import com.syrizo.catalog.model.CartData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CartDBRepositoryImpl @Inject constructor(
    private val cartDao: CartDao
) : CartDBRepository {
    override fun addItemToCart(cartEntity: CartEntity) {
        cartDao.addToCart(cartEntity)
    }

    override suspend fun insertAll(cartEntities: List<CartEntity>) {
        cartDao.insertAll(cartEntities)
    }

    override fun clearCartTable() {
        cartDao.clearCartTable()
    }

    override suspend fun clearCartTableSync() {
        cartDao.clearCartTableSync()
    }

    override fun updateQuantity(productId: String, productQuantity : Int) {
        // The DAO takes quantity before productId, so the arguments are swapped here on purpose.
        cartDao.updateQuantity(productQuantity, productId)
    }

    override fun updateAvailabilityMessage(
        productId: String,
        message: String
    ) {
        // Same swap as updateQuantity: the message comes first in the DAO call.
        cartDao.updateAvailabilityMessage(message, productId)
    }

    /**
     * Counts units, not rows; see CartDao.getCount.
     */
    override fun getCount(): Int = cartDao.getCount()

    override fun deleteItemFromCart(productId: String) {
        cartDao.deleteItemFromCart(productId)
    }

    override fun updateCartItem(cartEntity: CartEntity) {
        cartDao.updateCartItem(cartEntity)
    }

    /**
     * For two units at base price 50 and one at 30, this returns 2*50 + 1*30 = 130.
     */
    override fun getCartTotal(): Int {
        return cartDao.getCartTotal()
    }

    override fun getCartItemById(id: String): CartEntity? {
        return try {
            cartDao.getCartItemById(id)
        } catch (e: Exception) {
            // Callers can tell "no such row" (null) from "lookup failed" (an empty entity).
            CartEntity()
        }
    }
    override fun getCartDataById(id: String): CartData? {
        // null when the cart has no row for the id
        val cartItemById: CartEntity? = cartDao.getCartItemById(id)
        val data = CartData()
        // Unlike getCartItemById, an exception from the DAO is not caught here.
        return if (cartItemById != null) CartEntity.toCartData(data, cartItemById) else null
    }
    /**
     * Exceptions propagate; use getAllCartItems for a read that falls back to an empty list.
     */
    override fun getCartItems(): List<CartEntity> = cartDao.getCartItems()
    override fun getAllCartItems() : List<CartEntity> {
        return try {
            cartDao.getCartItems()
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
    }
}
