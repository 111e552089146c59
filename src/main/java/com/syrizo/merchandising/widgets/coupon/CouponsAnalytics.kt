/*
 * Builds and sends event-bus analytics events for coupon interactions: one for a click and one for
 * the details popup opening. Each method starts from the shared common-properties body for a fixed
 * event type and copies its arguments onto that body. It then stores the coupon code as a JSON
 * string in the body's context and hands the body to AnalyticsManager. The Hilt ViewModel keeps
 * only the application context, which the common-properties builder receives.
 */
package com.syrizo.merchandising.widgets.coupon

import android.content.Context

import androidx.lifecycle.ViewModel

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.json.JSONObject

@HiltViewModel
class CouponsAnalytics @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Tagged CLICKED; unlike the impression event, this one sets clickType, cName and cId but no
     * sourceType.
     */
    fun sendCouponClickEvent(
        clickName: String,
        clickType: String,
        cName: String,
        cId: String,
        pageName: String,
        source: String,
        sourceInfo: String,
        couponCode: String
    ) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "CLICKED"
        )
        body.clickName = clickName
        body.clickType = clickType
        body.pageName = pageName
        body.cName = cName
        body.cId = cId
        body.source = source
        body.sourceInfo = sourceInfo
        // The context is a JSON object with a single couponcode key; for example, the code SAVE10
        // becomes {"couponcode":"SAVE10"}.
        val json = JSONObject()
        json.put("couponcode", couponCode)
        body.context = json.toString()
        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Tagged POPUP_OPENED; this one sets sourceType where the click event sets clickType, cName
     * and cId.
     */
    fun sendCouponDetailsImpressionEvent(
        clickName: String,
        pageName: String,
        source: String,
        sourceInfo: String,
        sourceType: String,
        couponCode: String
    ) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "POPUP_OPENED"
        )
        body.clickName = clickName
        body.pageName = pageName
        body.source = source
        body.sourceInfo = sourceInfo
        body.sourceType = sourceType
        val json = JSONObject()
        json.put("couponcode", couponCode)
        body.context = json.toString()
        analyticsManager.trackEventBusEvent(body)
    }
}
