/*
 * Reports cart-nudge analytics to the event bus. Each method gets a fresh EventBusRequestBody from
 * EventBusConstants.getEventBodyCommonProperties, passing the Hilt-injected application context,
 * the shared EVENT_NAME and an action string. It then overwrites a few page and source fields and
 * hands the body to AnalyticsManager.trackEventBusEvent. No state is kept between calls beyond the
 * two injected dependencies, so the methods can be called in any order and each call sends one
 * event.
 */
package com.syrizo.checkoutV2.analytics

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.model.EventBusRequestBody
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class CartNudgeAnalytics @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {
    fun sendCartNudgeViewedEvent(pageName: String, source: String) {
        val requestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "WIDGET_VIEWED"
        )
        // These fields are assigned after the common properties are built, so the caller's
        // pageName and source replace whatever values the builder put there.
        requestBody.apply {
            this.pageName = pageName
            this.source = source
        }
        analyticsManager.trackEventBusEvent(requestBody)
    }

    fun sendCartNudgeClickedEvent(
        clickName: String,
        pageName: String,
        sourceType: String,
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
            this.source = source
        }
        analyticsManager.trackEventBusEvent(requestBody)
    }

    fun sendMultiShipmentInfoPopupViewedEvent(
        pageName: String,
        sourceType: String,
        source: String
    ) {
        // Uses the POPUP_OPENED action rather than WIDGET_VIEWED, so the info popup is recorded as
        // an opened popup while the nudge itself is recorded as a viewed widget; no clickName is
        // set here.
        val requestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "POPUP_OPENED"
        )

        requestBody.apply {
            this.pageName = pageName
            this.sourceType = sourceType
            this.source = source
        }

        analyticsManager.trackEventBusEvent(requestBody)
    }
}
