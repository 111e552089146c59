/*
 * Builds analytics events for post-order screens and passes them to AnalyticsManager. Each method
 * gets a common event body from EventBusConstants with a fixed action name, copies the caller's
 * values onto it, packs one extra value into a JSON string in the event's context field, then
 * tracks it. No state is kept between calls beyond the injected dependencies.
 */
package com.syrizo.checkout.activity

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.getUserType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class PostOrderAnalytics @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Tracks a POPUP_VIEWED event in which savings is sent only inside the context JSON, not as
     * its own field.
     */
    fun sendOrderSuccessImpressionEvent(
        pageName: String,
        cName: String,
        savings: String,
        sourceType: String,
        sourceInfo: String,
    ) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "POPUP_VIEWED"
        )
        eventBody.apply {
            this.pageName = pageName
            this.cName = cName
            this.sourceType = sourceType
            this.sourceInfo = sourceInfo
            // Here context is the event body's field, not the Android Context, so savings "120"
            // becomes the string {"savings":"120"}.
            this.context = JSONObject().apply {
                put("savings", savings)
            }.toString()
        }
        analyticsManager.trackEventBusEvent(eventBody)
    }

    /**
     * Tracks a WIDGET_VIEWED event and adds the user type, worked out from the app context, to the
     * context JSON.
     */
    fun sendWelcomeRewardsWidgetImpressionEvent(
        cName: String,
        primaryIndex: Int,
        source: String,
        sourceType: String,
        sourceInfo: String,
    ) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "WIDGET_VIEWED"
        )
        eventBody.apply {
            this.cName = cName
            this.primaryIndex = primaryIndex
            this.source = source
            this.sourceType = sourceType
            this.sourceInfo = sourceInfo
            this.context = JSONObject().apply {
                // The qualifier is needed because an unqualified context here resolves to the
                // event body's field rather than the injected Android Context.
                put("userType", getUserType(this@PostOrderAnalytics.context))
            }.toString()
        }
        analyticsManager.trackEventBusEvent(eventBody)
    }
}
