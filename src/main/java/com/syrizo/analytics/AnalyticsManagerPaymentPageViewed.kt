/*
 * Reports a payment page view as two event-bus analytics calls made one after the other with
 * identical arguments. Both go through the application instance's eventBusAnalyticsManager, which
 * is looked up again for each call, and both run inside one try block.
 */
package com.syrizo.analytics

import android.content.Context

import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.coupon.model.CouponData
import com.syrizo.global.SyrizoApplication

/**
 * couponData is the only nullable parameter; the rest are forwarded as given.
 */
internal fun paymentPageViewedTask(
    mContext: Context,
    cartData: CartData,
    cartTotal: String,
    infoList: List<ProductClickSourceInfo>,
    meatopiaSelectedPlan: String,
    couponData: CouponData?,
    referralCode: String,
    productEventData: ProductData,
    mappingsList: List<ProductSlotSelectionMapping>,
    pageInfoData: PageSourceDetails
) {
    try {
        // A missing coupon is sent as coupon data without coupons
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendCleverTapPaymentPageViewedEvent(
            mContext,
            cartData,
            cartTotal,
            infoList,
            meatopiaSelectedPlan,
            couponData ?: CouponData(),
            referralCode,
            productEventData,
            mappingsList,
            pageInfoData
        )

        // Runs only if the first send returned normally. Because getInstance() is looked up again,
        // either send can be skipped on its own when it yields null. The coupon default here is a
        // separate new CouponData instance.
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.pPageViewed(
            mContext,
            cartData,
            cartTotal,
            infoList,
            meatopiaSelectedPlan,
            couponData ?: CouponData(),
            referralCode,
            productEventData,
            mappingsList,
            pageInfoData
        );
    } catch (e: Exception) {
        // A failure of either send is only printed, so callers see none.
        e.printStackTrace()
    }
}
