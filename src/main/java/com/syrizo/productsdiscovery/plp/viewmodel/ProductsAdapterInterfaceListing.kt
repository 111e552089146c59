/*
 * Declares the callbacks a product listing adapter uses to hand its host cart changes, messages,
 * tapped positions, event data and the Fbt visibility flag. None has a default body, so every
 * implementer must supply all of them.
 */
package com.syrizo.productsdiscovery.plp.viewmodel

import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.DataFns
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData

interface ProductsAdapterInterfaceListing {
    fun updateCart(
        quantity: Int,
        productId: String?,
        cartData: CartData?,
    )

    fun updateQuantity(
        cartId: String?,
        productId: String?,
        changedQuantity: Int,
        type: String?,
        position: Int,
    )

    fun updateMsg(message: String?)

    fun removeProduct(
        productId: String?,
        quantity: Int,
        cartId: String?,
        type: String?,
        mainPos: Int?,
    )

    fun removeItemFromLocalCart(productId: String?)
    fun noInternetError()
    fun clickedPosition(position: Int)
    fun fnsItemPosition(fnsItemPosition: Int?)
    /**
     * Takes both position and horizontalPosition, plus nullable cart, list and gross data, so
     * implementers must handle null in those three.
     */
    fun setDataForEvent(
        cartId: String, position: Int, quantity: Int, cartDataMain: CartData?,
        isProductAddedFromListing: Boolean,
        listingPage: String,
        horizontalPosition: Int,
        dataList: DataFns?,
        hasAddOns: Boolean,
        grossEventData: GrossEventData?,
    )

    fun setFbtVisibility(isFbtVisible: Boolean)
}
