/*
 * Keeps the local cart table in step with the catalog models, translating product and
 * server-response objects into CartData rows for the DbHelper instance injected at construction.
 * Every method is @Synchronized on the same repository instance, so reads and writes made through
 * one instance run one at a time. Regular and combo lines share one table and are told apart by
 * isCombo, 0 or 1. Server cart responses come in through updateCompleteCart, which rebuilds the
 * whole table, and updateComboProductQuantity, which inserts, updates or deletes row by row.
 */
package com.syrizo.merchandising.home.data.repository

import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CartUpdateProductResponse
import com.syrizo.catalog.model.CartUpdateResponse
import com.syrizo.global.DbHelper
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository
import com.syrizo.merchandising.widgetconfig.Product_details

import javax.inject.Inject

open class DatabaseRepositoryImpl @Inject constructor(private val dbHelper: DbHelper) :
    IDatabaseRepository {

    @Synchronized
    override fun updateCompleteCart(cartProducts: List<CartData>, cartCombo: List<CartData>) {
        // The table is emptied first, so afterwards it holds only the rows from the two given
        // lists.
        dbHelper?.clearCartTable()
        if (cartProducts.isNotEmpty()) {
            for (data in cartProducts) {
                // The flag is set on the passed CartData objects themselves, so callers holding
                // these lists see the new value too.
                data.isCombo = 0
                dbHelper?.addtoCart(data)
            }
        }
        if (cartCombo.isNotEmpty()) {
            for (data in cartCombo) {
                data.isCombo = 1
                dbHelper?.addtoCart(data)
            }
        }
    }

    @Synchronized
    override fun getCompleteCartCount(): Int? {
        var stockQty = 0
        val completeCart: List<CartData>? = dbHelper?.getCompleteCart()
        // Combo entries are not counted
        completeCart?.forEach {
            // Rows with a null flag count as regular; for example quantities 2 (flag 0), 3 (flag
            // 1) and 1 (null flag) give 3.
            if (it.isCombo == null || it.isCombo != 1) {
                stockQty += it.quantity
            }
        }

        return stockQty
    }

    @Synchronized
    override fun clearCartTable() {
        dbHelper?.clearCartTable()
    }

    @Synchronized
    override fun isItemExists(id: String): Boolean {
        // Returns false for an empty cart without doing the id lookup.
        return (dbHelper != null && dbHelper.cartItemsCount != 0 && dbHelper.getCartItemById(id) != null)
    }

    @Synchronized
    override fun isItemExists(productDetails: Product_details): Boolean {
        return (dbHelper != null && dbHelper.cartItemsCount != 0 && dbHelper.getCartItemById(
            productDetails.id
        ) != null)
    }

    @Synchronized
    override fun getQuantity(productDetails: Product_details?): Int {
        // Returns 0 when the product is null, has no row or a stored quantity of zero or less, or
        // when the lookup throws; the exception is only printed.
        try {
            if (productDetails != null) {
                val data: CartData? = dbHelper?.getCartItemById(productDetails.id)
                if (data != null) {
                    if (data.quantity > 0) return data.quantity
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    @Synchronized
    override fun getQuantity(productId: String): Int {
        try {
            val data: CartData? = dbHelper?.getCartItemById(productId)
            if (data != null) {
                if (data.quantity > 0) return data.quantity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    @Synchronized
    override fun deleteItemFromCart(product: Product_details) {
        dbHelper?.deleteItemFromCart(product.id)
    }

    @Synchronized
    override fun deleteItemFromCart(id: String) {
        dbHelper?.deleteItemFromCart(id)
    }

    @Synchronized
    override fun updateAvailabilityMessage(product: Product_details) {
        dbHelper?.updateAvailabilityMessage(product.next_available_by, product.id)
    }

    @Synchronized
    override fun updateQuantity(quantity: Int, id: String) {
        // The row read here is changed only in memory; the stored quantity is written by
        // updateQuantity with both values passed as strings.
        val data: CartData? = dbHelper?.getCartItemById(id)
        data?.quantity = quantity

        dbHelper?.updateQuantity("" + quantity, "" + id)
    }

    @Synchronized
    override fun updateQuantity(product: Product_details) {
        val data: CartData? = dbHelper?.getCartItemById(product.id)
        data?.quantity = product.quantity

        dbHelper?.updateQuantity("" + product.quantity, "" + product.id)
    }

    @Synchronized
    override fun updateComboProductQuantity(
        cartUpdateResponse: CartUpdateResponse,
        isComboParam: Boolean
    ) {
        // A null or empty combo list leaves the table untouched.
        if (cartUpdateResponse.comboProducts != null && cartUpdateResponse.comboProducts?.isEmpty() == false) {
            val comboProductArrayList: ArrayList<CartUpdateProductResponse> =
                cartUpdateResponse.comboProducts!!
            for (comboProductUpdatedResponse in comboProductArrayList) {
                // Each product is inserted when the cart is empty or has no row with its id;
                // otherwise the existing row is updated or removed.
                if (dbHelper == null || dbHelper.cartItemsCount == 0 || dbHelper.getCartItemById(
                        comboProductUpdatedResponse.productid
                    ) == null
                ) {
                    val data = CartData()
                    data.productId = comboProductUpdatedResponse.productid
                    data.productName = comboProductUpdatedResponse.productName
                    data.image = comboProductUpdatedResponse.image
                    data.basePrice = comboProductUpdatedResponse.base_price
                    data.quantity = comboProductUpdatedResponse.quantity
                    data.stock = comboProductUpdatedResponse.stock
                    // The hub id comes from shared preferences, not from the response.
                    data.hubId = SharedPrefsGetSet.getHubId(
                        SyrizoApplication.getInstance()
                    )
                    data.categoryId = comboProductUpdatedResponse.categoryName
                    // Inserted rows are marked combo or regular by the caller's flag, whatever the
                    // product itself is.
                    if (isComboParam) {
                        data.isCombo = 1
                    } else {
                        data.isCombo = 0
                    }
                    dbHelper?.addtoCart(data)
                } else {
                    // A quantity above 0 overwrites the stored one, for example 3 replaces 1,
                    // while 0 or less deletes the row.
                    if (comboProductUpdatedResponse.quantity > 0) {
                        dbHelper?.updateQuantity(
                            comboProductUpdatedResponse.quantity.toString(),
                            comboProductUpdatedResponse.productid.toString()
                        )
                    } else {
                        dbHelper?.deleteItemFromCart(comboProductUpdatedResponse.productid)
                    }
                }
                // The availability message is written whenever the response carries one, including
                // after the row was just deleted.
                if (comboProductUpdatedResponse.nextAvailableBy != null) {
                    dbHelper?.updateAvailabilityMessage(
                        "" + comboProductUpdatedResponse.nextAvailableBy,
                        "" + comboProductUpdatedResponse.productid
                    )
                }
            }
        }
    }

    @Synchronized
    override fun addProductToCart(product: Product_details) {
        val data = CartData()
        data.productId = product.id
        data.productName = product.name
        data.image = product.image
        // base_price is converted to Float for the row.
        data.basePrice = product.base_price.toFloat()
        data.quantity = product.quantity
        data.stock = product.stock_units
        data.hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.getInstance())
        data.categoryId = ""
        if (product.is_combo) {
            data.isCombo = 1
        } else {
            data.isCombo = 0
        }
        data.quantity = product.quantity
        dbHelper?.addtoCart(data)
        // After the insert the quantity is written again by product id, as a string.
        dbHelper?.updateQuantity("" + data.quantity, "" + data.productId)
    }
}
