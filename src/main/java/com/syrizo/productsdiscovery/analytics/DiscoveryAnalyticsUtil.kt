/*
 * Reports a single product page interaction to two analytics sinks from one injected helper. The
 * method first copies product, variant and landing fields into the Segment common properties and
 * sends them under the product page interacted event name. It then fills an event bus body from
 * getEventBodyCommonProperties with click, page, product and price fields and sends that. Each
 * send sits in its own try block, so a failure in the Segment step still lets the event bus step
 * run, and neither failure reaches the caller. Shared app state is read only from the AppData
 * singleton, for previous page values.
 */
package com.syrizo.productsdiscovery.analytics

import android.content.Context
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.eventbus.constants.EventBusConstants.Companion.ARCHETYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICKED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CUTS
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NA_STRING
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PRICE_UNIT
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PRODUCT_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PR_SIZE_AVAILABILITY
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PR_TAG
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SOURCE_FROM
import com.syrizo.eventbus.constants.EventBusConstants.Companion.getEventBodyCommonProperties
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefs
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.VariantProductModel
import javax.inject.Inject
import org.json.JSONObject

/**
 * Tracks product page interactions to Segment and the event bus.
 */
class DiscoveryAnalyticsUtil @Inject constructor(
    private val mContext: Context,
    private val prefs: SharedPrefs,
    private val analyticsManager: AnalyticsManager,
) {
    /**
     * Callers pass interaction as one of the DiscoveryEventAttrsValue constants; it drives both
     * the Segment interaction property and the event bus click type. imageSelectedPosition
     * defaults to 1 and feeds both the imgposition context value and secondaryIndex.
     */
    fun trackRMPdpInteracted(
        productDetailsRMModel: ProductDetailsRMModel?,
        variantData: RMSizeVariationModel? = null,
        variantProductData: VariantProductModel? = null,
        interaction: String,
        ctaId: String? = "",
        landindSource: String?,
        landingSourceInfo: String?,
        imageSelectedPosition: Int = 1,
        plpCardPosition: String? = "",
        categoryId: String? = "",
        categoryName: String? = "",
        userType: String = "new_FNS"
    ) {

        // Exceptions here are printed and swallowed so the event bus send below still happens.
        try {
            val commonProperties = SegmentAnalytics.getCommonProperties(mContext)
            // If getCommonProperties returns null the apply block is skipped and trackSegmentEvent
            // is still called, with null properties.
            commonProperties?.apply {
                putValue("archetype", productDetailsRMModel?.archeType)
                putValue(DiscoveryEventAttrs.RM_ID, productDetailsRMModel?.rmId)
                putValue(DiscoveryEventAttrs.RM_NAME, productDetailsRMModel?.merchandiseName)
                putValue(DiscoveryEventAttrs.RM_INTERACTION, interaction)
                // A null ctaId is sent as an empty string, while the other nullable values in this
                // block are passed on unchanged.
                putValue("actioninfo", ctaId ?: "")
                putValue("productid", variantProductData?.variantId)
                putValue("productname", variantProductData?.merchandiseName)

                val size = variantData?.name
                val skuQuantity = variantProductData?.weightAndPieces?.netWeight
                val sla = variantProductData?.nextAvailableBy
                // Builds text like "<Medium| 500g | Tomorrow >" from size name, net weight and
                // next availability, with uneven spacing around the bars.
                putValue("pr_size_availability", buildString {
                    append("<")
                    append(size)
                    append("| ")
                    append(skuQuantity)
                    append(" | ")
                    append(sla)
                    append(" >")
                })

                putValue("price", variantProductData?.basePrice)
                putValue("priceunit", variantProductData?.weightAndPieces?.unit)
                putValue("cuts", variantProductData?.weightAndPieces?.pieces)
                // landindSource and landingSourceInfo go out as impression fields here and as
                // source fields on the event bus body.
                putValue("impressionsource", landindSource)
                putValue("impsourceinfo", landingSourceInfo)
                putValue("impressionposition", plpCardPosition)
                putValue("categoryname", categoryName)
                putValue("categoryid", categoryId)
                putValue("context_user_info", userType)
            }
            analyticsManager.trackSegmentEvent(
                mContext,
                DiscoveryAnalyticsEvent.PRODUCT_PAGE_INTERACTED,
                commonProperties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs even when the Segment block above threw; its own failures are also only printed.
        try {
            val eventAttr =
                getEventBodyCommonProperties(
                    mContext,
                    EVENT_NAME,
                    CLICKED_EVENT_TYPE
                ).apply {
                    clickName = interaction
                    // Price details, image scroll and coachmark dismissal count as card clicks;
                    // every other interaction, such as sizeselection or addattempt, is sent as a
                    // button click.
                    clickType = when (interaction) {
                        DiscoveryEventAttrsValue.INTRACTION_PRICE_DETAILS -> "card"
                        DiscoveryEventAttrsValue.INTRACTION_PRODUCT_IMAGE_SCROLLED -> "card"
                        DiscoveryEventAttrsValue.INTRACTION_COACHMARK_DISMISSED -> "card"
                        else -> "button"
                    }
                    cName = DiscoveryAnalyticsEvent.PRODUCT_PAGE_INTERACTED
                    cId = ctaId ?: ""
                    pageName = "productpage"
                    pageInfo = productDetailsRMModel?.merchandiseName ?: ""

                    // The context JSON is built only when a size variant is given; without one,
                    // context keeps whatever getEventBodyCommonProperties set.
                    if (variantData != null) {
                        val contextObj = JSONObject()
                        contextObj.put(
                            PRICE_UNIT, variantData.startPriceInfo.price
                        )
                        contextObj.put(CUTS, variantData.availableVariations?.options)
                        contextObj.put(
                            ARCHETYPE,
                            productDetailsRMModel?.archeType ?: ""
                        )
                        contextObj.put(
                            SOURCE_FROM,
                            productDetailsRMModel?.sourceTagInfoText
                        )
                        contextObj.put(
                            PR_TAG,
                            productDetailsRMModel?.primaryTagInfoText ?: ""
                        )

                        val size = variantData.name
                        val sizeValue = variantData.value
                        val sla = variantData.isAvailable
                        // Joins size name, size value and availability flag with bare bars, for
                        // example "Medium|500g|true", unlike the bracketed Segment text above.
                        val prSizeAvail = "$size" + "|" + "$sizeValue" + "|" + "$sla"
                        contextObj.put(
                            PR_SIZE_AVAILABILITY, prSizeAvail
                        )
                        // Previous page values are read from the AppData singleton as they stand
                        // at call time, so they depend on whichever screen last stored them.
                        contextObj.put(
                            "previouspagesource",
                            AppData.getInstance().previousPageSource
                        )
                        contextObj.put(
                            "ppagesourceinfo",
                            AppData.getInstance().previousPageSourceInfo
                        )
                        contextObj.put(
                            "imgposition",
                            imageSelectedPosition
                        )
                        contextObj.put(DiscoveryEventAttrs.RM_NAME, productDetailsRMModel?.merchandiseName)
                        contextObj.put(DiscoveryEventAttrs.RM_ID, productDetailsRMModel?.rmId)
                        contextObj.put("context_user_info", userType)
                        context = contextObj.toString()
                    }
                    // primaryIndex is fixed at 1; secondaryIndex carries the selected image
                    // position.
                    primaryIndex = 1
                    secondaryIndex = imageSelectedPosition
                    attr1 =productDetailsRMModel?.archeType ?: ""
                    // A category id such as "12" becomes 12, while an empty, null or non-numeric
                    // one becomes -1.
                    this.categoryId = categoryId?.toIntOrNull() ?: -1
                    this.categoryName = categoryName ?: ""
                    // Missing variant product fields fall back to NA_STRING here, whereas the
                    // Segment block passes them on unchanged.
                    productId = variantProductData?.variantId ?: NA_STRING
                    productName = variantProductData?.merchandiseName ?: NA_STRING
                    availability = variantProductData?.nextAvailableBy ?: NA_STRING
                    source = landindSource ?: ""
                    sourceInfo = landingSourceInfo ?: ""
                    sourceType = "previouspage"
                    // toString on a nullable value turns a missing price into the text "null"
                    // rather than an empty string.
                    price =
                        variantData?.startPriceInfo?.price.toString()
                    discountedPrice =
                        variantProductData?.discountedPrice.toString()
                    // This later assignment replaces the "productpage" set above, so the body
                    // carries PRODUCT_PAGE as its page name.
                    pageName = PRODUCT_PAGE
                }
            analyticsManager.trackEventBusEvent(eventAttr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
