/*
 * Reports a payment page view to Segment and then to the application's event bus manager, passing
 * the same cart total, plan, referral code and source to both. The two calls share one try block,
 * so an exception from Segment skips the event bus call and is only printed.
 */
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
            // With no couponData, Segment gets no coupon keys and the event bus gets coupon data
            // without coupons.
            SegmentAnalytics.infinitiPPageViewed(
                context, cartTotal, meatopiaSelectedPlan, couponData, referralCode, source
            )
            SyrizoApplication.instance?.eventBusAnalyticsManager?.infinitiPPageViewed(
                context, cartTotal, meatopiaSelectedPlan, couponData ?: CouponData(), referralCode, source
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
