/*
 * Declares Room queries and writes on the cart table, where lookups, updates and deletes match
 * rows by productId. Every insert uses REPLACE, so a row that clashes with an existing key
 * overwrites it instead of failing.
 */
package com.syrizo.global.room.data

import androidx.annotation.VisibleForTesting
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CartDao {
    /**
     * Inserting a list that repeats a key leaves only the last such row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(carts: List<CartEntity>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(cart: List<CartEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addToCart(cart: CartEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cart: CartEntity)

    @Update
    fun updateCartItem(cart: CartEntity)

    /**
     * Same statement as clearCartTable, but suspending, so it can be awaited from a coroutine.
     */
    @Query("DELETE FROM cart")
    suspend fun clearCartTableSync()

    @Query("DELETE FROM cart")
    fun clearCartTable()

    @Query("SELECT * FROM cart")
    fun getCartItems(): List<CartEntity>

    /**
     * Returns null when no row has this productId.
     */
    @Query("SELECT * FROM cart WHERE productId=:productId ")
    fun getCartItemById(productId: String): CartEntity?

    @VisibleForTesting
    @Query("SELECT * FROM cart")
    fun testFetchAll(): List<CartEntity>

    /**
     * Quantity comes first in the parameters, which is why the repository reorders its arguments.
     */
    @Query("UPDATE cart SET productQuantity=:productQuantity WHERE productId=:productId")
    fun updateQuantity(productQuantity: Int, productId: String)

    @Query("UPDATE cart SET availabilityMessage =:message WHERE productId=:productId")
    fun updateAvailabilityMessage(message: String, productId: String)

    @Query("DELETE FROM cart WHERE productId=:productId")
    fun deleteItemFromCart(productId: String)

    /**
     * Sums units: rows with quantities 2 and 3 give 5, not 2.
     */
    @Query("SELECT SUM(productQuantity) FROM cart")
    fun getCount(): Int

    /**
     * Multiplies price by quantity in each row before summing, so the result is the whole cart's
     * base-price total.
     */
    @Query("SELECT SUM(productBasePrice * productQuantity) FROM cart")
    fun getCartTotal(): Int
}
