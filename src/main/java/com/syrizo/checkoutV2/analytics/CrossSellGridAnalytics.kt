/*
 * Reports cross-sell grid events: a product impression under the WIDGET_VIEWED action and an
 * add-to-cart tap under CLICKED. Both methods chain apply directly onto the common-properties
 * builder, fill source, position and product fields, and pass the result to AnalyticsManager in
 * one call. They keep no state between calls.
 */
package com.syrizo.checkoutV2.analytics

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.eventbus.constants.EventBusConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class CrossSellGridAnalytics @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    // Cross-sell grid event tracking
    fun trackCrossSellProductImpression(
        source: String,
        sourceType: String,
        sourceInfo: String,
        primaryIndex: Int,
        productId: String,
        productName: String
    ) {
        val requestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "WIDGET_VIEWED"
        ).apply {
            this.source = source
            this.sourceType = sourceType
            this.sourceInfo = sourceInfo
            // primaryIndex is passed through unchanged from the caller; nothing here checks its
            // range or whether it counts from zero.
            this.primaryIndex = primaryIndex
            this.productId = productId
            this.productName = productName
        }
        analyticsManager.trackEventBusEvent(requestBody)
    }

    fun trackCrossSellProductAddToCart(
        clickName: String,
        pageName: String,
        sourceType: String,
        primaryIndex: Int,
        productId: String,
        productName: String,
        source: String,
        sourceInfo: String
    ) {
        val requestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            "CLICKED"
        ).apply {
            // The add-to-cart body carries the same source, position and product fields as the
            // impression, plus clickName and pageName, so both events report the same productId
            // and primaryIndex for one product.
            this.clickName = clickName
            this.pageName = pageName
            this.source = source
            this.sourceType = sourceType
            this.sourceInfo = sourceInfo
            this.primaryIndex = primaryIndex
            this.productId = productId
            this.productName = productName
        }
        analyticsManager.trackEventBusEvent(requestBody)
    }
}
