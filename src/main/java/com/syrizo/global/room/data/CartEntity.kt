/*
 * Maps one row of the Room "cart" table and converts it to and from the CartData model and a raw
 * Cursor. No property has @ColumnInfo, so Room names each column after its property, and the KEY_
 * constants must match those property names exactly for fromCursor to find them. fromCartData
 * builds a new row with an unset id. toCartData copies a row back into a CartData the caller
 * already holds. Price travels as text in the table and as a Float in the model.
 */
package com.syrizo.global.room.data

import android.database.Cursor
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syrizo.catalog.model.CartData

@Entity(tableName = CartEntity.TABLE_NAME)
data class CartEntity(
    @PrimaryKey
    val id: Int? = null,
    var productId: String? = null,
    var productName: String? = null,
    var productImage: String? = null,
    var productBasePrice: String? = null,
    var productQuantity: Int? = null,
    var productStock: Int? = null,
    var productHubId: String? = null,
    // Holds the category name; the category id is kept in Category_Id
    var CategoryId: String? = null,
    var availabilityMessage: String? = null,
    var Category_Id: String? = null,
    var is_combo: Int? = null
) {
    companion object {
        const val KEY_PRODUCT_BASE_PRICE = "productBasePrice"
        /**
         * The constant is named for the category name, but its value is the CategoryId property's
         * column.
         */
        const val KEY_CATEGORY_NAME = "CategoryId"
        const val KEY_AVAILABILITY_MESSAGE = "availabilityMessage"
        const val KEY_CATEGORY_ID = "Category_Id"
        private const val KEY_ID = "id"
        const val KEY_PRODUCT_ID = "productId"
        const val KEY_PRODUCT_NAME = "productName"
        const val KEY_PRODUCT_IMAGE = "productImage"
        const val KEY_PRODUCT_QUANTITY = "productQuantity"
        const val KEY_PRODUCT_STOCK = "productStock"
        const val KEY_HUB_ID = "productHubId"
        const val KEY_IS_COMBO = "is_combo"
        const val TABLE_NAME = "cart"

        /**
         * Leaves id null, so the row has no key until it is stored. The Float price is stored with
         * toString; for example, 12.5f is kept as "12.5".
         */
        fun fromCartData(cartData: CartData): CartEntity {
            return CartEntity(
                null,
                cartData.productId,
                cartData.productName,
                cartData.image,
                cartData.basePrice.toString(),
                cartData.quantity,
                cartData.stock,
                cartData.hubId,
                cartData.categoryName,
                cartData.availabilityMessage,
                cartData.categoryId,
                cartData.isCombo
            )
        }

        /**
         * Overwrites every mapped field of the given CartData in place and returns the same
         * object. Fields of CartData that are not mapped here keep their old values.
         */
        fun toCartData(cartData: CartData, cartEntity: CartEntity): CartData {
            cartData.productId = cartEntity.productId
            cartData.productName = cartEntity.productName
            cartData.image = cartEntity.productImage
            // A null price becomes 0f. Text that is not a number makes toFloat throw
            // NumberFormatException.
            cartData.basePrice = cartEntity.productBasePrice?.toFloat() ?: 0f
            cartData.quantity = cartEntity.productQuantity
            cartData.stock = cartEntity.productStock
            cartData.hubId = cartEntity.productHubId
            cartData.categoryName = cartEntity.CategoryId
            cartData.availabilityMessage = cartEntity.availabilityMessage
            cartData.categoryId = cartEntity.Category_Id
            cartData.isCombo = cartEntity.is_combo
            return cartData
        }

        /**
         * Each lookup throws IllegalArgumentException if the cursor lacks that column. getInt
         * yields a plain number, so a NULL id, quantity, stock or is_combo does not come back as
         * null.
         */
        fun fromCursor(cursor: Cursor): CartEntity {
            return CartEntity(
                cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_PRODUCT_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_PRODUCT_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_PRODUCT_IMAGE)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_PRODUCT_BASE_PRICE)),
                cursor.getInt(cursor.getColumnIndexOrThrow(KEY_PRODUCT_QUANTITY)),
                cursor.getInt(cursor.getColumnIndexOrThrow(KEY_PRODUCT_STOCK)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_HUB_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_CATEGORY_NAME)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_AVAILABILITY_MESSAGE)),
                cursor.getString(cursor.getColumnIndexOrThrow(KEY_CATEGORY_ID)),
                cursor.getInt(cursor.getColumnIndexOrThrow(KEY_IS_COMBO))
            )
        }
    }
}
