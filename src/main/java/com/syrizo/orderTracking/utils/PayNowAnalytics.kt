/*
 * Builds analytics events for the pay-now nudge and the payment status bottom sheet, and sends
 * them through the event bus. Each method starts from the common event body for its event name and
 * fills in page and source fields. It packs extra details into a JSON string stored as the body's
 * context, then passes the body to AnalyticsManager. The methods share only the injected context
 * and manager, so they can be called in any order.
 */
package com.syrizo.orderTracking.utils

import android.content.Context

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.eventbus.constants.EventBusConstants

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class PayNowAnalytics @Inject constructor(
    private val mContext: Context,
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Records a nudge impression for the fixed pay-anytime banner component. Both page name and
     * source take pageName. A missing text or sub text is logged as "NA", but a missing order type
     * is logged as an empty string.
     */
    @Throws(JSONException::class)
    fun payNowNudgeViewed(pageName: String, sourceInfo: String?, text: String?, subText: String?, orderType: String?) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            "NUDGE_VIEWED"
        )
        body.pageName = pageName
        body.pageInfo = EventBusConstants.NA_STRING
        body.source = pageName
        body.sourceInfo = sourceInfo ?: "NA"
        val jsonObj = JSONObject().apply {
            put("text", text ?: "NA")
            put("sub_text", subText ?: "NA")
            put("ordertype", orderType ?: "")
        }
        body.context = jsonObj.toString()
        body.cName = "payanytime_banner"
        body.sourceType = "impression"

        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Records a nudge click. Unlike the impression, missing text and sub text become empty strings
     * in the context. The click name falls back to "NA" when no CTA text is given.
     */
    fun payNowNudgeClicked(pageName: String, sourceInfo: String?, text: String?, subText: String?, ctaText: String?, orderType: String?) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            "CLICKED"
        )
        body.pageName = pageName
        body.pageInfo = EventBusConstants.NA_STRING
        body.source = pageName
        body.sourceInfo = sourceInfo ?: "NA"
        body.sourceType = EventBusConstants.CLICK_TYPE
        val jsonObj = JSONObject().apply {
            put("text", text ?: "")
            put("sub_text", subText ?: "")
            put("ordertype", orderType ?: "")
        }
        body.context = jsonObj.toString()
        body.sourceType = "click"
        body.clickName = ctaText ?: "NA"

        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Records that the bottom sheet was shown. Page name, source and source info are copied from
     * pageSourceDetails. Missing component name and CTA values become empty strings, so all four
     * context keys are always present.
     */
    fun paymentStatusBottomSheetViewed(pageSourceDetails: PageSourceDetails,
                                       cName: String?,
                                       cta1: String?,
                                       cta2: String?,
                                       cta1Text: String?,
                                       cta2Text: String?
    ) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            "BOTTOMSHEET_VIEWED"
        )
        body.pageName = pageSourceDetails.pageName
        body.pageInfo = EventBusConstants.NA_STRING
        body.source = pageSourceDetails.source
        body.sourceInfo = pageSourceDetails.sourceInfo
        body.sourceType = EventBusConstants.SOURCE_TYPE_IMPRESSION_SOURCE
        body.cName = cName ?: ""
        val jsonObj = JSONObject().apply {
            put("cta1", cta1 ?: "")
            put("cta2", cta2 ?: "")
            put("cta1text", cta1Text ?: "")
            put("cta2text", cta2Text ?: "")
        }
        body.context = jsonObj.toString()

        analyticsManager.trackEventBusEvent(body)
    }


    /**
     * Same fields and defaults as the viewed event; only the event name differs, so both should
     * change together.
     */
    fun paymentStatusBottomSheetClosed(pageSourceDetails: PageSourceDetails,
                                       cName: String?,
                                       cta1: String?,
                                       cta2: String?,
                                       cta1Text: String?,
                                       cta2Text: String?
    ) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            "BOTTOMSHEET_CLOSED"
        )
        body.pageName = pageSourceDetails.pageName
        body.pageInfo = EventBusConstants.NA_STRING
        body.source = pageSourceDetails.source
        body.sourceInfo = pageSourceDetails.sourceInfo
        body.sourceType = EventBusConstants.SOURCE_TYPE_IMPRESSION_SOURCE
        body.cName = cName ?: ""
        val jsonObj = JSONObject().apply {
            put("cta1", cta1 ?: "")
            put("cta2", cta2 ?: "")
            put("cta1text", cta1Text ?: "")
            put("cta2text", cta2Text ?: "")
        }
        body.context = jsonObj.toString()

        analyticsManager.trackEventBusEvent(body)
    }

    /**
     * Records a bottom sheet button click as a button click type. Unlike the other fields, the
     * destination is required and is passed through unchanged. The CTA text goes into the context
     * under cta_text, with empty strings for any missing values.
     */
    fun paymentBottomSheetCTAClickedEvent(pageSourceDetails: PageSourceDetails, cName: String?, ctaText: String?, clickDestination: String, clickName: String?) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            "CLICKED"
        )
        body.pageName = pageSourceDetails.pageName
        body.pageInfo = EventBusConstants.NA_STRING
        body.source = pageSourceDetails.source
        body.sourceInfo = pageSourceDetails.sourceInfo
        body.sourceType = EventBusConstants.CLICK_TYPE
        body.clickType = EventBusConstants.CLICK_TYPE_BUTTON
        body.cName = cName ?: ""
        body.clickName = clickName ?: ""
        body.clickDestination = clickDestination
        val jsonObj = JSONObject().apply {
            put("cta_text", ctaText ?: "")
        }
        body.context = jsonObj.toString()

        analyticsManager.trackEventBusEvent(body)
    }
}
