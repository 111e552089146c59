package com.syrizo.analytics

import android.content.Context
import com.syrizo.coupon.model.CouponData
import com.syrizo.global.SyrizoApplication

internal class InfinitiPaymentPageViewedTask(
    private val context: Context,
    private val cartTotal: String,
    private val meatopiaSelectedPlan: String,
    private val couponData: CouponData?,
    private val referralCode: String,
    private val source: String,
) {

    fun run() {
        try {
            // A null couponData throws here, before either event is sent; the catch below swallows
            // it, so the event-bus call never receives null.
            SegmentAnalytics.infinitiPPageViewed(
                context, cartTotal, meatopiaSelectedPlan, couponData!!, referralCode, source
            )
            SyrizoApplication.instance?.eventBusAnalyticsManager?.infinitiPPageViewed(
                context, cartTotal, meatopiaSelectedPlan, couponData, referralCode, source
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
