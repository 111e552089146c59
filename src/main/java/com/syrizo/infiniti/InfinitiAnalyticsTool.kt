/*
 * Sends analytics events for the Infiniti ingress widget and the plan popups. Each method starts
 * from the common event body returned by EventBusConstants.getEventBodyCommonProperties for its
 * event type. It then fills page, source, context, cName and product or click fields, and passes
 * the result to AnalyticsManager.trackEventBusEvent. The methods share no state beyond the
 * injected dependencies. Where a field is assigned twice, only the last value reaches the event.
 */
package com.syrizo.infiniti

import android.content.Context
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefs
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class InfinitiAnalyticsTool @Inject constructor(private val mContext: Context, private val prefs: SharedPrefs, private val analyticsManager: AnalyticsManager) {

    @Throws(JSONException::class)
    fun postOrderInfinitiWidgetViewed(pagename: String, source: String,  text1: String,text2: String) {
        val orderContextPageData = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME,
            "WIDGET_VIEWED"
        )
        orderContextPageData.pageName = pagename
        orderContextPageData.pageInfo = EventBusConstants.NA_STRING
        orderContextPageData.source = source
        orderContextPageData.sourceInfo = EventBusConstants.NA_STRING
        orderContextPageData.sourceType = EventBusConstants.PREVIOUS_PAGE
        val contextJson: JSONObject = JSONObject()
        contextJson.put("text1", text1)
        contextJson.put("text2", text2)
        orderContextPageData.context = contextJson.toString()
        orderContextPageData.cName = "infiniti_ingress"
        // Replaces the PREVIOUS_PAGE value set above, so the event goes out with sourceType
        // impression.
        orderContextPageData.sourceType = "impression"
        analyticsManager.trackEventBusEvent(orderContextPageData)
    }

    /**
     * Sends a CLICKED event with the same text1/text2 context as the viewed event, plus redirect
     * click fields.
     */
    fun postOrderInfinitiWidgetClicked(pagename: String, source: String,  text1: String,text2: String, ctaText: String) {
        val orderContextPageData = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME,
            "CLICKED"
        )
        orderContextPageData.pageName = pagename
        orderContextPageData.pageInfo = EventBusConstants.NA_STRING
        orderContextPageData.source = source
        orderContextPageData.sourceInfo = EventBusConstants.NA_STRING
        orderContextPageData.sourceType = EventBusConstants.CLICK_TYPE
        val contextJson: JSONObject = JSONObject()
        contextJson.put("text1", text1)
        contextJson.put("text2", text2)
        orderContextPageData.context = contextJson.toString()
        orderContextPageData.cName = "infiniti_ingress"
        // The later assignments win here: sourceType ends as click instead of CLICK_TYPE, and
        // cName below ends as ctaText instead of infiniti_ingress.
        orderContextPageData.sourceType = "click"
        orderContextPageData.clickName = "infiniti_ingress"
        orderContextPageData.cName = ctaText
        orderContextPageData.clickType = "redirect"
        analyticsManager.trackEventBusEvent(orderContextPageData)

    }

    /**
     * Sends an event of the caller's eventType carrying the plan id and plan name. The context is
     * the empty JSON string {}.
     */
    fun infinitiPlpIngresspopupviewed(pagename: String,cname: String,source: String,sourceinfo: String,planId: String,planName: String,eventType: String,
    ) {
        val orderContextPageData = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME,
            eventType
        )
        orderContextPageData.pageName = pagename
        orderContextPageData.pageInfo = EventBusConstants.NA_STRING
        orderContextPageData.source = source
        orderContextPageData.sourceInfo = sourceinfo
        orderContextPageData.sourceType = EventBusConstants.PREVIOUS_PAGE

        orderContextPageData.context = JSONObject().toString()
        orderContextPageData.cName = cname
        orderContextPageData.productId = planId
        orderContextPageData.productName = planName
        analyticsManager.trackEventBusEvent(orderContextPageData)
    }

    /**
     * The event type is always CLICKED, whatever eventType holds. The category name goes out as
     * pageInfo, and the click fields are fixed to addtocart and button.
     */
    fun infinitiAddedtoCart(pagename: String,cname: String,source: String,sourceinfo: String,planId: String,planName: String,eventType: String,categoryName: String
    ) {
        val orderContextPageData = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME,
            "CLICKED",
        )
        orderContextPageData.pageName = pagename
        orderContextPageData.source = source
        orderContextPageData.sourceInfo = sourceinfo
        orderContextPageData.sourceType = EventBusConstants.PREVIOUS_PAGE
        orderContextPageData.context = JSONObject().toString()
        orderContextPageData.cName = cname
        orderContextPageData.productId = planId
        orderContextPageData.productName = planName
        orderContextPageData.clickName = "addtocart"
        orderContextPageData.clickType = "button"
        orderContextPageData.pageInfo = categoryName
        analyticsManager.trackEventBusEvent(orderContextPageData)
    }
    /**
     * Builds the same event as infinitiPlpIngresspopupviewed, except that source is filled with
     * pagename.
     */
    fun infinitiSuccessPopupviewed(pagename: String,cname: String,source: String,sourceinfo: String,planId: String,planName: String,eventType: String,
    ) {
        val orderContextPageData = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME,
            eventType
        )
        orderContextPageData.pageName = pagename
        orderContextPageData.pageInfo = EventBusConstants.NA_STRING
        orderContextPageData.source = pagename
        orderContextPageData.sourceInfo = sourceinfo
        orderContextPageData.sourceType = EventBusConstants.PREVIOUS_PAGE

        orderContextPageData.context = JSONObject().toString()
        orderContextPageData.cName = cname
        orderContextPageData.productId = planId
        orderContextPageData.productName = planName
        analyticsManager.trackEventBusEvent(orderContextPageData)
    }
    /**
     * Sends a CLICKED event with a caller-chosen click name, click type bottomcta, an empty {}
     * context and no product fields.
     */
    fun productCardIInfinitiIngressClicked(pagename: String,cname: String,source: String,sourceinfo: String,clickName: String
    ) {
        val orderContextPageData = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME,
            "CLICKED",
        )

        orderContextPageData.pageName = pagename
        orderContextPageData.pageInfo = EventBusConstants.NA_STRING
        orderContextPageData.source = source
        orderContextPageData.sourceInfo = sourceinfo
        orderContextPageData.sourceType = EventBusConstants.PREVIOUS_PAGE
        orderContextPageData.context = JSONObject().toString()
        orderContextPageData.cName = cname
        orderContextPageData.clickName = clickName
        orderContextPageData.clickType = "bottomcta"
        analyticsManager.trackEventBusEvent(orderContextPageData)
    }
}
