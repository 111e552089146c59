/*
 * Reports that the shipment slot page was viewed. The same cart, total, click-source list, slot
 * mappings, plan and shipment count go first to Segment and then to the event-bus analytics
 * manager. Both calls share one try block, so an exception from Segment prevents the event-bus
 * call. Exceptions are printed and never rethrown, so the suspend caller always continues.
 */
package com.syrizo.analytics

import android.content.Context

import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.global.SyrizoApplication

internal suspend fun shipmentSlotPageViewedTask(
    context: Context,
    cartData: CartData,
    cartTotal: String,
    infoList: List<ProductClickSourceInfo>,
    productSlotSelectionMappingList: List<ProductSlotSelectionMapping>,
    meatopiaSelectedPlan: String,
    shipmentcount: Int
) {
    try {
        SegmentAnalytics.shipmentSlotPageViewed(context, cartData, cartTotal, infoList, productSlotSelectionMappingList, meatopiaSelectedPlan, shipmentcount)
        if(SyrizoApplication.instance?.eventBusAnalyticsManager != null){
            SyrizoApplication.instance?.eventBusAnalyticsManager?.shipmentSlotPageViewed(context, cartData, cartTotal, infoList, productSlotSelectionMappingList, meatopiaSelectedPlan, shipmentcount)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
