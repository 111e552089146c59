/*
 * Reports a cart page view to Segment and then to the application's event bus manager as a
 * checkout start. Both calls share one try block, so an exception from Segment skips the event bus
 * call and is only printed.
 */
package com.syrizo.analytics

import android.content.Context
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.global.SyrizoApplication

internal class CartPageViewedTask(
    private val context: Context,
    private val cartData: List<CartData>?,
    private val cartTotal: Float,
    private val infoList: List<ProductClickSourceInfo>,
    private val loyaltyAddedToCart: Boolean,
    private val pageInfo: String,
    private val oosProduct: List<CartData>?
) {
    fun run() {
        try {
            SegmentAnalytics.cartPageViewed(
                context, cartData, cartTotal, infoList
            )
            // Only this call gets the loyalty flag, page info and out-of-stock items, and it is
            // skipped when the instance or manager is null.
            SyrizoApplication.instance?.eventBusAnalyticsManager?.checkoutInitiated(
                context, cartData, cartTotal, infoList, loyaltyAddedToCart, pageInfo, oosProduct
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
