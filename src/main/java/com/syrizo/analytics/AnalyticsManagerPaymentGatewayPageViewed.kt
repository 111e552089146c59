/*
 * Reports the payment gateway step of checkout to two analytics sinks: the Segment wrapper's
 * page-viewed event, then the event-bus manager's pgInitiated call. Both receive the same
 * twenty-two arguments in the same order, with amounts and flags arriving as strings from the
 * caller. One try block wraps both, so the order of the calls matters.
 */
package com.syrizo.analytics

import android.content.Context

import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.global.SyrizoApplication

internal fun paymentGatewayPageViewedTask(
    context: Context,
    cartData: CartData,
    cartTotal: String,
    infoList: List<ProductClickSourceInfo>,
    mappingsList: List<ProductSlotSelectionMapping>,
    billedamount: String,
    totaldiscount: String,
    cashbackutilised: String,
    addedmeatopia: String,
    meatopiaplan: String,
    contactless: String,
    coupon: String,
    couponcode: String,
    walletused: String,
    paymentmethod: String,
    paymentofferid: String,
    finalamountpaid: String,
    orderId: String,
    shipmentcount: Int,
    productEventData: ProductData,
    paymentMethodInfo1: String,
    paymentMethodInfo2: String
) {
    try {
        // Runs first; if it throws, pgInitiated is never reached and the exception is only
        // printed.
        SegmentAnalytics.paymentGatewayPageViewed(
            context,
            cartData,
            cartTotal,
            infoList,
            mappingsList,
            billedamount,
            totaldiscount,
            cashbackutilised,
            addedmeatopia,
            meatopiaplan,
            contactless,
            coupon,
            couponcode,
            walletused,
            paymentmethod,
            paymentofferid,
            finalamountpaid,
            orderId,
            shipmentcount,
            productEventData,
            paymentMethodInfo1,
            paymentMethodInfo2
        )

        // Nothing is sent here when getInstance() or its eventBusAnalyticsManager is null, and no
        // exception signals that case.
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.pgInitiated(
            context,
            cartData,
            cartTotal,
            infoList,
            mappingsList,
            billedamount,
            totaldiscount,
            cashbackutilised,
            addedmeatopia,
            meatopiaplan,
            contactless,
            coupon,
            couponcode,
            walletused,
            paymentmethod,
            paymentofferid,
            finalamountpaid,
            orderId,
            shipmentcount,
            productEventData,
            paymentMethodInfo1,
            paymentMethodInfo2
        );
    } catch (e: Exception) {
        // Only Exception subclasses are caught here; an Error still reaches the caller.
        e.printStackTrace()
    }
}
