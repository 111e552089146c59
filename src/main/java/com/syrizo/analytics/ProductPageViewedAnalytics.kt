/*
 * Reports a product page view to two places. Segment gets the raw product details first. Then an
 * event body built from the shared common properties is filled with category, price, availability
 * and experiment fields and a JSON context string, and is passed to the event bus manager. Variant
 * fields, and a merchandise name as page info, are added only when a variant is given. Any
 * exception is printed and swallowed.
 */
package com.syrizo.analytics

import android.content.Context
import android.text.Html
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.getLayoutId
import com.syrizo.global.AppData
import com.syrizo.global.SyrizoApplication
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import org.json.JSONObject
import kotlin.math.roundToInt

// Sends the product page view to Segment and, with extra context, to the event bus
internal fun sendProductPageViewedAnalytics(
        context: Context,
        productDetailsInfoDTOS: ProductDetailsInfoDTOS,
        categoryId: Int,
        categoryName: String,
        impressionsource: String,
        impsourceinfo: String,
        impressionposition: String,
        hpwidgetid: String?,
        hasAddons: Boolean,
        availability: String?,
        rmModel: ProductDetailsRMModel?,
        itemQuantity: Int,
        experimentName: String,
        variantName: String?,
        variantPos: RMSizeVariationModel?,
        imgPosition: Int
) {
    try {
        // Segment is called before anything else is built, so a later failure leaves this event
        // sent while the event bus one is lost.
        SegmentAnalytics.productPageViewed(context, productDetailsInfoDTOS, categoryId, categoryName, impressionsource, impsourceinfo, impressionposition, hpwidgetid, hasAddons)

        val jsonCartObject = JSONObject()
        // A null hpwidgetid leaves this key out of the context.
        jsonCartObject.put("hpwidgetid", hpwidgetid)
        jsonCartObject.put("hplayoutid", getLayoutId(context))

        val eventBody = EventBusConstants.getEventBodyCommonProperties(context,
                EventBusConstants.EVENT_NAME, EventBusConstants.PAGE_VIEWED_EVENTTYPE)

        eventBody.categoryId = categoryId
        eventBody.categoryName = categoryName
        // Markup in the availability text is stripped to plain text, and null becomes an empty
        // string.
        eventBody.availability = Html.fromHtml(availability ?: "").toString()
        eventBody.pageName = EventBusConstants.PRODUCT_PAGE
        eventBody.pageInfo = productDetailsInfoDTOS.prName ?: ""
        eventBody.source = impressionsource
        eventBody.sourceInfo = impsourceinfo
        eventBody.sourceType = EventBusConstants.SOURCE_TYPE_PAGE_VIEWED
        eventBody.attr1 = rmModel?.archeType ?: ""
        eventBody.productId = productDetailsInfoDTOS.prId ?: ""
        eventBody.productName = productDetailsInfoDTOS.prName ?: ""

        // The base price is rounded, so 199.6 is sent as 200, and a null price is sent as the text
        // null.
        eventBody.price = (productDetailsInfoDTOS.productBasePrice?.roundToInt()).toString()
        // A null discount percentage makes !! throw, which skips the event bus send. A positive
        // one sends the rounded discounted price, and anything else sends 0.
        eventBody.discountedPrice = if (productDetailsInfoDTOS.productDiscountedPercentage!! > 0) (productDetailsInfoDTOS.productDiscountedPrice?.roundToInt()).toString() else "0"
        eventBody.hasAddOn = hasAddons
        eventBody.itemQuantity = itemQuantity
        eventBody.experimentName = experimentName
        eventBody.variantName = variantName ?: "NA"

        variantPos?.let {
            val variationValue = it.name + "|" + it.value + "|" + it.isAvailable
            jsonCartObject.put(EventBusConstants.PRICE_UNIT, variantPos.startPriceInfo.price)
            jsonCartObject.put(EventBusConstants.CUTS, variantPos.availableVariations?.options)
            jsonCartObject.put(EventBusConstants.ARCHETYPE, rmModel?.archeType ?: "")
            jsonCartObject.put(EventBusConstants.SOURCE_FROM, rmModel?.sourceTagInfoText)
            jsonCartObject.put(EventBusConstants.PR_TAG, rmModel?.primaryTagInfoText ?: "")
            jsonCartObject.put(EventBusConstants.PR_SIZE_AVAILABILITY, variationValue)
            jsonCartObject.put("previouspagesource", AppData.getInstance().previousPageSource)
            jsonCartObject.put("ppagesourceinfo", AppData.getInstance().previousPageSourceInfo)
            jsonCartObject.put("rmid", rmModel?.rmId ?: "")
            // This replaces the product name set as pageInfo above whenever a variant is present.
            eventBody.pageInfo = rmModel?.merchandiseName ?: ""
            jsonCartObject.put("imgposition", imgPosition)
            jsonCartObject.put("context_user_info", rmModel?.rmUserType)
        }

        // The context is serialized only after the variant block, so the variant fields are
        // included.
        eventBody.context = jsonCartObject.toString()
        SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendProductPageViewedData(context, eventBody)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
