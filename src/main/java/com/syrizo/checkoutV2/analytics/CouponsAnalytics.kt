/*
 * Reports coupon impressions and coupon clicks (apply, remove, view all) to the event bus. Every
 * method builds a fresh EventBusRequestBody from the common properties with either the
 * WIDGET_VIEWED or CLICKED action and copies the caller's identifiers onto it. It also stores a
 * JSON string in the body's context field holding the user type and the welcome-rewards flag, then
 * hands the body to AnalyticsManager. Apply and remove send the same fields under the same action,
 * so only the clickName or clickType values passed by the caller tell them apart.
 */
package com.syrizo.checkoutV2.analytics

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.getUserType
import com.syrizo.eventbus.model.EventBusRequestBody
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class CouponsAnalytics @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {
    fun sendCouponImpressionEvent(
        cName: String,
        sourceType: String,
        source: String,
        couponCode: String,
        welcomeRewards: Boolean
    ) {
        val requestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "WIDGET_VIEWED"
        )
        requestBody.apply {
            this.cName = cName
            this.sourceType = sourceType
            this.source = source
            this.couponCode = couponCode
            // Inside apply the request body is the innermost receiver, so this bare context
            // assigns the body's context property, not the injected Android Context, which is a
            // val. The JSON is serialized to a string shaped like {"usertype":<user
            // type>,"welcomerewards":true}.
            context = JSONObject().apply {
                put("usertype", getUserType(this@CouponsAnalytics.context))
                // put(String, Boolean) stores a JSON boolean, so the flag is serialized as true or
                // false without quotes.
                put("welcomerewards", welcomeRewards)
            }.toString()

        }
        analyticsManager.trackEventBusEvent(requestBody)
    }

    fun sendCouponApplyEvent(
        clickName: String,
        pageName: String,
        sourceType: String,
        clickType: String,
        welcomeRewards: Boolean,
        couponCode: String,
        source: String
    ) {
        val requestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "CLICKED"
        )
        requestBody.apply {
            this.clickName = clickName
            this.pageName = pageName
            this.sourceType = sourceType
            this.clickType = clickType
            this.couponCode = couponCode
            this.source = source
            context = JSONObject().apply {
                put("usertype", getUserType(this@CouponsAnalytics.context))
                put("welcomerewards", welcomeRewards)
            }.toString()
        }
        analyticsManager.trackEventBusEvent(requestBody)
    }

    fun sendCouponRemoveEvent(
        clickName: String,
        pageName: String,
        sourceType: String,
        clickType: String,
        welcomeRewards: Boolean,
        couponCode: String,
        source: String
    ) {
        val requestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "CLICKED"
        )
        requestBody.apply {
            this.clickName = clickName
            this.pageName = pageName
            this.sourceType = sourceType
            this.clickType = clickType
            this.couponCode = couponCode
            this.source = source
            context = JSONObject().apply {
                put("usertype", getUserType(this@CouponsAnalytics.context))
                put("welcomerewards", welcomeRewards)
            }.toString()
        }
        analyticsManager.trackEventBusEvent(requestBody)
    }

    fun sendViewAllCouponsEvent(
        clickName: String,
        pageName: String,
        sourceType: String,
        clickType: String,
        welcomeRewards: Boolean,
        couponCode: String
    ) {
        val requestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "CLICKED"
        )
        // Unlike the other coupon methods, this one takes no source argument and never assigns
        // source, so the body carries whatever source the common-properties builder produced.
        requestBody.apply {
            this.clickName = clickName
            this.pageName = pageName
            this.sourceType = sourceType
            this.clickType = clickType
            this.couponCode = couponCode
            context = JSONObject().apply {
                put("usertype", getUserType(this@CouponsAnalytics.context))
                put("welcomerewards", welcomeRewards)
            }.toString()
        }
        analyticsManager.trackEventBusEvent(requestBody)
    }

}
