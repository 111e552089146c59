/*
 * Reports onboarding-banner impressions and clicks to two analytics channels: a Segment event
 * built on shared common properties, and an event-bus body from EventBusConstants. Each public
 * method runs the two sends in separate try blocks, so an exception in one is printed and the
 * other still runs. Property keys and event names come from IngressBannerEventAttrsValue, and the
 * card name is fixed to "onboarding_banner". The injected prefs are not read here.
 */
package com.syrizo.merchandising.ingress

import android.content.Context
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefs
import com.syrizo.utils.Properties
import javax.inject.Inject

class IngressBannerAnalyticsUtil @Inject constructor(
    private val mContext: Context,
    private val prefs: SharedPrefs,
    private val analyticsManager: AnalyticsManager
) {
    fun trackBannerImpression(pageSource: String?, pageSourceInfo: String?, primaryIndex: Int?, hpWidgetId: Int?) {
        try {
            val commonProperties: Properties? = SegmentAnalytics.getCommonProperties(mContext)
            // If the common properties are null, no keys are added and trackSegmentEvent receives
            // null.
            commonProperties?.apply {
                putValue(IngressBannerEventAttrsValue.IMPRESSION_SOURCE, pageSource)
                putValue(IngressBannerEventAttrsValue.IMPRESSION_SOURCE_INFO, pageSourceInfo)
                putValue(IngressBannerEventAttrsValue.PRIMARY_INDEX, primaryIndex)
                putValue(IngressBannerEventAttrsValue.HP_WIDGET_ID, hpWidgetId)
                putValue(IngressBannerEventAttrsValue.CARD_NAME, "onboarding_banner") }

            // The Segment send goes through the static call, while the event-bus send below uses
            // the injected instance.
            AnalyticsManager.trackSegmentEvent(mContext, IngressBannerEventAttrsValue.WIDGET_IMPRESSIONS_MADE, commonProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val body = EventBusConstants.getEventBodyCommonProperties(mContext, IngressBannerEventAttrsValue.EVENT_NAME, IngressBannerEventAttrsValue.WIDGET_VIEWED)
            // Nulls are replaced before assignment: a null primaryIndex is sent as 0 and a null
            // source as an empty string.
            body.primaryIndex = primaryIndex ?: 0
            body.sourceType = "impression"
            body.source = pageSource ?: ""
            body.sourceInfo = pageSourceInfo ?: ""
            body.cName = "onboarding_banner"
            analyticsManager.trackEventBusEvent(body)
        }catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Follows the impression method's two-channel pattern. On the Segment side it adds a
     * "bottomsheet" destination. On the event-bus side it adds page name, page info and click
     * type.
     */
    fun trackBannerClicked(pageSource: String?, pageSourceInfo: String?, primaryIndex: Int?, hpWidgetId: Int?, clickType: String?) {
        try {
            val commonProperties: Properties? = SegmentAnalytics.getCommonProperties(mContext)
            commonProperties?.apply {
                putValue(IngressBannerEventAttrsValue.IMPRESSION_SOURCE, pageSource)
                putValue(IngressBannerEventAttrsValue.IMPRESSION_SOURCE_INFO, pageSourceInfo)
                putValue(IngressBannerEventAttrsValue.PRIMARY_INDEX, primaryIndex)
                putValue(IngressBannerEventAttrsValue.HP_WIDGET_ID, hpWidgetId)
                putValue(IngressBannerEventAttrsValue.DESTINATION, "bottomsheet")
                putValue(IngressBannerEventAttrsValue.CARD_NAME, "onboarding_banner") }

            AnalyticsManager.trackSegmentEvent(mContext, IngressBannerEventAttrsValue.WIDGET_CLICKED, commonProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // CLICKED_EVENT_NAME holds the same string as EVENT_NAME, so clicks and impressions
            // differ only by their event type and sourceType.
            val body = EventBusConstants.getEventBodyCommonProperties(mContext, IngressBannerEventAttrsValue.CLICKED_EVENT_NAME, IngressBannerEventAttrsValue.EVENT_TYPE_CLICKED)
            // pageName and source both take pageSource, so they always match.
            body.pageName = pageSource ?: ""
            body.pageInfo = pageSourceInfo ?: ""
            body.clickType = clickType ?: ""
            body.primaryIndex = primaryIndex ?: 0
            body.sourceType = "click"
            body.source = pageSource ?: ""
            body.sourceInfo = pageSourceInfo ?: ""
            body.cName = "onboarding_banner"
            analyticsManager.trackEventBusEvent(body)
        }catch (e: Exception) { e.printStackTrace() }
    }

}
