/*
 * Callback that receives a cart update response and cart data, each possibly null.
 */
package com.syrizo.quickPick.adapter

import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CartUpdateResponse

interface ISendProductResponse {
    fun sendProductResponse(cartUpdateResponse: CartUpdateResponse?, cartData: CartData?)
}
