/*
 * Handles taps on the add-to-cart control of a row in FBTProductAdapterPlp, ignoring repeat taps
 * within 500 ms. With a network, it puts the row into a loading state, reads the product's current
 * cart quantity, hands the position, cart data and quantity view to the adapter, asks it to add
 * one more unit, and tells the widget listener. Without a network it reports the no-internet error
 * through the adapter's callback and listener instead.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.view.View

import com.syrizo.catalog.model.CartData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.util.DebouncedOnClickListener
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.Product_details

class FBTAddToCartClickListener(
    private val plp: FBTProductAdapterPlp,
    private val holder: FBTProductAdapterPlp.FBTViewHolder,
    private val cartData: CartData,
    private val position: Int,
    private val productsData: Product_details
) : DebouncedOnClickListener(500) {
    override fun onDebouncedClick(v: View) {
        if (GlobalFunctions.isNetworkAvailable(plp.mContext)) {
            plp.isEventRequired = false
            // The steppers are made non-clickable and the progress bar is shown before the cart
            // work starts.
            holder.tvReduceQuantityFBT?.isClickable = false
            holder.tvIncreaseQuantityFBT?.isClickable = false
            holder.pbLoading?.visible()
            holder.tvReduceQuantityFBT?.visible()
            holder.tvIncreaseQuantityFBT?.visible()
            holder.tvQuantityFBT?.gone()
            holder.tvAddtoCartFBT?.gone()
            try {
                // With no cart entry the previous quantity stays 0, so the first tap adds quantity
                // 1; an entry holding 2 leads to 3.
                var prevQuantity = 0
                val cartEntry = plp.cartDBRepository?.getCartDataById(cartData.productId)
                if (cartEntry != null) {
                    prevQuantity = cartEntry.quantity.toInt()
                }
                // The adapter's position, cartData and quantity view are set before addToCart is
                // called.
                plp.position = position
                plp.cartData =
                    cartData
                plp.setTvQuantity(
                    holder.tvQuantityFBT)
                prevQuantity++
                plp.addToCart(prevQuantity)
                plp.productWidgetListener?.onAddToCartClick(productsData,prevQuantity,plp.createCustomDataHashMap(position),plp.widgetData)
            } catch (e: Exception) {
                // Any exception, including a failed toInt, is only printed, and the row keeps the
                // loading state set above.
                e.printStackTrace()
            }
        } else {
            plp.callback.noInternetError()
            plp.productWidgetListener?.onNoInternet()
        }
    }

}
