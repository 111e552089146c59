/*
 * Reports a shipment slot change to Segment and then to the application's event bus manager. Both
 * calls run inside one try block, so a Segment exception skips the second call. Any exception is
 * printed and swallowed, and a null application instance or manager quietly skips the event bus
 * call.
 */
package com.syrizo.analytics

import android.content.Context
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.global.SyrizoApplication

internal class ChangeShipmentSlotTask(
    private val context: Context,
    private val cartData: CartData,
    private val cartTotal: String,
    private val infoList: List<ProductClickSourceInfo>,
    private val productSlotSelectionMappingList: List<ProductSlotSelectionMapping>,
    private val meatopiaSelectedPlan: String,
    private val shipmentcount: Int
) {
    fun run() {
        try {
            SegmentAnalytics.changeShipmentSlot(
                context, cartData, cartTotal,
                infoList,
                productSlotSelectionMappingList, meatopiaSelectedPlan, shipmentcount
            )
            // This call gets no shipment count and takes meatopiaSelectedPlan before the mapping
            // list, the reverse of the Segment order.
            SyrizoApplication.instance?.eventBusAnalyticsManager?.changeShipmentSlot(
                context,
                cartData,
                cartTotal,
                infoList,
                meatopiaSelectedPlan,
                productSlotSelectionMappingList
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
