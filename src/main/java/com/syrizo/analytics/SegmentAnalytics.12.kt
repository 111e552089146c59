package com.syrizo.analytics

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.global.SyrizoApplication
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.utils.Properties
import java.util.HashMap

/**
 * All tracking lives in the companion object. The only state kept between calls is the two
 * impression source fields.
 */
@StabilityInferred(parameters = 0)
class SegmentAnalytics {
    // Purpose: To handle event trackers and its related work
    companion object {

        //Infiniti events
        fun sendInfinitiClickEvent(context: Context, clickName: String, clickType: String, cName: String, pageName: String) {
            // getCommonProperties can return null; every putValue is null-safe, so a null result
            // produces no properties at all rather than a crash.
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("event_type", "click")
            commonProperties?.putValue("widget_name", cName)
            commonProperties?.putValue("pagename", pageName)
            // The event is not sent; only its schema name and properties are formatted
            "Schema Name:${SchemaNameConstants.INFINITI_CLICKS} $commonProperties"
        }

        fun sendInfinitiFaqClickEvent(
            context: Context,
            clickName: String,
            clickType: String,
            cName: String,
            pageName: String,
            question: String,
            index: Int
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("event_type", "click")
            commonProperties?.putValue("widget_name", cName)
            commonProperties?.putValue("pagename", pageName)
            commonProperties?.putValue("faqdetails", question)
            commonProperties?.putValue("primaryIndex", index)
            "Schema Name:${SchemaNameConstants.INFINITI_CLICKS} $commonProperties"
        }

        fun sendInfinitiCTAClickEvent(
            context: Context,
            clickName: String,
            clickType: String,
            cName: String,
            pageName: String,
            variantId: String,
            shortDescription: String
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("event_type", "click")
            commonProperties?.putValue("widget_name", cName)
            commonProperties?.putValue("pagename", pageName)
            commonProperties?.putValue(
                "productId",
                variantId
            )
            commonProperties?.putValue(
                "productName",
                shortDescription
            )
            "Schema Name:${SchemaNameConstants.INFINITI_CLICKS} $commonProperties"
        }

        fun sendPageViewedEvent(context: Context, pageName: String, prevPage: String, sourceInfo: String) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("pagetype", pageName)
            commonProperties?.putValue("previouspagesource", prevPage)
            commonProperties?.putValue("ppagesourceinfo", sourceInfo)
            "Schema Name:${SchemaNameConstants.INFINITIPAGE_VIEWED} $commonProperties"
        }

        fun sendInfinitiImpressionEvent(
            context: Context,
            cName: String,
            pageName: String,
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("cardname", cName)
            commonProperties?.putValue("impressionsource", pageName)
            "Schema Name:${SchemaNameConstants.WIDGET_IMPRESSION_MADE} $commonProperties"
        }

        fun sendInfinitiWidgetImpressionEvent(
            context: Context,
            productId: String,
            productName: String,
            pageName: String,
            tag: String
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("productid", productId)
            commonProperties?.putValue("productname", productName)
            // The category name is fixed to "syrizo_infiniti" for every Infiniti widget
            // impression, whatever page sent it.
            commonProperties?.putValue("categoryName", "syrizo_infiniti")
            commonProperties?.putValue("impressionsource", pageName)
            commonProperties?.putValue("impsourceinfo", tag)
            "Schema Name:${SchemaNameConstants.WIDGET_IMPRESSION_MADE} $commonProperties"
        }

        fun sendInfinitiSavingWidgetImpressionEvent(
            context: Context,
            pageName: String,
            cName: String,
            has_savings: Boolean,
            total_savings : String,
            total_days : String
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("cardname", cName)
            commonProperties?.putValue("categoryName", "syrizo_infiniti")
            commonProperties?.putValue("impressionsource", pageName)
            // pageName is written under both impressionsource and pagesource, so both keys always
            // carry the same value.
            commonProperties?.putValue("pagesource", pageName)

            commonProperties?.putValue("has_savings", has_savings)
            commonProperties?.putValue("total_savings", total_savings)
            commonProperties?.putValue("saving_message", total_days)
            "Schema Name:${SchemaNameConstants.WIDGET_IMPRESSION_MADE} $commonProperties"
        }

        fun sendInfinitiSavingWidgetClickEvent(
            context: Context,
            pageName: String,
            cName: String,
            savingsBreakdown : HashMap<String, Any>?
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("cardname", cName)
            commonProperties?.putValue("categoryName", "syrizo_infiniti")
            // pageName fills both clicksource and pagesource.
            commonProperties?.putValue("clicksource", pageName)
            commonProperties?.putValue("pagesource", pageName)
            // When savingsBreakdown is null the key is left out entirely. Otherwise the map is
            // sent as its toString form, so {"meat"=120} becomes the text "{meat=120}" rather than
            // a nested object.
            if (savingsBreakdown != null) {
                commonProperties?.putValue("savingsBreakdown", savingsBreakdown.toString())
            }
            "Schema Name:${SchemaNameConstants.WIDGET_CLICKED} $commonProperties"
        }

        //locate me event
        fun sendLocateMeClickedEvent(
            context: Context,
            clickSource : String,
            clickSourceInfo : String,
            isLocationEnabled : Boolean,
            latitude : Double,
            longitutde : Double
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("clicksource", clickSource)
            commonProperties?.putValue("clicksourceinfo", clickSourceInfo)
            commonProperties?.putValue("location_enabled", isLocationEnabled)
            // Coordinates are sent as Double values, not formatted strings.
            commonProperties?.putValue("pin_lat", latitude)
            commonProperties?.putValue("pin_long", longitutde)
            "Schema Name:${SchemaNameConstants.LOCATE_ME_CLICKED} $commonProperties"
        }
        fun mapMoveStartedEvent(
            context: Context,
            reason: String,
            subReason: String,
            isLocationEnabled: Boolean,
            latitude: Double,
            longitutde: Double
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            // Start and stop events carry the same five keys, so the two differ only by schema
            // name.
            commonProperties?.putValue("reason", reason)
            commonProperties?.putValue("subreason", subReason)
            commonProperties?.putValue("location_enabled", isLocationEnabled)
            commonProperties?.putValue("pin_lat", latitude)
            commonProperties?.putValue("pin_long", longitutde)
            "Schema Name:${SchemaNameConstants.MAP_MOVE_STARTED} $commonProperties"
        }
        fun mapMoveStoppedEvent(
            context: Context,
            reason: String,
            subReason: String,
            isLocationEnabled: Boolean,
            latitude: Double,
            longitutde: Double
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("reason", reason)
            commonProperties?.putValue("subreason", subReason)
            commonProperties?.putValue("location_enabled", isLocationEnabled)
            commonProperties?.putValue("pin_lat", latitude)
            commonProperties?.putValue("pin_long", longitutde)
            "Schema Name:${SchemaNameConstants.MAP_MOVE_STOPPED} $commonProperties"
        }
        fun resetUser(context: Context) {
        }

        fun sendPaymentEventOnPolling(context: Context?, properties: Properties) {
        }

        private lateinit var impressionSource: String
        private lateinit var impressionSourceInfo: String

        /**
         * Runs only when SyrizoApplication.getInstance() is non-null; otherwise the call does
         * nothing. Unlike sendRMImpression, this builds the schema string without passing it to
         * trackSegmentEvent.
         */
        fun sendProductInetracted(productImpressionDTSO: ProductImpressionDTSO) {
            SyrizoApplication.getInstance()?.let {
                val commonProperties: Properties? = getCommonProperties(it)
                // These companion fields are shared by every call and keep the last values. They
                // are assigned here before the reads below, so the lateinit reads cannot hit an
                // uninitialized property.
                impressionSource = productImpressionDTSO.impressionSource
                impressionSourceInfo = productImpressionDTSO.impressionSourceInfo

                commonProperties?.putValue("impressionsource", "$impressionSource")
                commonProperties?.putValue("impsourceinfo", "$impressionSourceInfo")
                commonProperties?.putValue(
                    "impressionposition",
                    productImpressionDTSO.impressionPosition
                )
                commonProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, "${productImpressionDTSO.hpWidgetId}")
                // A product id of "0" is reported as an empty string rather than as "0"; any other
                // value, including an empty one, passes through as given.
                if (productImpressionDTSO.productId == "0") {
                    commonProperties?.putValue("productid", "")
                } else {
                    commonProperties?.putValue("productid", productImpressionDTSO.productId)
                }
                commonProperties?.putValue("productname", productImpressionDTSO.productName)
                // Same rule as productid: a category id of "0" is sent as "", any other value
                // unchanged.
                if (productImpressionDTSO.categoryId == "0") {
                    commonProperties?.putValue("categoryid", "")
                } else {
                    commonProperties?.putValue(
                        "categoryid",
                        productImpressionDTSO.categoryId
                    )
                }
                commonProperties?.putValue(
                    "categoryname",
                    productImpressionDTSO.categoryName
                )
                commonProperties?.putValue("price", productImpressionDTSO.productPrice)
                commonProperties?.putValue("discountedprice", productImpressionDTSO.discountedPrice)
                commonProperties?.putValue("availability", productImpressionDTSO.availability)
                commonProperties?.putValue("slotavailability", productImpressionDTSO.availability)
                commonProperties?.putValue(
                    "is_grouped_product",
                    productImpressionDTSO.isGroupedProduct
                )
                commonProperties?.putValue(
                    "secondary_position",
                    productImpressionDTSO.secondaryPosition
                )
                commonProperties?.putValue("group_id", productImpressionDTSO.groupId)
                commonProperties?.putValue("group_name", productImpressionDTSO.groupName)
                commonProperties?.putValue("has_addon", productImpressionDTSO.hasAddon)
                commonProperties?.putValue("card_layout", productImpressionDTSO.cardLayout)
                commonProperties?.putValue("pr_size_availability", productImpressionDTSO.prSizeAvailability)
                commonProperties?.putValue("priceunit", productImpressionDTSO.priceunit)
                commonProperties?.putValue("cuts", productImpressionDTSO.cuts)
                commonProperties?.putValue("archetype", productImpressionDTSO.archetype)
                commonProperties?.putValue("sourced_from", productImpressionDTSO.sourcedFrom)
                commonProperties?.putValue("pr_tag", productImpressionDTSO.prTag)
                // This writes secondary_position a second time with the same value, so the key
                // ends up holding the value written earlier.
                commonProperties?.putValue("secondary_position", productImpressionDTSO.secondaryPosition)
                commonProperties?.putValue("interaction", productImpressionDTSO.interaction)
                commonProperties?.putValue("cta", productImpressionDTSO.cta)

                "Schema Name:${SchemaNameConstants.PRODUCTCARD_INTERACTED} $commonProperties"
            }
        }

        fun sendRMImpression(context: Context?,
                             clickSource: String,
                             clickSourceInfo: String,
                             variantPos : RMSizeVariationModel? = null,
                             rmModel: ProductDetailsRMModel? = null,
                             cardName : String,
                             cardID : String,
                             primaryIndex : Int,
                             secondaryIndex : Int,
                             rmTitle : String,
                             recipeName : String,
                             imagePosition : Int,
                             categoryName : String,
                             categoryID : String) {
            // Any exception while building or tracking is caught and only printed, so impression
            // tracking never fails the caller.
            try {
                // A null context skips the whole event; nothing is tracked.
                context?.let {
                    val commonProperties: Properties? = getCommonProperties(it)
                    commonProperties?.putValue("impressionsource", clickSource)
                    commonProperties?.putValue("impsourceinfo", "$clickSourceInfo")
                    // The position is sent 1-based: a secondaryIndex of 0 is reported as 1, and 4
                    // as 5.
                    commonProperties?.putValue("impressionposition", secondaryIndex+1)
                    commonProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY,"$cardID")
                    commonProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_TYPE,"widget")
                    commonProperties?.putValue("cName", "$cardName")
                    // The widget layout and landing URL keys are always present but always empty
                    // for this event.
                    commonProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_LAYOUT,"")
                    commonProperties?.putValue(AnalyticsParamConstants.CARD_ID, "$cardID")
                    commonProperties?.putValue(AnalyticsParamConstants.CARD_NAME, "$cardName")
                    commonProperties?.putValue(AnalyticsParamConstants.LANDING_URL, "")

                    // This is the only method here that hands its properties to trackSegmentEvent;
                    // the other methods only format the schema name and properties into a string
                    // that is discarded. commonProperties may be null here.
                    trackSegmentEvent(it, SchemaNameConstants.WIDGET_IMPRESSION_MADE, commonProperties)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
