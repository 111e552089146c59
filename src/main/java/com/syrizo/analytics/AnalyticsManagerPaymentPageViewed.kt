package com.syrizo.analytics

import android.content.Context

import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.coupon.model.CouponData
import com.syrizo.global.SyrizoApplication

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
    // With a null application instance or manager, the safe call skips argument evaluation, so a
    // null coupon does not throw.
    try {
        // A missing coupon throws here and skips both events
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendCleverTapPaymentPageViewedEvent(
            mContext,
            cartData,
            cartTotal,
            infoList,
            meatopiaSelectedPlan,
            couponData!!,
            referralCode,
            productEventData,
            mappingsList,
            pageInfoData
        )

        // This runs only if the first send returned normally.
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.pPageViewed(
            mContext,
            cartData,
            cartTotal,
            infoList,
            meatopiaSelectedPlan,
            couponData!!,
            referralCode,
            productEventData,
            mappingsList,
            pageInfoData
        );
    } catch (e: Exception) {
        // This also catches the NullPointerException from a null coupon, so callers see no
        // failure.
        e.printStackTrace()
    }
}
