/*
 * Logs a POPUP_VIEWED event to the event bus. It starts from the common event properties built by
 * EventBusConstants, sets the page name, and stores popupconfigured inside a JSON object in the
 * event context before handing the event to AnalyticsManager. Both arguments default to values
 * read from EventBusSingletonData each time the method is called.
 */
package com.syrizo.analytics

import android.content.Context

import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.SharedPrefs

import javax.inject.Inject

import org.json.JSONObject

class GlobalAnalyticsUtil @Inject constructor(private val mContext: Context,
                                              private val prefs: SharedPrefs, private val analyticsManager: AnalyticsManager) {
    fun triggerBackgroundEvent(
        pageName: String = "" + EventBusSingletonData.getPageName(),
        popupconfigured: String = EventBusSingletonData.getPopupConfigured()
    ) {
        val eventsMap = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            "POPUP_VIEWED"
        )
        eventsMap.setPageName(pageName)
        // The context is passed as text, so the one-key JSON object is serialised with toString
        // before it is stored.
        val `object` = JSONObject()
        `object`.put("popupconfigured", popupconfigured)
        eventsMap.setContext(`object`.toString())
        analyticsManager.trackEventBusEvent(eventsMap)
    }
}
