/*
 * Builds analytics events for campaign popups and widgets and sends them through AnalyticsManager.
 * Each method gets a base body from EventBusConstants.getEventBodyCommonProperties with a fixed
 * event type and sets its own fields. It then attaches a JSON context string holding the user type
 * and passes the body to trackEventBusEvent. No state is kept between calls apart from the
 * injected context and manager, so the methods can be called in any order.
 */
package com.syrizo.campaign

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.getUserType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hilt injects the application context rather than an activity context, so this ViewModel can hold
 * it without tying itself to a screen.
 */
@HiltViewModel
class CampaignAnalytics @Inject constructor(
        @ApplicationContext private val context: Context,
        private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Sends "POPUP_VIEWED". This is the only method whose context JSON carries "autopopup"
     * alongside "usertype".
     */
    fun sendCampaignViewedEvent(
            pageName: String,
            cName: String,
            sourceType: String,
            source: String,
            sourceInfo: String,
            isAutoPopup: Boolean
    ) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME,
                "POPUP_VIEWED"
        )
        eventBody.pageName = pageName
        eventBody.cName = cName
        eventBody.sourceType = sourceType
        eventBody.source = source
        eventBody.sourceInfo = sourceInfo
        // The context is stored as a serialized string rather than an object. For example,
        // isAutoPopup = true yields a string containing "autopopup":true next to the usertype
        // entry.
        val ctxObj = JSONObject()
        ctxObj.put("usertype", getUserType(context))
        ctxObj.put("autopopup", isAutoPopup)
        eventBody.context = ctxObj.toString()
        analyticsManager.trackEventBusEvent(eventBody)
    }

    /**
     * Sends "CLICKED" for a popup. It sets source but not primaryIndex, which is how it differs
     * from sendCampaignWidgetClickEvent with the same event type.
     */
    fun sendCampaignClickedEvent(
            pageName: String,
            clickName: String,
            sourceType: String,
            clickType: String,
            source: String
    ) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME,
                "CLICKED"
        )
        eventBody.pageName = pageName
        eventBody.clickName = clickName
        eventBody.sourceType = sourceType
        eventBody.clickType = clickType
        eventBody.source = source
        val ctxObj = JSONObject()
        ctxObj.put("usertype", getUserType(context))
        eventBody.context = ctxObj.toString()
        analyticsManager.trackEventBusEvent(eventBody)
    }

    /**
     * Sends "WIDGET_VIEWED" with primaryIndex set. Unlike the popup view event, it leaves pageName
     * unset and has no autopopup context.
     */
    fun sendCampaignWidgetViewedEvent(
            cName: String,
            primaryIndex: Int,
            source: String,
            sourceType: String,
            sourceInfo: String
    ) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME,
                "WIDGET_VIEWED"
        )
        eventBody.cName = cName
        eventBody.sourceType = sourceType
        eventBody.source = source
        eventBody.sourceInfo = sourceInfo
        eventBody.primaryIndex = primaryIndex
        val ctxObj = JSONObject()
        ctxObj.put("usertype", getUserType(context))
        eventBody.context = ctxObj.toString()
        analyticsManager.trackEventBusEvent(eventBody)
    }

    /**
     * Sends "CLICKED" with primaryIndex and pageName set but no source or sourceInfo. The event
     * type alone does not separate it from popup clicks, so the set fields are what mark it as a
     * widget click.
     */
    fun sendCampaignWidgetClickEvent(
            clickName: String,
            pageName: String,
            sourceType: String,
            clickType: String,
            primaryIndex: Int
    ) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME,
                "CLICKED"
        )
        eventBody.pageName = pageName
        eventBody.clickName = clickName
        eventBody.sourceType = sourceType
        eventBody.clickType = clickType
        eventBody.primaryIndex = primaryIndex
        val ctxObj = JSONObject()
        ctxObj.put("usertype", getUserType(context))
        eventBody.context = ctxObj.toString()
        analyticsManager.trackEventBusEvent(eventBody)
    }
}
