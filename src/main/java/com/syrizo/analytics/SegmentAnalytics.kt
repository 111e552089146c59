package com.syrizo.analytics

import android.content.Context
import com.syrizo.global.AppData
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.utils.Properties

/**
 * All state lives in the companion object, so every caller shares one set of values for the whole
 * process.
 */
class SegmentAnalytics {
    companion object {
        private val TAG: String = "SegmentAnalytics"
        private var loginStatus = false

        private var userId = ""

        private var cityId = ""

        private var layoutId = ""

        private var cityName = ""

        /**
         * The hub id starts as "-1" and the membership status as "NON_MEMBER" until something
         * overwrites them.
         */
        private var hubId = "-1"

        private var meatopiaStatus = "NON_MEMBER"
        private var usertype = ""
        private var bucketId: String? = null

        /* **Fields for tracking previous page** */
        private var previousSourcePage: String = ""
        private var previousSourcePageInfo: String = ""

        /* **Fields for tracking impressions** */
        private var impressionSource: String = ""
        private var impressionSourceInfo: String = ""
        private var impressionPositionForPDP: String = ""

        /* **Fields for tracking cart events** */
        private var cartSource: String = ""
        private var cartSourceInfo: String = ""

        /* **Fields for user acquisition** */
        private var branchSource: String = ""
        private var branchCampaign: String = ""
        private var branchMedium: String = ""

        /**
         * Adds the referral coupon code and the guest customer key on top of the common
         * properties.
         */
        @JvmStatic
        fun userVisited(context: Context) {
            val properties = getCommonProperties(context)
            properties?.putValue("Referral_Code", SharedPrefsGetSet.getReferralCouponCode(context))
            properties?.putValue("visitorId", SharedPrefsGetSet.getGuestCustomerKey(context))
            trackSegmentEvent(context, SchemaNameConstants.USER_VISITED, properties)
        }

        @JvmStatic
        fun homePageViewed(context: Context) {
            val properties = getCommonProperties(context)
            // This overwrites the shared previous-page fields as a side effect, even though no
            // event is sent.
            previousSourcePage = AppData.getInstance().previousPageSource
            previousSourcePageInfo = AppData.getInstance().previousPageSourceInfo
            properties?.putValue("previouspagesource", previousSourcePage)
            properties?.putValue("ppagesourceinfo", previousSourcePageInfo)
            // Only the log line is built here; no event is sent
            StringBuilder().append("Schema Name:").append(SchemaNameConstants.HOMEPAGE_VIEWED)
                .append(" ").append(properties)
        }

        @JvmStatic
        @JvmOverloads
        fun trackPageBuilderPageViewed(
            context: Context,
            pageId: Int? = null,
            segmentName: String? = null
        ) {
            val properties = getCommonProperties(context)
            // If the common properties are null, no page fields are added, but the null set is
            // still passed on to be tracked.
            if (properties != null) {
                properties.putValue("previouspagesource", AppData.getInstance().previousPageSource)
                properties.putValue("ppagesourceinfo", AppData.getInstance().previousPageSourceInfo)
                if (pageId != null) {
                    properties.putValue("id", pageId)
                }
                if (segmentName != null) {
                    properties.putValue("segmentname", segmentName)
                }
            }
            // The event name is a literal here, not a SchemaNameConstants entry.
            trackSegmentEvent(context, "landing_page_viewed", properties)
        }

        /**
         * PLP event - listingpage_VIEWED
         *
         * @param categoryId         : id
         * @param categoryName       : category name
         * @param previouspagesource : previous page source
         * @param ppagesourceinfo    : previous page source info
         */
        @JvmStatic
        fun listingPageViewed(
            context: Context,
            categoryId: Int,
            categoryName: String,
            previouspagesource: String,
            ppagesourceinfo: String,
            hpWidgetId: String,
            impressionposition: Int,
            filterAttributeName: String,
            filterSubAttributeName: String,
            hasGroupedProducts: Boolean?,
            filterAttributeNameCount: Int,
            filterSubAttributeCount: Int
        ) {
            val properties: Properties? = getCommonProperties(context)
            properties?.putValue("previouspagesource", previouspagesource)
            properties?.putValue("ppagesourceinfo", ppagesourceinfo)
            // categoryId goes out as a string, while impressionposition stays an Int.
            properties?.putValue("categoryId", "" + categoryId)
            properties?.putValue("categoryName", categoryName)
            properties?.putValue("impressionposition", impressionposition)
            properties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
            // The filter names and counts are added only while the phase-3 PLP flag is on.
            if (SharedPrefsGetSet.isPhase3PlpEnable(context)) {
                properties?.putValue(
                    "filterapplied",
                    filterAttributeName
                )
                properties?.putValue(
                    "subfilterapplied",
                    filterSubAttributeName
                )
                properties?.putValue(
                    "filternamecount",
                    filterAttributeNameCount
                )
                properties?.putValue(
                    "filtervaluecount",
                    filterSubAttributeCount
                )
            }
            // has_grouped_products depends on the same flag and may be null when the caller has no
            // value.
            if (SharedPrefsGetSet.isPhase3PlpEnable(context)) {
                properties?.putValue(
                    "has_grouped_products",
                    hasGroupedProducts
                )
            }
            // Only the log line is built here; no event is sent
            StringBuilder().append("Schema Name:").append(SchemaNameConstants.LISTINGPAGE_VIEWED)
                .append(" ").append(properties)
        }

        @JvmStatic
        @JvmOverloads
        fun sendWidgetImpression(
            widgetData: WidgetData,
            position: Int,
            impressionsource: String =
                "homepage"
        ) {
            // The application instance stands in for a caller-supplied Context. If it is null,
            // nothing is built or tracked.
            val context = SyrizoApplication.getInstance()
            if (context == null) {
                return
            }
            val properties =
                getCommonProperties(context)
            properties?.putValue("impressionsource", impressionsource)
            properties?.putValue(
                "impsourceinfo",
                widgetData.widgetName.toString() + ""
            )
            // Positions arrive 0-based and are sent 1-based, so the first card (position 0) is
            // reported as 1.
            properties?.putValue("impressionposition", position + 1)
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                widgetData.id.toString() + ""
            )
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_TYPE,
                widgetData.type.toString() + ""
            )
            properties?.putValue("cName", widgetData.name.toString() + "")
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_LAYOUT,
                widgetData.layoutName.toString() + ""
            )
            properties?.putValue(
                AnalyticsParamConstants.CARD_ID,
                widgetData.widgetMappings?.getOrNull(position)?.id.toString() + "" ?: -1
            )
            properties?.putValue(
                AnalyticsParamConstants.CARD_NAME,
                widgetData.widgetMappings?.getOrNull(position)?.cardName.toString() + "" ?: ""
            )
            properties?.putValue(
                AnalyticsParamConstants.LANDING_URL,
                widgetData.widgetMappings?.getOrNull(position)?.appUrl.toString() + "" ?: ""
            )
            trackSegmentEvent(context, SchemaNameConstants.WIDGET_IMPRESSION_MADE, properties)
        }

        /**
         * Any exception while building or tracking is printed and swallowed, so a bad widget only
         * loses this one impression.
         */
        @JvmStatic
        fun trackWidgetImpression(
            context: Context,
            pageName: String,
            pageId: Int?,
            widgetData: WidgetData,
            position: Int,

            ) {
            try {
                val properties =
                    getCommonProperties(context)
                properties?.putValue("impressionsource", pageName)
                // When pageId is null, impsourceinfo is left out instead of being sent empty.
                if (pageId != null) {
                    properties?.putValue(
                        "impsourceinfo",
                        "" + pageId
                    )
                }
                // widget_position is the widget's own order on the page. impressionposition is the
                // card's place inside that widget.
                properties?.putValue("widget_position", widgetData.order)
                properties?.putValue("impressionposition", position + 1)
                properties?.putValue(
                    AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                    "" + widgetData.id
                )
                properties?.putValue(
                    AnalyticsParamConstants.HP_WIDGET_TYPE,
                    "" + widgetData.type
                )
                properties?.putValue(
                    AnalyticsParamConstants.HP_WIDGET_LAYOUT,
                    "" + widgetData.layoutName
                )
                // This uses get rather than getOrNull, so a position past the end of
                // widgetMappings throws. The catch below then drops the whole event.
                properties?.putValue(
                    AnalyticsParamConstants.CARD_ID,
                    "" + widgetData.widgetMappings?.get(position)?.id
                )
                properties?.putValue(
                    AnalyticsParamConstants.CARD_NAME,
                    "" + widgetData.widgetMappings?.get(position)?.cardName
                )
                properties?.putValue(
                    AnalyticsParamConstants.LANDING_URL,
                    "" + widgetData.widgetMappings?.get(position)?.appUrl
                )
                trackSegmentEvent(context, SchemaNameConstants.WIDGET_IMPRESSION_MADE, properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun sendCategoryImpression(widgetData: WidgetData, position: Int) {
            val context = SyrizoApplication.getInstance()
            if (context == null) {
                return
            }
            val properties =
                getCommonProperties(context)
            properties?.putValue("impressionsource", "homepage")
            properties?.putValue(
                "impsourceinfo",
                widgetData.widgetName.toString() + ""
            )
            properties?.putValue("impressionposition", position + 1)
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                widgetData.id.toString() + ""
            )
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_TYPE,
                widgetData.type.toString() + ""
            )
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_LAYOUT,
                widgetData.layoutName.toString() + ""
            )
            // There is no try here, so an out-of-range position throws to whoever called
            // sendCategoryImpression.
            properties?.putValue(
                AnalyticsParamConstants.CARD_ID,
                widgetData.widgetMappings?.get(position)?.category_details?.id.toString() + ""
            )
            properties?.putValue(
                AnalyticsParamConstants.CARD_NAME,
                widgetData.widgetMappings?.get(position)?.category_details?.catName.toString() + ""
            )
            properties?.putValue(
                AnalyticsParamConstants.LANDING_URL,
                widgetData.widgetMappings?.get(position)?.appUrl.toString() + ""
            )
            // Only the log line is built here; no event is sent
            StringBuilder().append("Schema Name:").append(SchemaNameConstants.WIDGET_IMPRESSION_MADE)
                .append(" ").append(properties)
        }

        @JvmStatic
        fun trackCategoryWidgetImpression(
            context: Context,
            pageName: String,
            pageId: Int?,
            widgetData: WidgetData,
            position: Int
        ) {

            try {
                val properties =
                    getCommonProperties(context)
                properties?.putValue("impressionsource", pageName)
                if (pageId != null) {
                    properties?.putValue(
                        "impsourceinfo",
                        "" + pageId
                    )
                }
                properties?.putValue("widget_position", widgetData.order)
                properties?.putValue("impressionposition", position + 1)
                properties?.putValue(
                    AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                    "" + widgetData.id
                )
                properties?.putValue(
                    AnalyticsParamConstants.HP_WIDGET_TYPE,
                    "" + widgetData.type
                )
                properties?.putValue(
                    AnalyticsParamConstants.HP_WIDGET_LAYOUT,
                    "" + widgetData.layoutName
                )
                properties?.putValue(
                    AnalyticsParamConstants.CARD_ID,
                    "" + widgetData.widgetMappings?.get(position)?.category_details?.id
                )
                properties?.putValue(
                    AnalyticsParamConstants.CARD_NAME,
                    "" + widgetData.widgetMappings?.get(position)?.category_details?.catName
                )
                properties?.putValue(
                    AnalyticsParamConstants.LANDING_URL,
                    "" + widgetData.widgetMappings?.get(position)?.appUrl
                )
                trackSegmentEvent(context, SchemaNameConstants.WIDGET_IMPRESSION_MADE, properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun sendMeatopiaImpression(widgetData: WidgetData, position: Int) {
            val context =
                SyrizoApplication.getInstance()
            if (context == null) {
                return
            }
            val properties =
                getCommonProperties(context)
            properties?.putValue("impressionsource", "homepage")
            properties?.putValue(
                "impsourceinfo",
                widgetData.widgetName.toString() + ""
            )
            properties?.putValue("impressionposition", position + 1)
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                widgetData.id.toString() + ""
            )
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_TYPE,
                widgetData.type.toString() + ""
            )
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_LAYOUT,
                widgetData.layoutName.toString() + ""
            )
            // The card id is always empty and the card name is always "meatopia", whatever the
            // position.
            properties?.putValue(AnalyticsParamConstants.CARD_ID, "")
            properties?.putValue(AnalyticsParamConstants.CARD_NAME, "meatopia")
            // Only the first mapping's URL is read. An empty mapping list throws, and nothing here
            // catches it.
            properties?.putValue(
                AnalyticsParamConstants.LANDING_URL,
                widgetData.widgetMappings?.get(0)?.appUrl.toString() + ""
            )
            // Only the log line is built here; no event is sent
            StringBuilder().append("Schema Name:").append(SchemaNameConstants.WIDGET_IMPRESSION_MADE)
                .append(" ").append(properties)
        }
    }
}
