/*
 * Callback contract for increasing or reducing a listing item's quantity, by position and id.
 */
package com.syrizo.productsdiscovery.plp.listeners

public interface ListingItemClickListeners {

    fun addToCartClick(position: Int, prId: String)

    fun reduceQtyClick(position: Int, prId: String)
}
