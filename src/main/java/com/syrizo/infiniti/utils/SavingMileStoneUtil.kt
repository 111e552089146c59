/*
 * Sends analytics for a savings milestone popup, with one call when it is shown and one when it is
 * closed. Each method starts from the common event body for its event type. It fills in page,
 * component, source and a JSON context naming the animation, then hands the body to the analytics
 * manager.
 */
package com.syrizo.infiniti.utils

import android.content.Context

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefs

import javax.inject.Inject

import org.json.JSONObject

class SavingMileStoneUtil @Inject constructor(
    private val mContext: Context,
    private val prefs: SharedPrefs,
    private val analyticsManager: AnalyticsManager,
) {

    fun popUpViewed(pageName: String, cName: String, lottieName :String, source :String) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            "POPUP_VIEWED"
        )
        eventBody.let { mEventBody ->
            mEventBody.pageName = pageName
            // Appends the eventType the common body already carries, so the reported component
            // name is the caller's cName followed by that type.
            mEventBody.cName = cName + mEventBody.eventType
            val jsonObject = JSONObject()
            // The context is JSON text with one field; for example, lottieName "x" gives
            // {"lottiename":"x"}.
            jsonObject.put("lottiename", lottieName)
            mEventBody.context =jsonObject.toString()
            mEventBody.source = source
            analyticsManager.trackEventBusEvent(mEventBody)
        }
    }

    /**
     * Follows the same steps as popUpViewed under a CLICKED event, and also records the caller's
     * click name and click type.
     */
    fun popUpClosed(pageName: String, cName: String, clickName : String, clickType:String ,  lottieName :String, source :String) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            "CLICKED"
        )
        eventBody.let { mEventBody ->
            mEventBody.pageName = pageName
            mEventBody.cName = cName + mEventBody.eventType
            val jsonObject = JSONObject()
            jsonObject.put("lottiename", lottieName)
            mEventBody.context =jsonObject.toString()
            mEventBody.source = source
            mEventBody.clickName = clickName
            mEventBody.clickType = clickType
            analyticsManager.trackEventBusEvent(mEventBody)
        }
    }

}
