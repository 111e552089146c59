/*
 * Sends reorder widget analytics as event bus events. Each method starts from the
 * common-properties body for its event name, then fills in the fields it has and passes the body
 * to AnalyticsManager. The widget impression uses "WIDGET_VIEWED" and the three click methods use
 * "CLICKED". The calls keep no state between them.
 */
package com.syrizo.merchandising.widgets.product

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

/**
 * Injected by Hilt with the application context, so it holds no Activity reference.
 */
@HiltViewModel
class ReorderAnalytics  @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager,
): ViewModel() {
    /**
     * Carries only the page and source fields, with no product data.
     */
    fun trackWidgetImpressionEvent(
        pageName: String,
        source: String,
        sourceInfo: String
    ) {
        val eventBusRequestBody =
            EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME, "WIDGET_VIEWED"
            )
        eventBusRequestBody.pageName = pageName
        eventBusRequestBody.source = source
        eventBusRequestBody.sourceInfo = sourceInfo
        analyticsManager.trackEventBusEvent(eventBusRequestBody)
    }

    /**
     * Builds the same body as trackProductClickEvent, so the two events differ only in the
     * clickName the caller passes.
     */
    fun trackAddToCartEvent(
        clickName: String,
        pageName: String,
        sourceType: String,
        productId: String,
        productName: String,
        source: String,
        sourceInfo: String,
        row: Int,
        column: Int
    ) {
        val eventBusRequestBody =
            EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME, "CLICKED"
            )
        eventBusRequestBody.clickName = clickName
        eventBusRequestBody.pageName = pageName
        eventBusRequestBody.sourceType = sourceType
        eventBusRequestBody.productId = productId
        eventBusRequestBody.productName = productName
        eventBusRequestBody.source = source
        eventBusRequestBody.sourceInfo = sourceInfo
        // The rank is sent as row and column joined by a space inside JSON, so row 2, column 3
        // gives {"productrank":"2 3"} in the context field.
        val jsonObject = JSONObject()
        jsonObject.put("productrank", "$row $column")
        eventBusRequestBody.context = jsonObject.toString()
        analyticsManager.trackEventBusEvent(eventBusRequestBody)
    }

    fun trackProductClickEvent(
        clickName: String,
        pageName: String,
        sourceType: String,
        productId: String,
        productName: String,
        source: String,
        sourceInfo: String,
        row: Int,
        column: Int,
    ) {
        val eventBusRequestBody =
            EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME, "CLICKED"
            )
        eventBusRequestBody.clickName = clickName
        eventBusRequestBody.pageName = pageName
        eventBusRequestBody.sourceType = sourceType
        eventBusRequestBody.productId = productId
        eventBusRequestBody.productName = productName
        eventBusRequestBody.source = source
        eventBusRequestBody.sourceInfo = sourceInfo
        val jsonObject = JSONObject()
        jsonObject.put("productrank", "$row $column")
        eventBusRequestBody.context = jsonObject.toString()
        analyticsManager.trackEventBusEvent(eventBusRequestBody)
    }

    /**
     * Sets no product id, name or rank, since the tap is on the whole widget rather than on one
     * item.
     */
    fun trackSeeAllItemsClickEvent(
        clickName: String,
        pageName: String,
        sourceType: String,
        source: String,
        sourceInfo: String,
    ) {
        val eventBusRequestBody =
            EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME, "CLICKED"
            )
        eventBusRequestBody.clickName = clickName
        eventBusRequestBody.pageName = pageName
        eventBusRequestBody.sourceType = sourceType
        eventBusRequestBody.source = source
        eventBusRequestBody.sourceInfo = sourceInfo
        analyticsManager.trackEventBusEvent(eventBusRequestBody)
    }
}
