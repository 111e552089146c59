/*
 * Builds analytics property maps for an Android shopping app's events. Each builder starts from
 * getCommonProperties or setCommonSegmentProperties, which put platform, user, login, membership,
 * attribution, A/B bucket, layout and location fields on a fresh Properties; it then adds event
 * keys taken from its arguments, SharedPrefsGetSet and AppData. The companion's private vars hold
 * the last non-empty user, layout, city and hub values between calls, so every event carries what
 * the most recent build read, and any build on any thread rewrites them. A few builders pass the
 * finished map to trackSegmentEvent, some push it to the cleverTap object held by
 * SyrizoApplication, and productAddedToCart also saves a ProductClickSourceInfo row through AppDb.
 * getProductCommonProperties later matches a caller-supplied list of such records against a cart
 * line, and the checkout builders use it to report where each item was added from; the other
 * builders stop once the map, or its "Schema Name:" text, exists.
 */
package com.syrizo.analytics

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.syrizo.analytics.AnalyticsParamConstants.Companion.BRANCH_CAMPAIGN_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.BRANCH_MEDIUM_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.BRANCH_SOURCE_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.BUCKET_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.CITY_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.CITY_NAME_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.CLICK_SOURCE
import com.syrizo.analytics.AnalyticsParamConstants.Companion.HP_LAYOUT_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.HP_WIDGET_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.HUB_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.KML_ID
import com.syrizo.analytics.AnalyticsParamConstants.Companion.LOGGED_IN_STATE_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.MEATOPIA_STATUS_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.PAGE_SOURCE
import com.syrizo.analytics.AnalyticsParamConstants.Companion.PLATFORM_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.PLATFORM_VAL
import com.syrizo.analytics.AnalyticsParamConstants.Companion.USER_ID_KEY
import com.syrizo.analytics.AnalyticsParamConstants.Companion.USER_TYPE_KEY
import com.syrizo.analytics.room.AppDb
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.coupon.model.CouponData
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AnaFire
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.orderTracking.model.OrderCharge
import com.syrizo.orderTracking.model.OrderTrackingSegmentEventModel
import com.syrizo.pdp.model.PdpDataDao
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList
import com.syrizo.rating.model.RatingDeliveryRequest
import com.syrizo.rating.model.RatingProductListRequest
import com.syrizo.utils.Properties
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.roundToInt

class SegmentAnalytics private constructor() {
    /**
     * Holds the cached session fields and every event builder; each field lives once per loaded
     * class and is shared by all callers.
     */
    companion object {
        private val TAG: String = "SegmentAnalytics"
        /**
         * Read again from prefs on every setCommonSegmentProperties call, and it decides whether
         * userId comes from the customer key or from the guest key.
         */
        private var loginStatus = false
        /**
         * Customer key when logged in, guest key otherwise; it is rewritten on every common build,
         * so it never keeps an older user's key past the next event.
         */
        private var userId = ""
        /**
         * cityId and cityName are replaced only by a non-empty pref in setLocationProperties, so a
         * cleared pref keeps sending the last value seen; getNonServiceableProperties never
         * changes them.
         */
        private var cityId = ""
        /**
         * Home layout id kept from the last non-empty pref value and sent as HP_LAYOUT_ID_KEY on
         * every common map.
         */
        private var layoutId = ""
        private var cityName = ""
        /**
         * Sent until a hub id has been read from prefs. setCommonSegmentProperties writes this
         * cached value, so builders that skip setLocationProperties (the rating and order-tracking
         * ones) carry the hub cached by the last location-aware call, or "-1".
         */
        private var hubId = "-1"
        /**
         * Only the value before the first build; setCommonSegmentProperties replaces it with the
         * stored status on every call, whatever that status is.
         */
        private var meatopiaStatus = "NON_MEMBER"
        /**
         * Keeps the last non-empty user type from prefs; an empty pref leaves the earlier value in
         * place.
         */
        private var usertype = ""
        /**
         * Stays null, and is put as null under BUCKET_ID_KEY, until AnaFire reports a non-empty
         * A/B variant; after that the last non-empty variant sticks.
         */
        private var bucketId: String? = null
        /* **Fields for tracking previous page** */
        private var previousSourcePage: String = ""
        /**
         * homePageViewed fills this pair from AppData just before putting it on its event; no
         * other builder in the companion reads it.
         */
        private var previousSourcePageInfo: String = ""
        /* **Fields for tracking impressions** */
        private var impressionSource: String = ""
        /**
         * impressionSource and this field are overwritten by the impression, notify-me and coupon
         * builders; only productImpressionMade and sendProductInetracted read them, right after
         * writing.
         */
        private var impressionSourceInfo: String = ""
        private var impressionPositionForPDP: String = ""
        /* **Fields for tracking cart events** */
        private var cartSource: String = ""
        private var cartSourceInfo: String = ""
        /* **Fields for user acquisition** */
        private var branchSource: String = ""
        /**
         * The three attribution fields mirror AppData and are re-read on every common build, so
         * they always match AppData at the time of the event.
         */
        private var branchCampaign: String = ""
        private var branchMedium: String = ""
        /**
         * Adds the stored referral code and puts the guest key under visitorId. visitorId holds
         * the guest key even for a logged-in user, while the common user id switches to the
         * customer key.
         */
        @JvmStatic
        fun userVisited(context: Context) {
            // The common map already holds user, login, layout and location fields, so only the
            // two visit keys are added here.
            val properties = getCommonProperties(context)
            properties?.putValue("Referral_Code", SharedPrefsGetSet.getReferralCouponCode(context))
            properties?.putValue("visitorId", SharedPrefsGetSet.getGuestCustomerKey(context))
            trackSegmentEvent(context, SchemaNameConstants.USER_VISITED, properties)
        }
        /**
         * Copies AppData's previous page source and info into the companion fields. It then puts
         * them under the same two keys that trackPageBuilderPageViewed uses, so both page views
         * can be compared by source.
         */
        @JvmStatic
        fun homePageViewed(context: Context) {
            val properties = getCommonProperties(context)
            // The companion fields are refreshed before they are read on the lines below, so the
            // event never carries a source left by an earlier page.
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
            // getCommonProperties always returns a new map, so this block always runs; the check
            // only satisfies the nullable type.
            if (properties != null) {
                properties.putValue("previouspagesource", AppData.getInstance().previousPageSource)
                properties.putValue("ppagesourceinfo", AppData.getInstance().previousPageSourceInfo)
                // The page id keeps its Int type here, unlike the widget builders, which turn ids
                // into strings.
                if (pageId != null) {
                    properties.putValue("id", pageId)
                }
                if (segmentName != null) {
                    properties.putValue("segmentname", segmentName)
                }
            }
            // Sent even when both optional arguments were null; the map then holds only the common
            // fields and the two previous-page keys.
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
            // The previous-page values come from the caller here, not from AppData as in
            // homePageViewed, so the caller decides which page counts as the source.
            val properties: Properties? = getCommonProperties(context)
            properties?.putValue("previouspagesource", previouspagesource)
            properties?.putValue("ppagesourceinfo", ppagesourceinfo)
            // categoryId is sent as text, e.g. 12 becomes "12", while impressionposition keeps its
            // Int value.
            properties?.putValue("categoryId", "" + categoryId)
            properties?.putValue("categoryName", categoryName)
            properties?.putValue("impressionposition", impressionposition)
            properties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
            // The four filter keys are sent only while the phase-3 listing flag in prefs is on.
            // With the flag off the event has no filter fields and no has_grouped_products.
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
            // The same flag is read again; has_grouped_products may be put as null, since the
            // parameter is a nullable Boolean.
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
            // The caller passes no context here, so this depends on the application object having
            // been created; without it no properties are built.
            val context = SyrizoApplication.getInstance()
            if (context == null) {
                return
            }
            val properties =
                getCommonProperties(context)
            // impsourceinfo is the widget's name, and cName below uses widgetData.name, which is a
            // separate field.
            properties?.putValue("impressionsource", impressionsource)
            properties?.putValue(
                "impsourceinfo",
                widgetData.widgetName.toString() + ""
            )
            // position is zero-based and is sent one-based: the first card, at position 0, is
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
            // Only this home-page builder adds cName; the page-builder form trackWidgetImpression
            // leaves it out.
            properties?.putValue("cName", widgetData.name.toString() + "")
            properties?.putValue(
                AnalyticsParamConstants.HP_WIDGET_LAYOUT,
                widgetData.layoutName.toString() + ""
            )
            // getOrNull keeps a position outside widgetMappings from throwing; the card id, name
            // and URL then reach the map as the text "null".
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
            // The map goes to trackSegmentEvent under WIDGET_IMPRESSION_MADE, the same schema name
            // the page-builder widget impressions use.
            trackSegmentEvent(context, SchemaNameConstants.WIDGET_IMPRESSION_MADE, properties)
        }
        /**
         * Page-builder form of sendWidgetImpression. The caller supplies the context and page
         * name, the page id goes to impsourceinfo only when non-null, and widgetData.order is
         * added as widget_position.
         */
        @JvmStatic
        fun trackWidgetImpression(
            context: Context,
            pageName: String,
            pageId: Int?,
            widgetData: WidgetData,
            position: Int,

            ) {
            // Card fields use get(position), so a position outside widgetMappings throws; the
            // catch below prints the trace and the event is not sent. A null widgetMappings
            // instead yields "null" strings.
            try {
                val properties =
                    getCommonProperties(context)
                // The page name replaces the fixed "homepage" source that sendWidgetImpression
                // defaults to.
                properties?.putValue("impressionsource", pageName)
                // Without a page id, impsourceinfo is left out rather than falling back to the
                // widget name.
                if (pageId != null) {
                    properties?.putValue(
                        "impsourceinfo",
                        "" + pageId
                    )
                }
                // widget_position is the widget's order on the page; impressionposition is the
                // card's one-based index inside that widget.
                properties?.putValue("widget_position", widgetData.order)
                // Zero-based card index plus one, so position 2 is reported as 3.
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
                // The "" + prefix turns a null mapping or id into "null" rather than leaving the
                // key unset.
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
                // Reached only when every field above was built without an exception.
                trackSegmentEvent(context, SchemaNameConstants.WIDGET_IMPRESSION_MADE, properties)
            } catch (e: Exception) {
                // A failure only prints its stack trace and drops this one event; the caller sees
                // no exception.
                e.printStackTrace()
            }
        }
        /**
         * Home-page category widget; the card id and name come from the card's category_details
         * rather than from the card. get(position) is not in a try here, so whenever
         * widgetMappings is non-null the position must be a valid index, or the exception reaches
         * the caller.
         */
        @JvmStatic
        fun sendCategoryImpression(widgetData: WidgetData, position: Int) {
            // Uses the application object, not a caller context, and returns without building
            // anything when it is absent.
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
            // A card without category_details gives the text "null" for id and name, while the
            // landing URL below still comes from the card.
            properties?.putValue(
                AnalyticsParamConstants.CARD_ID,
                widgetData.widgetMappings?.get(position)?.category_details?.id.toString() + ""
            )
            properties?.putValue(
                AnalyticsParamConstants.CARD_NAME,
                widgetData.widgetMappings?.get(position)?.category_details?.catName.toString() + ""
            )
            // appUrl is read from the card itself, not from category_details.
            properties?.putValue(
                AnalyticsParamConstants.LANDING_URL,
                widgetData.widgetMappings?.get(position)?.appUrl.toString() + ""
            )
            // Only the log line is built here; no event is sent
            StringBuilder().append("Schema Name:").append(SchemaNameConstants.WIDGET_IMPRESSION_MADE)
                .append(" ").append(properties)
        }
        /**
         * Same fields as trackWidgetImpression, except that card id and name come from
         * category_details. A null mapping or category_details gives "null" strings, and an
         * out-of-range position is caught below.
         */
        @JvmStatic
        fun trackCategoryWidgetImpression(
            context: Context,
            pageName: String,
            pageId: Int?,
            widgetData: WidgetData,
            position: Int
        ) {

            // Any exception, including an index past the end of widgetMappings, is printed, and
            // the event is not sent.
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
                // category_details is optional on a card; when it is missing, "" + null gives the
                // text "null".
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
        /**
         * Card id is always "" and card name always "meatopia", whatever the position. The landing
         * URL always comes from the first mapping, so position only affects impressionposition. An
         * empty but non-null widgetMappings makes get(0) throw to the caller.
         */
        @JvmStatic
        fun sendMeatopiaImpression(widgetData: WidgetData, position: Int) {
            val context =
                SyrizoApplication.getInstance()
            if (context == null) {
                return
            }
            val properties =
                getCommonProperties(context)
            // The source is fixed to "homepage"; trackMeatopiaWidgetImpression takes the page name
            // from its caller instead.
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
            // The card id is the empty string rather than the card's own id, so every event of
            // this kind reports the same card identity.
            properties?.putValue(AnalyticsParamConstants.CARD_ID, "")
            properties?.putValue(AnalyticsParamConstants.CARD_NAME, "meatopia")
            // Always the first card's URL; a null list or null first card gives the text "null".
            properties?.putValue(
                AnalyticsParamConstants.LANDING_URL,
                widgetData.widgetMappings?.get(0)?.appUrl.toString() + ""
            )
            // Only the log line is built here; no event is sent
            StringBuilder().append("Schema Name:").append(SchemaNameConstants.WIDGET_IMPRESSION_MADE)
                .append(" ").append(properties)
        }
        /**
         * Page-builder form of sendMeatopiaImpression; the page name and optional page id replace
         * the fixed home-page source.
         */
        fun trackMeatopiaWidgetImpression(
            context: Context,
            pageName: String,
            pageId: Int?,
            widgetData: WidgetData,
            position: Int,
        ) {
            try {
                // props is never null, so the let block always runs and every key is written.
                var props = getCommonProperties(context)
                props?.let {
                    props.putValue("impressionsource", pageName)
                    // The page id goes to impsourceinfo only when given; otherwise the key is left
                    // out.
                    pageId?.let {
                        props.putValue(
                            "impsourceinfo",
                            "$pageId"
                        )
                    }
                    // widget_position carries the widget's order on the page, as in the other
                    // page-builder impressions.
                    props.putValue("widget_position", widgetData.order)
                    props.putValue(
                        "impressionposition",
                        position + 1
                    )
                    props.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, "${widgetData.id}")
                    props.putValue(AnalyticsParamConstants.HP_WIDGET_TYPE, "${widgetData.type}")
                    props.putValue(
                        AnalyticsParamConstants.HP_WIDGET_LAYOUT,
                        "${widgetData.layoutName}"
                    )
                    // Same fixed card identity as sendMeatopiaImpression: an empty id and the name
                    // "meatopia".
                    props.putValue(AnalyticsParamConstants.CARD_ID, "")
                    props.putValue(
                        AnalyticsParamConstants.CARD_NAME,
                        "meatopia"
                    )
                    // Resolves the first card's appUrl. A null list is rendered as "null" by the
                    // template, a null first entry also gives "null", and an empty list makes the
                    // index throw into the catch below, which drops the event.
                    props.putValue(
                        AnalyticsParamConstants.LANDING_URL,
                        "${
                            widgetData.widgetMappings?.let {
                                if (widgetData.widgetMappings!![0] != null)
                                    (widgetData.widgetMappings!![0] as WidgetDetail).appUrl else null
                            }
                        }"
                    )
                }
                // Called even though props is nullable by type; getCommonProperties never yields
                // null, so a full map is always passed.
                trackSegmentEvent(
                    context,
                    SchemaNameConstants.WIDGET_IMPRESSION_MADE,
                    eventProperties = props
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        /**
         * Runs only when the application instance exists. It stores the DTO's impression source
         * and info in the shared fields, then copies them and the product fields one to one onto
         * the map.
         */
        fun productImpressionMade(productImpressionDTSO: ProductImpressionDTSO) {
            // The application object stands in for a context, so nothing is built before it
            // exists.
            SyrizoApplication.instance?.let {
                var props = getCommonProperties(it)

                // The shared fields are written first and read back on the next lines; another
                // call that runs in between can change what is read.
                impressionSource = productImpressionDTSO.impressionSource
                impressionSourceInfo = productImpressionDTSO.impressionSourceInfo

                props?.putValue(
                    "impressionsource",
                    "$impressionSource"
                )
                props?.putValue(
                    "impsourceinfo",
                    "$impressionSourceInfo"
                )
                // The DTO's position is used as given, without the +1 that the widget impressions
                // apply.
                props?.putValue(
                    "impressionposition",
                    productImpressionDTSO.impressionPosition
                )
                props?.putValue(
                    AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                    "${productImpressionDTSO.hpWidgetId}"
                )

                // A product id of exactly "0" is sent as an empty string; any other value passes
                // through unchanged. The category id below follows the same rule.
                if (productImpressionDTSO.productId == "0") {
                    props?.putValue("productid", "")
                } else {
                    props?.putValue("productid", productImpressionDTSO.productId)
                }
                props?.putValue("productname",productImpressionDTSO.productName)
                // "0" is the only category id rewritten; an empty or null id is passed through as
                // is.
                if (productImpressionDTSO.categoryId == "0") {
                    props?.putValue("categoryid", "")
                } else {
                    props?.putValue("categoryid", productImpressionDTSO.categoryId)
                }
                props?.putValue("categoryname",productImpressionDTSO.categoryName)
                props?.putValue("price",productImpressionDTSO.productPrice)
                props?.putValue("discountedprice",productImpressionDTSO.discountedPrice)
                props?.putValue("availability",productImpressionDTSO.availability)
                // slotavailability repeats the availability value; no separate slot field is read
                // from the DTO.
                props?.putValue("slotavailability", productImpressionDTSO.availability)
                // From here on, the group, add-on, layout, size, price-unit, cut, archetype,
                // sourcing and tag keys are those that trackProductWidgetImpressionMade leaves
                // out.
                props?.putValue("is_grouped_product",productImpressionDTSO.isGroupedProduct)
                props?.putValue("secondary_position",productImpressionDTSO.secondaryPosition)
                props?.putValue("group_id",productImpressionDTSO.groupId)
                props?.putValue("group_name",productImpressionDTSO.groupName)
                props?.putValue("has_addon",productImpressionDTSO.hasAddon)
                props?.putValue("card_layout",productImpressionDTSO.cardLayout)
                props?.putValue("pr_size_availability",productImpressionDTSO.prSizeAvailability)
                props?.putValue("priceunit",productImpressionDTSO.priceunit)
                props?.putValue("cuts",productImpressionDTSO.cuts)
                props?.putValue("archetype",productImpressionDTSO.archetype)
                // Values are put as the DTO holds them, nulls included; no key here is skipped for
                // a missing value.
                props?.putValue("sourced_from", productImpressionDTSO.sourcedFrom)
                props?.putValue("pr_tag", productImpressionDTSO.prTag)

                "Schema Name:" + SchemaNameConstants.PRODUCT_IMPRESSION_MADE + " " + props
            }
        }

        /**
         * Page-builder product impression with only the core product fields (no group, add-on,
         * layout or sourcing keys). impressionsource comes from the argument instead of the DTO,
         * and the shared impression fields are left untouched.
         */
        fun trackProductWidgetImpressionMade(
            context: Context,
            impressionSource: String,
            pageId: Int?,
            productImpressionDTSO: ProductImpressionDTSO
        ) {
            // Any exception while building is printed, and the event is not sent.
            try {
                var props = getCommonProperties(context)
                props?.let {
                    props.putValue(
                        "impressionsource",
                        "$impressionSource"
                    )
                    // The page id, when present, replaces the DTO's source info as impsourceinfo;
                    // without it the key is left out.
                    pageId?.let {
                        props.putValue(
                            "impsourceinfo",
                            "$pageId"
                        )
                    }
                    // The DTO position is sent unchanged, as in productImpressionMade.
                    props.putValue(
                        "impressionposition",
                        productImpressionDTSO.impressionPosition
                    )
                    props.putValue(
                        AnalyticsParamConstants.HP_WIDGET_ID_KEY,
                        "${productImpressionDTSO.hpWidgetId}"
                    )
                    // Same rule as productImpressionMade: only the exact id "0" becomes "".
                    if (productImpressionDTSO.productId == "0") {
                        props.putValue("productid", "")
                    } else {
                        props.putValue("productid", productImpressionDTSO.productId)
                    }
                    props.putValue("productname",productImpressionDTSO.productName)
                    if (productImpressionDTSO.categoryId == "0") {
                        props.putValue("categoryid", "")
                    } else {
                        props.putValue("categoryid", productImpressionDTSO.categoryId)
                    }
                    props.putValue("categoryname",productImpressionDTSO.categoryName)
                    props.putValue("price",productImpressionDTSO.productPrice)
                    props.putValue("discountedprice",productImpressionDTSO.discountedPrice)
                    // availability is sent twice, under availability and slotavailability, with
                    // the same value.
                    props.putValue("availability",productImpressionDTSO.availability)
                    props.putValue("slotavailability", productImpressionDTSO.availability)
                }
                // Passed on under PRODUCT_IMPRESSION_MADE, the schema name productImpressionMade
                // also formats.
                trackSegmentEvent(
                    context,
                    SchemaNameConstants.PRODUCT_IMPRESSION_MADE,
                    eventProperties = props
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        /**
         * Product page view. The impression source, info and position are sent as strings,
         * hpwidgetid only when non-null, and the category id as text, e.g. 7 becomes "7".
         */
        fun productPageViewed(
            context: Context,
            prResponse: ProductDetailsInfoDTOS,
            categoryId: Int,
            categoryName: String,
            impressionsource: String,
            impsourceinfo: String,
            impressionposition: String,
            hpwidgetid: String?,
            hasAddons: Boolean
        ) {
            // The common map comes first; every key below is added on top of the shared user and
            // location fields.
            var props = getCommonProperties(context)

            props?.putValue("impressionsource", "$impressionsource")
            props?.putValue("impsourceinfo", "$impsourceinfo")
            props?.putValue(
                "impressionposition",
                "$impressionposition"
            )
            // Without a widget id the key is left out, rather than being sent as "null".
            hpwidgetid?.let {
                props?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, "$hpwidgetid")
            }

            // Product id and name come from the details response; the category comes from the
            // arguments.
            props?.putValue("productid", prResponse.prId)
            props?.putValue("productname", prResponse.prName)
            // The category id is sent as text, so 7 becomes "7".
            props?.putValue("categoryid", "$categoryId")
            props?.putValue("categoryname", "$categoryName")

            // productDiscountedPercentage must be non-null: the !! throws otherwise, and nothing
            // here catches it. Only a percentage above zero sends a discounted price.
            if (prResponse.productDiscountedPercentage!! > 0.0) {

                // Both prices are rounded with roundToInt, whose ties go up: a base of 499.6 gives
                // "500" and a discounted 449.5 gives "450". A null price becomes "null" through
                // the template.
                props?.putValue(
                    "price",
                    "${(prResponse.productBasePrice)?.roundToInt()}"
                )
                props?.putValue(
                    "discountedprice",
                    "${prResponse.productDiscountedPrice?.roundToInt()}"
                )

            } else {
                // Without a discount only the rounded base price is sent.
                props?.putValue(
                    "price",
                    "${prResponse.productBasePrice?.roundToInt()}"
                )

                // The discounted price is then the empty string, not zero.
                props?.putValue("discountedprice", "")
            }
            // Html.fromHtml turns the availability message into styled text with its markup
            // removed, e.g. "<b>Today</b>" reads as "Today". This key is written again in the
            // branch below, after this write.
            props?.putValue(
                "availability",
                Html.fromHtml(prResponse.nextAvailableBy.toString())
            )
            props?.putValue(
                "slotavailability",
                Html.fromHtml(prResponse.nextAvailableBy.toString())
            )

            // Both branches write the same key. The else branch first calls toString(), which
            // turns a null nextAvailableBy into the text "null" before parsing.
            if (prResponse.slotAvailable != null && prResponse.slotAvailable == 2) {

                props?.putValue(
                    "availability",
                    Html.fromHtml(prResponse.nextAvailableBy)
                )
            } else {
                props?.putValue(
                    "availability",
                    Html.fromHtml(prResponse.nextAvailableBy.toString())
                )
            }

            // has_addon comes from the caller, not from the details response.
            props?.putValue(
                "has_addon",
                hasAddons
            )
            "Schema Name:" + SchemaNameConstants.PRODUCTPAGE_VIEWED + " " + props
        }
        /**
         * Payment page view for one cart line. It starts from getProductCommonProperties, adds
         * plan, slot, total, cart id and coupon counts, and, when checkout is enabled in prefs,
         * adds shipment and wallet fields from productEventData that are written after several
         * earlier keys.
         */
        fun paymentPageViewed(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            meatopiaSelectedPlan: String,
            mappingsList: List<ProductSlotSelectionMapping>,
            couponData: CouponData?,
            referralCode: String,
            productEventData: ProductData
        ) {
            // The product map carries the line's source, position, prices and quantity, taken from
            // the infoList record that matches it.
            val props = getProductCommonProperties(cartData, getCommonProperties(context), infoList)

            // A non-empty plan adds meatopiaplan and addedmeatopia "yes"; an empty plan sends only
            // addedmeatopia "no".
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                props?.putValue("meatopiaplan", meatopiaSelectedPlan)
                props?.putValue("addedmeatopia", "yes")
            } else {
                props?.putValue("addedmeatopia", "no")
            }

            // Each mapping whose product id matches the cart line, ignoring case, writes
            // deliveryslot, so with duplicates the last match is written last. With checkout
            // enabled the key is written again from productEventData below.
            if (mappingsList.size > 0) {
                mappingsList.forEach {
                    if (it.productId.equals(cartData.productId, true)) {
                        props?.putValue(
                            "deliveryslot",
                            it.deliverySlotMessage
                        )
                    }
                }

            }

            // cartTotal is passed as a string and sent unchanged.
            props?.putValue("total", cartTotal)
            props?.putValue(
                "cartid",
                SharedPrefsGetSet.getCartId(context)
            )
            // The referral code is written as couponcode first; under the checkout flag it is
            // replaced only when it is empty.
            props?.putValue("couponcode", referralCode)

            // Coupon counts: with 3 available and 2 unavailable, coupon_eligiblecount is 3,
            // coupon_totalcount 5 and coupon_partlyeligiblecount 2. A null couponData adds none of
            // the three keys.
            couponData?.let { couponData ->
                couponData.available?.let { available ->
                    props?.putValue(
                        "coupon_eligiblecount",
                        available.size
                    )
                }

                // With both lists empty, coupon_totalcount is left out, while eligiblecount is
                // still 0 when the available list exists.
                if (couponData.available?.isNotEmpty() == true || couponData.unavailable?.isNotEmpty() == true) {
                    props?.putValue(
                        "coupon_totalcount",
                        (couponData.available?.size
                            ?: 0) + (couponData.unavailable?.size ?: 0)
                    )
                }

                // An empty or null unavailable list sends the text "NA" instead of 0.
                if (couponData.unavailable?.isNotEmpty() == true) {
                    props?.putValue(
                        "coupon_partlyeligiblecount",
                        couponData.unavailable?.size
                    )

                } else {
                    props?.putValue(
                        "coupon_partlyeligiblecount",
                        "NA"
                    )
                }
            }

            // Only with the checkout flag on. deliveryslot, walletused, totaldiscount and the rest
            // here are written after the values set above.
            if (SharedPrefsGetSet.isCheckoutEnabled(context)){
                props?.putValue("shipmentcount", productEventData.shipmentCount)
                props?.putValue("shipmentnumber", productEventData.shipmentNumber)
                props?.putValue("deliveryslot", productEventData.deliverySlot)
                props?.putValue("deliverytype", productEventData.deliveryType)
                props?.putValue("walletused", productEventData.walletUsed)
                props?.putValue("cashbackutilisedamount", productEventData.cashbackutilisedamount)
                props?.putValue("walletbalance", productEventData.walletbalance)
                props?.putValue("totaldiscount", productEventData.totaldiscount)
                props?.putValue("couponcount", productEventData.couponcount)
                props?.putValue("availablecount", productEventData.availablecount)
                props?.putValue("itemtype", productEventData.itemtype)
                props?.putValue("coupon", productEventData.coupon)
                // productEventData's coupon code is used only when no referral code was given, and
                // only under the checkout flag.
                if (TextUtils.isEmpty(referralCode)) props?.putValue("couponcode", productEventData.couponCode)
                // Sample and complementary items, matched ignoring case, get cart source
                // "cartpage" and the item type as source info, written after the values from the
                // click-source record.
                if (SharedPrefsGetSet.isCheckoutSlice2Enabled(context) && (productEventData.itemtype
                        .equals("sample", true) || productEventData.itemtype
                        .equals("COMPLEMENTARY", true))){
                    props?.putValue("cartsource", "cartpage")
                    props?.putValue("cartsourceinfo", productEventData.itemtype)
                }
                // platformfeestatus is sent as the raw flag; the two fee keys depend on it.
                props?.putValue("platformfeestatus", productEventData.platformFeeStatus)
                // When the status is on and base and discounted fee are equal, e.g. 20 and 20,
                // takeIf yields null and the elvis sends 0; 20 and 10 sends 10. With the status
                // off both keys are "NA".
                if (productEventData.platformFeeStatus) {
                    props?.putValue("baseplatformfee", productEventData.basePlatformFee)
                    props?.putValue("discountedplatformfee",
                        productEventData.discountedPlatformFee.takeIf
                        { productEventData.basePlatformFee != productEventData.discountedPlatformFee } ?: 0)
                } else {
                    props?.putValue("baseplatformfee", "NA")
                    props?.putValue("discountedplatformfee", "NA")
                }
            }

            "Schema Name:" + SchemaNameConstants.PPAGE_VIEWED + " " + props
        }
        /**
         * Payment page event without product fields. It uses the same plan and coupon-count rules
         * as paymentPageViewed, and adds the page source under "source".
         */
        @JvmStatic
        fun infinitiPPageViewed(
            context: Context,
            cartTotal: String,
            meatopiaSelectedPlan: String,
            couponData: CouponData? = null,
            referralCode: String,
            pSource: String
        ) {
            // Plain common map; no cart line or click-source record is involved.
            val properties = getCommonProperties(context)
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                properties?.putValue("meatopiaplan", meatopiaSelectedPlan)
                properties?.putValue("addedmeatopia", "yes")
            } else {
                properties?.putValue("addedmeatopia", "no")
            }
            // pSource is the only key that paymentPageViewed does not also send.
            properties?.putValue("source", pSource)
            properties?.putValue("total", cartTotal)
            properties?.putValue("cartid", SharedPrefsGetSet.getCartId(context))
            // The referral code is always the couponcode here; there is no productEventData to
            // fall back to.
            properties?.putValue("couponcode", referralCode)
            // couponData defaults to null, which leaves out all three coupon keys.
            if (couponData != null) {
                if (couponData.available != null) {
                    properties?.putValue("coupon_eligiblecount", couponData.available!!.size)
                }

                // With 4 available and an empty unavailable list, coupon_totalcount is 4 + 0 = 4;
                // with both lists empty or null the key is left out.
                if ((couponData.available != null && !couponData.available.isNullOrEmpty()) || (couponData.unavailable != null && !couponData.unavailable.isNullOrEmpty())) {
                    properties?.putValue(
                        "coupon_totalcount",
                        (couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0)
                    )
                }

                // The partly-eligible count is the size of the unavailable list, or the text "NA"
                // when that list is empty or null.
                if (couponData.unavailable != null && !couponData.unavailable.isNullOrEmpty()) {
                    properties?.putValue(
                        "coupon_partlyeligiblecount",
                        couponData.unavailable!!.size
                    )
                } else {
                    properties?.putValue("coupon_partlyeligiblecount", "NA")
                }
            }

            // Event description is built but not sent anywhere
            "Schema Name:${SchemaNameConstants.PPAGE_VIEWED} $properties"
        }
        /**
         * Slot page view for one cart line. It adds plan flags, the slot chosen for this line,
         * total, cart id and the shipment count.
         */
        @JvmStatic
        fun shipmentSlotPageViewed(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            mappingsList: List<ProductSlotSelectionMapping>,
            meatopiaSelectedPlan: String,
            shipmentcount: Int
        ) {
            // Source keys are reset and then filled from the infoList record that matches this
            // cart line.
            val properties = getProductCommonProperties(
                cartData,
                getCommonProperties(context),
                infoList
            )
            // properties is never null, so the whole block always runs.
            properties?.let {
                if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                    properties.putValue("meatopiaplan", meatopiaSelectedPlan)
                    properties.putValue("addedmeatopia", "yes")
                } else {
                    properties.putValue("addedmeatopia", "no")
                }
                // An empty mapping list sends the placeholder "Select delivery slot" as the slot.
                if (mappingsList.size > 0) {
                    // The mappings are walked in order: each non-matching entry writes the
                    // placeholder, and the first match, compared ignoring case, writes its slot
                    // and stops. For [A, B] with B matching, A writes the placeholder and B then
                    // writes its slot; with no match the placeholder is the last write.
                    for (mapping in mappingsList) {
                        if (mapping.productId.equals(cartData.productId, true)) {
                            properties.putValue("deliveryslot", mapping.deliverySlotMessage)
                            break
                        }
                        // Reached only for entries that did not match, so the placeholder never
                        // follows a match.
                        properties.putValue("deliveryslot", "Select delivery slot")

                    }
                } else {
                    properties.putValue("deliveryslot", "Select delivery slot")
                }
                properties.putValue("total", cartTotal)
                properties.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                // shipmentcount is the caller's count, not read from any mapping.
                properties.putValue("shipmentcount", shipmentcount)
                // Event description is built but not sent anywhere
                "Schema Name:${SchemaNameConstants.SLOT_PAGE_VIEWED} $properties"
            }
        }
        /**
         * Slot-change event: for a matching mapping, the earlier slot goes under deliveryslot and
         * the newly chosen one under updatedslot.
         */
        @JvmStatic
        fun changeShipmentSlot(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            mappingsList: List<ProductSlotSelectionMapping>,
            meatopiaSelectedPlan: String,
            shipmentcount: Int
        ) {
            // Starts from the same product map as the slot page view, so both events share the
            // source and price keys.
            val properties = getProductCommonProperties(
                cartData,
                getCommonProperties(context),
                infoList
            )
            properties?.let {
                if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                    properties.putValue("meatopiaplan", meatopiaSelectedPlan)
                    properties.putValue("addedmeatopia", "yes")
                } else {
                    properties.putValue("addedmeatopia", "no")
                }
                // Every matching mapping writes both keys, and the last match is written last.
                // Unlike shipmentSlotPageViewed, a non-empty list with no match leaves
                // deliveryslot and updatedslot unset; only an empty list gets the placeholder.
                if (mappingsList.size > 0) {
                    for (mapping in mappingsList) {
                        if (mapping.productId.equals(cartData.productId, true)) {
                            // previousDeliverySlotMessage is the slot before the change;
                            // deliverySlotMessage is the new one.
                            properties.putValue("deliveryslot", mapping.previousDeliverySlotMessage)
                            properties.putValue("updatedslot", mapping.deliverySlotMessage)
                            // continue is the last statement of the loop body, so the walk goes on
                            // to later mappings.
                            continue
                        }
                    }
                } else {
                    // With no mappings at all only the placeholder is sent, and updatedslot is
                    // left out.
                    properties.putValue("deliveryslot", "Select delivery slot")
                }
                properties.putValue("total", cartTotal)
                properties.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                properties.putValue("shipmentcount", shipmentcount)
                // Event description is built but not sent anywhere
                "Schema Name:${SchemaNameConstants.SLOT_CHANGED} $properties"
            }
        }
        /**
         * Builds one map per cart line, each carrying the whole cart's total, so a three-item cart
         * gives three maps with the same total. A null list builds nothing.
         */
        @JvmStatic
        fun cartPageViewed(
            context: Context,
            cartData: List<CartData>?,
            cartTotal: Float,
            infoList: List<ProductClickSourceInfo>
        ) {
            // An empty list also builds nothing, since the loop body never runs.
            cartData?.let {
                for (data in it) {
                    // Each line gets its own fresh common map, so one line's keys never leak into
                    // the next.
                    val properties = getProductCommonProperties(
                        data,
                        getCommonProperties(context),
                        infoList
                    )
                    // The line's availability message is parsed from HTML, so markup tags are not
                    // part of its text.
                    properties?.putValue("availability", Html.fromHtml(data.availabilityMessage))
                    // cartTotal is a Float here, unlike the String totals of the payment builders.
                    properties?.putValue("total", cartTotal)
                    properties?.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                    properties?.putValue(
                        "Referral_Code",
                        SharedPrefsGetSet.getReferralCouponCode(context)
                    )
                    // Event description is built but not sent anywhere
                    "Schema Name:${SchemaNameConstants.CHECKOUT_INITIATED} $properties"
                }
            }
        }
        /**
         * Order-confirmed event for one cart line. Several keys are written twice: deliveryslot,
         * walletused and totaldiscount first from the arguments or mappings, then from
         * productEventData. couponcode falls back to productEventData's code when the argument is
         * empty.
         */
        @JvmStatic
        fun confirmedOrder(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            mappingsList: List<ProductSlotSelectionMapping>,
            billedamount: String,
            totaldiscount: String,
            cashbackutilised: String,
            addedmeatopia: String,
            meatopiaplan: String,
            contactless: String,
            coupon: String,
            couponcode: String,
            walletused: String,
            paymentmethod: String,
            paymentofferid: String,
            finalamountpaid: String,
            orderId: String,
            productEventData: ProductData,
            paymentMethodInfo1: String,
            paymentMethodInfo2: String
        ) {
            // The product map comes first, so the source, price and quantity keys are present
            // before the order fields.
            val properties = getProductCommonProperties(
                cartData,
                getCommonProperties(context),
                infoList
            )
            // The plan is sent only when non-empty; addedmeatopia comes as a separate argument
            // below.
            if (!TextUtils.isEmpty(meatopiaplan)) {
                properties?.putValue("meatopiaplan", meatopiaplan)
            }
            // There is no checkout flag here, so the productEventData values below are always
            // written after these mapping values.
            if (mappingsList.size > 0) {
                for (mapping in mappingsList) {
                    if (mapping.productId.equals(cartData.productId, true)) {
                        properties?.putValue("deliveryslot", mapping.deliverySlotMessage)
                        continue
                    }
                }
            }

            // Order id, total, amounts and payment method come straight from the arguments as
            // strings.
            properties?.putValue("orderId", orderId)
            properties?.putValue("total", cartTotal)
            properties?.putValue("cartid", SharedPrefsGetSet.getCartId(context))
            properties?.putValue("billedamount", billedamount)
            properties?.putValue("totaldiscount", totaldiscount)
            properties?.putValue("cashbackutilised", cashbackutilised)
            properties?.putValue("addedmeatopia", addedmeatopia)
            properties?.putValue("contactless", contactless)
            properties?.putValue("couponcode", couponcode)
            properties?.putValue("walletused", walletused)
            properties?.putValue("paymentmethod", paymentmethod)
            properties?.putValue("paymentofferid", paymentofferid)
            properties?.putValue("finalamountpaid", finalamountpaid)
            properties?.putValue(
                "Referral_Code",
                SharedPrefsGetSet.getReferralCouponCode(context)
            )
            // From here productEventData supplies the shipment, wallet and coupon details, written
            // after the argument values with the same keys.
            properties?.putValue("shipmentcount", productEventData.shipmentCount)
            properties?.putValue("shipmentnumber", productEventData.shipmentNumber)
            // deliveryslot is written again here, after any value from the mappings above.
            properties?.putValue("deliveryslot", productEventData.deliverySlot)
            properties?.putValue("deliverytype", productEventData.deliveryType)
            properties?.putValue("walletused", productEventData.walletUsed)
            properties?.putValue(
                "cashbackutilisedamount",
                productEventData.cashbackutilisedamount
            )
            properties?.putValue("walletbalance", productEventData.walletbalance)
            properties?.putValue("totaldiscount", productEventData.totaldiscount)
            properties?.putValue("couponcount", productEventData.couponcount)
            properties?.putValue("availablecount", productEventData.availablecount)
            properties?.putValue("itemtype", productEventData.itemtype)
            // coupon is "Yes" only when productEventData.coupon is true; false or null gives "No".
            properties?.putValue("coupon", if (productEventData.coupon ?: false) "Yes" else "No")
            // An empty couponcode argument is replaced by productEventData's code; a non-empty one
            // stays.
            if (TextUtils.isEmpty(couponcode)) {
                properties?.putValue("couponcode", productEventData.couponCode)
            }
            // Sample and complementary items, matched ignoring case, get cart source "cartpage"
            // only while the slice-2 flag is on.
            if (SharedPrefsGetSet.isCheckoutSlice2Enabled(context)) {
                if (productEventData.itemtype.equals("sample", true) ||
                    productEventData.itemtype.equals("COMPLEMENTARY", true)
                ) {
                    properties?.putValue("cartsource", "cartpage")
                    properties?.putValue("cartsourceinfo", productEventData.itemtype)
                }
            }

            // Fee status and the two fee keys follow the same rule as paymentPageViewed.
            properties?.putValue("platformfeestatus", productEventData.platformFeeStatus)
            // Equal base and discounted fees send 0 as the discounted fee, e.g. 15 and 15 gives 0,
            // while 15 and 12 gives 12; with the status off both keys are "NA".
            if (productEventData.platformFeeStatus) {
                properties?.putValue("baseplatformfee", productEventData.basePlatformFee)
                properties?.putValue(
                    "discountedplatformfee",
                    if (productEventData.basePlatformFee == productEventData.discountedPlatformFee) 0 else productEventData.discountedPlatformFee
                )
            } else {
                properties?.putValue("baseplatformfee", "NA")
                properties?.putValue("discountedplatformfee", "NA")
            }
            // The two payment-method detail strings are added last and are not changed by any
            // other step.
            properties?.putValue("paymentMethodInfo1", paymentMethodInfo1)
            properties?.putValue("paymentMethodInfo2", paymentMethodInfo2)
            // Event description is built but not sent anywhere
            "Schema Name:${SchemaNameConstants.ORDER_CONFIRMED} $properties"
        }

        /**
         * Payment gateway page for one cart line. It has the same argument fields as
         * confirmedOrder plus shipmentcount; with the checkout flag on, shipmentcount,
         * deliveryslot, walletused, totaldiscount and coupon are written again from
         * productEventData. Unlike confirmedOrder, couponcode never falls back to
         * productEventData.
         */
        fun paymentGatewayPageViewed(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            mappingsList: List<ProductSlotSelectionMapping>,
            billedamount: String,
            totaldiscount: String,
            cashbackutilised: String,
            addedmeatopia: String,
            meatopiaplan: String,
            contactless: String,
            coupon: String,
            couponcode: String,
            walletused: String,
            paymentmethod: String,
            paymentofferid: String,
            finalamountpaid: String,
            orderId: String,
            shipmentcount: Int,
            productEventData: ProductData,
            paymentMethodInfo1: String,
            paymentMethodInfo2: String
        ) {
            // The map holds the product and click-source fields of the line before any order field
            // is added.
            val productProperties = getProductCommonProperties(
                cartData, getCommonProperties(context), infoList
            )
            // Always true, since getCommonProperties never returns null; the block holds the whole
            // build.
            if (productProperties != null) {
                if (!TextUtils.isEmpty(meatopiaplan)) {
                    productProperties.putValue("meatopiaplan", meatopiaplan)
                }
                // Every mapping that matches, ignoring case, writes deliveryslot; the last match
                // is written last.
                if (mappingsList.size > 0) {
                    for (dm in mappingsList) {
                        if (dm.productId.equals(cartData.productId, ignoreCase = true)) {
                            productProperties.putValue(
                                "deliveryslot",
                                dm.deliverySlotMessage
                            )
                        }
                    }
                }
                productProperties.putValue("orderId", orderId)
                productProperties.putValue("total", cartTotal)
                productProperties.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                productProperties.putValue("billedamount", billedamount)
                productProperties.putValue("totaldiscount", totaldiscount)
                productProperties.putValue("cashbackutilised", cashbackutilised)
                productProperties.putValue("addedmeatopia", addedmeatopia)
                productProperties.putValue("contactless", contactless)
                productProperties.putValue("coupon", coupon)
                productProperties.putValue("couponcode", couponcode)
                productProperties.putValue("walletused", walletused)
                productProperties.putValue("paymentmethod", paymentmethod)
                productProperties.putValue("paymentofferid", paymentofferid)
                productProperties.putValue("finalamountpaid", finalamountpaid)
                // shipmentcount comes from the argument first; with the checkout flag on it is
                // written again from productEventData.
                productProperties.putValue("shipmentcount", shipmentcount)
                productProperties.putValue(
                    "Referral_Code",
                    SharedPrefsGetSet.getReferralCouponCode(context)
                )
                // The checkout flag decides whether productEventData's values are written after
                // the argument values.
                if (SharedPrefsGetSet.isCheckoutEnabled(context)) {
                    productProperties.putValue("shipmentcount", productEventData.shipmentCount)
                    productProperties.putValue("shipmentnumber", productEventData.shipmentNumber)
                    productProperties.putValue("deliveryslot", productEventData.deliverySlot)
                    productProperties.putValue("deliverytype", productEventData.deliveryType)
                    productProperties.putValue("walletused", productEventData.walletUsed)
                    productProperties.putValue("cashbackutilisedamount", productEventData.cashbackutilisedamount)
                    productProperties.putValue("walletbalance", productEventData.walletbalance)
                    productProperties.putValue("totaldiscount", productEventData.totaldiscount)
                    productProperties.putValue("couponcount", productEventData.couponcount)
                    productProperties.putValue("availablecount", productEventData.availablecount)
                    productProperties.putValue("itemtype", productEventData.itemtype)
                    // coupon here is productEventData's raw value, not the "Yes"/"No" text that
                    // confirmedOrder sends.
                    productProperties.putValue("coupon", productEventData.coupon)
                }
                // The sample and complementary cart-source rule depends only on the slice-2 flag,
                // not on the checkout flag above.
                if (SharedPrefsGetSet.isCheckoutSlice2Enabled(context) && (productEventData.itemtype.equals("sample", ignoreCase = true)
                            || productEventData.itemtype.equals(
                        "COMPLEMENTARY",
                        ignoreCase = true
                    ))
                ) {
                    productProperties.putValue("cartsource", "cartpage")
                    productProperties.putValue("cartsourceinfo", productEventData.itemtype)
                }
                // Same fee rule as confirmedOrder: equal fees send 0 as the discounted fee, and a
                // status that is off sends "NA" for both.
                productProperties.putValue("platformfeestatus", productEventData.platformFeeStatus)
                // Fee keys are written only once the status flag is known, so their values always
                // match platformfeestatus.
                if (productEventData.platformFeeStatus) {
                    productProperties.putValue("baseplatformfee", productEventData.basePlatformFee)
                    productProperties.putValue(
                        "discountedplatformfee",
                        if (productEventData.basePlatformFee == productEventData.discountedPlatformFee) 0 else productEventData.discountedPlatformFee
                    )
                } else {
                    productProperties.putValue("baseplatformfee", "NA")
                    productProperties.putValue("discountedplatformfee", "NA")
                }

                productProperties.putValue("paymentMethodInfo1", paymentMethodInfo1)
                productProperties.putValue("paymentMethodInfo2", paymentMethodInfo2)

                // Schema log line; it is built but not emitted
                StringBuilder().append("Schema Name:").append(SchemaNameConstants.PAYMENT_PAGE_VIWED).append(" ")
                    .append(productProperties)
            }
        }
        /**
         * Returns the map instead of ending with it. The map has the line's product fields plus
         * the order, payment and coupon arguments, without productEventData, platform-fee or
         * referral keys.
         */
        fun getPaymentProperties(
            context: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            mappingsList: List<ProductSlotSelectionMapping>,
            billedamount: String,
            totaldiscount: String,
            cashbackutilised: String,
            addedmeatopia: String,
            meatopiaplan: String,
            contactless: String,
            coupon: String,
            couponcode: String,
            walletused: String,
            paymentmethod: String,
            paymentofferid: String,
            finalamountpaid: String,
            orderId: String
        ): Properties? {
            // Built the same way as the event builders, so callers get the common and click-source
            // keys as well.
            val productProperties = getProductCommonProperties(
                cartData,
                getCommonProperties(context),
                infoList
            )
            // The plan is added only when non-empty, and the null check always passes.
            if (!TextUtils.isEmpty(meatopiaplan) && productProperties != null) productProperties.putValue(
                "meatopiaplan",
                meatopiaplan
            )
            // Each matching mapping, ignoring case, writes deliveryslot; with no match or no
            // mappings the key is left out.
            if (mappingsList.size > 0) {
                for (dm in mappingsList) {
                    if (dm.productId.equals(
                            cartData.productId,
                            ignoreCase = true
                        ) && productProperties != null
                    ) {
                        productProperties.putValue(
                            "deliveryslot",
                            dm.deliverySlotMessage
                        )
                    }
                }
            }
            // Each of the guarded puts below always runs, since the map is never null.
            if (productProperties != null) productProperties.putValue(
                "orderId",
                orderId
            )
            if (productProperties != null) productProperties.putValue(
                "total",
                cartTotal
            )
            if (productProperties != null) productProperties.putValue(
                "cartid",
                SharedPrefsGetSet.getCartId(context)
            )
            if (productProperties != null) productProperties.putValue(
                "billedamount",
                billedamount
            )
            if (productProperties != null) productProperties.putValue(
                "totaldiscount",
                totaldiscount
            )
            if (productProperties != null) productProperties.putValue(
                "cashbackutilised",
                cashbackutilised
            )
            if (productProperties != null) productProperties.putValue(
                "addedmeatopia",
                addedmeatopia
            )
            if (productProperties != null) productProperties.putValue(
                "contactless",
                contactless
            )
            if (productProperties != null) productProperties.putValue("coupon", coupon)
            if (productProperties != null) productProperties.putValue(
                "couponcode",
                couponcode
            )
            if (productProperties != null) productProperties.putValue(
                "walletused",
                walletused
            )
            if (productProperties != null) productProperties.putValue(
                "paymentmethod",
                paymentmethod
            )
            if (productProperties != null) productProperties.putValue(
                "paymentofferid",
                paymentofferid
            )
            if (productProperties != null) productProperties.putValue(
                "finalamountpaid",
                finalamountpaid
            )
            // May be passed on by the caller; it is the same map the puts above filled.
            return productProperties
        }
        /**
         * Has two outputs: the cart-added map, and a ProductClickSourceInfo record that says where
         * the item was added from, saved through AppDb. The record stores cartData.productId in
         * its productName field, and that field is what getProductCommonProperties later compares
         * with a cart line's product id.
         */
        fun productAddedToCart(
            mContext: Context,
            actualPrice: Float,
            cartTotal: String,
            cartData: CartData,
            quantity: Int,
            cartSource: String,
            isCrossSell: Boolean,
            cartSourceInfo: String,
            position: Int,
            filterApplied: String,
            subFilterApplied: String,
            cartId: String,
            hpWidgetId: String,
            isGroupedProduct: Boolean,
            horizontalPosition: String?,
             groupId: String? = "",
             groupName: String? = "",
            has_addon: Boolean,
            card_layout: String?
        ) {
            // mContext feeds the common map and the flag checks; the database write below uses the
            // application object instead.
            val productProperties: Properties? = getCommonProperties(mContext)
            productProperties?.putValue("productid", cartData.productId)
            // Name and category id are turned into text, so a null name reaches the map as "null".
            productProperties?.putValue("productname", "" + cartData.productName)
            productProperties?.putValue("categoryid", "" + cartData.categoryId)
            productProperties?.putValue("categoryname", cartData.categoryName)
            // The cart id comes from the caller, not from prefs as in the checkout builders.
            productProperties?.putValue("cartid", cartId)
            productProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
            StringBuilder().append("base price 1 is ").append(actualPrice)
            // The record is filled step by step next to the map, so the map and the record share
            // the same source values.
            val productClickSourceInfo = ProductClickSourceInfo()
            productProperties?.putValue("cartsource", cartSource)
            productProperties?.putValue("cartsourceinfo", cartSourceInfo)
            // Position is sent one-based: position 4 goes out as 5.
            productProperties?.putValue("cartposition", position + 1)
            productProperties?.putValue("filterapplied", filterApplied)
            productProperties?.putValue("subfilterapplied", subFilterApplied)
            // Group fields go to the map and to the record only under the phase-3 listing flag;
            // with it off those record fields are not assigned here.
            if (SharedPrefsGetSet.isPhase3PlpEnable(mContext)) {
                productProperties?.putValue("is_grouped_product", isGroupedProduct)
                productProperties?.putValue("secondary_position", horizontalPosition)
                productProperties?.putValue("group_id", groupId)
                productProperties?.putValue("group_name", groupName)
            }
            // The source and widget id are stored so that the checkout events can report them
            // again for this product.
            productClickSourceInfo.clickSource = cartSource
            productClickSourceInfo.clickSourceInfo = cartSourceInfo
            // productName holds the product id, not the name: this is the key
            // getProductCommonProperties matches on.
            productClickSourceInfo.productName = cartData.productId
            // Stored one-based, matching the cartposition key on the map.
            productClickSourceInfo.cartPosition = position + 1
            productClickSourceInfo.hpWidgetId = hpWidgetId
            if (SharedPrefsGetSet.isPhase3PlpEnable(mContext)) {
                productClickSourceInfo.isGroupedProduct = isGroupedProduct
                productClickSourceInfo.horizontalPosition = horizontalPosition
                productClickSourceInfo.groupId = groupId
                productClickSourceInfo.groupName = groupName
            }
            // Availability is parsed from HTML and then turned into text by the "" + prefix.
            productProperties?.putValue("availability", "" + Html.fromHtml(cartData.availabilityMessage))
            productProperties?.putValue(
                "Referral_Code",
                SharedPrefsGetSet.getReferralCouponCode(mContext)
            )
            productProperties?.putValue("has_addon", has_addon)
            // isEmpty() == false holds only for a non-null, non-empty layout. A null or "" layout
            // leaves the key off the map and stores an empty layout on the record.
            if(card_layout?.isEmpty() == false){
                productProperties?.putValue(AnalyticsParamConstants.CARD_LAYOUT, card_layout)
                productClickSourceInfo?.cardLayout = card_layout.toString()
            }
            else{
                productClickSourceInfo?.cardLayout = ""
            }

            val discountedPrice: Float
            // With a discount, the map and the record get whole-number strings. discountedPrice
            // subtracts Math.round of the discount share of actualPrice.
            if (cartData.discount > 0) {
                // The discount amount is rounded before it is subtracted, so the result differs
                // from actualPrice by a whole number.
                discountedPrice = actualPrice - Math.round(cartData.discount / 100 * actualPrice)
                productProperties?.putValue("price", actualPrice.roundToInt().toString())
                productProperties?.putValue("discountedprice", discountedPrice.roundToInt().toString())
                productClickSourceInfo.price = actualPrice.roundToInt().toString()
                productClickSourceInfo.discountedPrice =
                    discountedPrice.roundToInt().toString()
            } else {
                // Without a discount the map gets the raw Float price, e.g. 199.5, while the
                // record stores roundToInt's "200". Both get "0.0" as the discounted price.
                productProperties?.putValue("price", actualPrice)
                productProperties?.putValue("discountedprice", "0.0")
                productClickSourceInfo.price = actualPrice.roundToInt().toString()
                productClickSourceInfo.discountedPrice = "0.0"
            }
            // Add-on flag and quantity are kept on the record alongside the prices.
            productClickSourceInfo.hasAddOn = has_addon
            productClickSourceInfo.itemQuantity = quantity
            // The record is saved through the application object's database, not through mContext;
            // without an application object nothing is saved, though the map is still built.
            val syrizo = SyrizoApplication.getInstance()
            if (syrizo != null) {
                // insertOrUpdate means adding the same product again stores a new record or
                // refreshes the old one, depending on the DAO's key.
                AppDb.getInstance(syrizo).productSourceClickInfoDao()
                    .insertOrUpdate(productClickSourceInfo)
            }
            // Schema log line; it is built but not emitted
            StringBuilder().append("Schema Name:").append(SchemaNameConstants.CART_ADDED).append(" ").append(productProperties)
        }
        /**
         * Notify-me click. Most fields come from the bundle, with "" or 0 for missing entries;
         * category id and name come from arguments.
         */
        fun notifymeClicked(
            context: Context, prResponse: PdpDataDao?,
            categoryId: Int,
            categoryName: String,
            prName: String,
            bundle: Bundle,
            pageName: String
        ) {
            // Any exception ends the call silently, and no trace is printed.
            try {
                val commonProperties = getCommonProperties(context)
                // The shared impression fields are refreshed from AppData even though this event
                // does not put them on the map.
                impressionSource = AppData.getInstance().impressionSource
                impressionSourceInfo = AppData.getInstance().impressionSourceInfo
                commonProperties?.putValue("city_name", SharedPrefsGetSet.getCityName(context))
                // product and item_name both take the bundle's item_name, so the two keys always
                // match.
                commonProperties?.putValue("product", bundle.getString("item_name", ""))
                commonProperties?.putValue("category_name", "" + categoryName)
                commonProperties?.putValue("user_type", SharedPrefsGetSet.getMemberStatus(context))
                commonProperties?.putValue("product_id", bundle.getString("item_id", ""))
                commonProperties?.putValue("discount", bundle.getString("discount", ""))
                commonProperties?.putValue("incoming_source", bundle.getString("incoming_source", ""))
                commonProperties?.putValue("product_price", bundle.getString("product_price", ""))
                commonProperties?.putValue("category_id", "" + categoryId)
                commonProperties?.putValue("item_id", bundle.getString("item_id", ""))
                commonProperties?.putValue("item_name", bundle.getString("item_name", ""))
                commonProperties?.putValue("clicksource", pageName)
                // clicksourceinfo depends on the page: the search page sends the bundle's
                // searchKeyword, the listing page the categoryId argument, and the product page or
                // any other page the bundle's item_id.
                if (pageName == EventBusConstants.SEARCH_PAGE) {
                    commonProperties?.putValue("clicksourceinfo", bundle.getString("searchKeyword", ""))
                } else if (pageName == EventBusConstants.PRODUCT_PAGE) {
                    commonProperties?.putValue("clicksourceinfo", bundle.getString("item_id", ""))
                } else if (pageName == EventBusConstants.LISTING_PAGE) {
                    commonProperties?.putValue("clicksourceinfo", categoryId.toString())
                } else {
                    commonProperties?.putValue("clicksourceinfo", bundle.getString("item_id", ""))
                }
                // The bundle position is sent as given, with no +1, and 0 when absent.
                commonProperties?.putValue("clickposition", bundle.getInt("position", 0))
                "Schema Name:${SchemaNameConstants.NOTIFYME_CLICKED} $commonProperties"
            } catch (e: Exception) {
            }
        }
        /**
         * Out-of-stock notify event: only the product id and page name are added to the common
         * map.
         */
        fun notifymeProductOOS(mContext: Context, productId: String, pageName: String) {
            try {
                val commonProperties = getCommonProperties(mContext)
                impressionSource = AppData.getInstance().impressionSource
                impressionSourceInfo = AppData.getInstance().impressionSourceInfo
                commonProperties?.putValue("product_id", productId)
                commonProperties?.putValue("clicksource", pageName)
                "Schema Name:${SchemaNameConstants.NOTIFY_PRODUCTOSS} $commonProperties"
            } catch (e: Exception) {
            }
        }
        /**
         * Adds one cart line's product and source fields to a map built by the caller. Source keys
         * are first reset to empty defaults, then each infoList record whose productName equals
         * cartData.productId, ignoring case, writes over them; with several matches the last
         * record in the list is written last.
         */
        private fun getProductCommonProperties(
            cartData: CartData,
            productProperties: Properties?,
            infoList: List<ProductClickSourceInfo>
        ): Properties? {
            // These defaults make a line with no matching record report an empty source and
            // position "0" instead of leaving the keys out.
            productProperties?.putValue("cartsource", "")
            productProperties?.putValue("cartsourceinfo", "")
            productProperties?.putValue("cartposition", "0")
            productProperties?.putValue(HP_WIDGET_ID_KEY, "")
            // Group and layout keys are written only inside a match, so a line with no record has
            // none of them.
            for (productClickSourceInfo in infoList) {
                // Compares the record's productName, which productAddedToCart fills with the
                // product id, to this line's product id.
                if (productClickSourceInfo.productName.equals(cartData.productId, ignoreCase = true)) {
                    productProperties?.putValue("cartsource", productClickSourceInfo.clickSource)
                    productProperties?.putValue("cartsourceinfo", productClickSourceInfo.clickSourceInfo)
                    productProperties?.putValue("cartposition", productClickSourceInfo.cartPosition.toString())
                    productProperties?.putValue(HP_WIDGET_ID_KEY, productClickSourceInfo.hpWidgetId)
                    productProperties?.putValue("is_grouped_product", productClickSourceInfo.isGroupedProduct)
                    productProperties?.putValue("secondary_position", productClickSourceInfo.horizontalPosition)
                    productProperties?.putValue("group_id", productClickSourceInfo.groupId)
                    productProperties?.putValue("group_name", productClickSourceInfo.groupName)
                    productProperties?.putValue("card_layout", productClickSourceInfo.cardLayout)
                }
            }
            // Product keys are written after the loop, so a record never decides the product id or
            // name.
            productProperties?.putValue("productid", cartData.productId)
            productProperties?.putValue("productname", cartData.productName)
            productProperties?.putValue("categoryid", "" + cartData.categoryId)
            productProperties?.putValue("categoryname", "" + cartData.categoryName)
            // price adds discount back onto basePrice, so discount is treated as an amount: a
            // basePrice of 450 and a discount of 50 give price 500 and discountedprice 450.
            productProperties?.putValue("price", cartData.basePrice + cartData.discount)
            productProperties?.putValue("discountedprice", cartData.basePrice)
            // Quantity comes from the cart line, not from the quantity stored on the click record.
            productProperties?.putValue("qty", cartData.quantity)
            return productProperties
        }
        /**
         * Coupon apply result. With a null couponResponseBody only the common fields are built.
         */
        fun couponApplied(
            context: Context,
            couponResponseBody: CouponResponse?,
            couponCode: String,
            referralCode: String,
            isFromPaymentPage: Boolean,
            isCouponTray: Boolean,
            isManualApply: Boolean
        ) {
            // Any exception, e.g. missing coupon data on success, ends the call; the catch only
            // turns the error into text.
            try {
                val commonProperties = getCommonProperties(context)
                impressionSource = AppData.getInstance().impressionSource
                impressionSourceInfo = AppData.getInstance().impressionSourceInfo
                // Every coupon key depends on the response, so a null response adds no coupon key
                // at all.
                if (couponResponseBody != null) {
                    // A status of "success" is passed through, "error" becomes "failure", and
                    // anything else, null included, becomes "techfailure".
                    if (couponResponseBody.status.equals("success")) {
                        commonProperties?.putValue("status", couponResponseBody.status)
                    } else if (couponResponseBody.status.equals("error")) {
                        commonProperties?.putValue("status", "failure")
                    } else {
                        commonProperties?.putValue("status", "techfailure")
                    }
                    commonProperties?.putValue("message_reason", couponResponseBody.message)
                    // The wallet amount is read from prefs, not from the coupon response.
                    commonProperties?.putValue(
                        "walletamount", SharedPrefsGetSet.getPayableWalletAmount(context)
                    )
                    // The page source is "paymentpage" or "coupon_tray"; no other value is
                    // possible.
                    if (isFromPaymentPage) {
                        commonProperties?.putValue("action_pagesource", "paymentpage")
                    } else {
                        commonProperties?.putValue("action_pagesource", "coupon_tray")
                    }
                    commonProperties?.putValue("cartid", SharedPrefsGetSet.getCartId(context))
                    commonProperties?.putValue("couponcode", couponCode)
                    // An empty referralCode gives "manualinput". Otherwise isCouponTray picks
                    // "coupontray" over "autoapplied".
                    if (referralCode.isEmpty()) {
                        commonProperties?.putValue("applytype", "manualinput")
                    } else {
                        if (isCouponTray) {
                            commonProperties?.putValue("applytype", "coupontray")
                        } else {
                            commonProperties?.putValue("applytype", "autoapplied")
                        }
                    }
                    // The success check is repeated so that the cart value and savings are read
                    // only when the response carries coupon data.
                    if (couponResponseBody.status.equals("success")) {
                        commonProperties?.putValue("cartvalue", couponResponseBody.couponData.total)
                        // The !! throws when couponData is null; the exception goes to the catch
                        // and the rest of the build is skipped.
                        commonProperties?.putValue("coupontype", couponResponseBody.couponData!!.coupon_type)
                        commonProperties?.putValue("is_freedeliverycoupon", couponResponseBody.isFreeDelivery)
                        commonProperties?.putValue(
                            "coupon_savingamount",
                            couponResponseBody.couponData.discount
                        )
                    } else {
                        // The four success-only keys are cleared on failure, so the event still
                        // has a fixed key set.
                        commonProperties?.putValue("cartvalue", "")
                        commonProperties?.putValue("coupontype", "")
                        commonProperties?.putValue("is_freedeliverycoupon", "")
                        commonProperties?.putValue("coupon_savingamount", "")
                        // cartvalue is written again here from the stored cart total, so on
                        // failure the event reports the saved total rather than "".
                        commonProperties?.putValue(
                            "cartvalue", SharedPrefsGetSet.getCartTotal(context)
                        )
                    }
                    commonProperties?.putValue(
                        "Referral_Code", SharedPrefsGetSet.getReferralCouponCode(context)
                    )
                }
                "Schema Name:${SchemaNameConstants.COUPON_APPLIED} $commonProperties"
            } catch (e: Exception) {
                e.toString()
            }
        }
        /**
         * Common user fields, then city id "0", the area as city name and hub "-1". The cached
         * city and hub fields are left as they were, so later normal events keep the last
         * serviceable location; locality and state are not added.
         */
        fun getNonServiceableProperties(mContext: Context?, area: String): Properties? {
            val commonProperties = Properties()
            // Writes HUB_ID_KEY from the cached hub first; the non-serviceable step below replaces
            // it with "-1".
            setCommonSegmentProperties(mContext, commonProperties)
            setNonServiceableLocationProperties(mContext, commonProperties, area)
            return commonProperties
        }
        /**
         * Always returns a fresh, non-null map, so callers' ?. chains always run.
         * setCommonSegmentProperties must run first: it writes HUB_ID_KEY from the cached hub, and
         * setLocationProperties then refreshes that cache from prefs and writes the key again.
         */
        fun getCommonProperties(mContext: Context?): Properties? {
            // A new map per call means no two events share a map, even though they share the
            // cached fields.
            val commonProperties = Properties()
            setCommonSegmentProperties(mContext, commonProperties)
            // Runs after the user fields, so its hub value is written last and reflects prefs as
            // they are now.
            setLocationProperties(mContext, commonProperties)
            return commonProperties
        }
        /**
         * Each cached value is replaced only by a non-empty pref: a cached city id "5" is still
         * sent after the pref is cleared. Locality and state are read fresh each time and sent
         * even when empty.
         */
        private fun setLocationProperties(mContext: Context?, commonProperties: Properties) {
            // Each pref is read twice, once for the check and once for the value.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                cityId = SharedPrefsGetSet.getCityId(mContext)
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityName(mContext))) {
                cityName = SharedPrefsGetSet.getCityName(mContext)
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getHubId(mContext))) {
                hubId = SharedPrefsGetSet.getHubId(mContext)
            }
            // The cached values are sent, not the raw prefs, so an empty pref never blanks out a
            // known city or hub.
            commonProperties.putValue(CITY_ID_KEY, cityId)
            commonProperties.putValue(CITY_NAME_KEY, cityName)
            commonProperties.putValue(HUB_ID_KEY, hubId)
            // Locality and state are not cached; an empty pref sends an empty value.
            commonProperties.putValue("locality", SharedPrefsGetSet.getLocationName(mContext))
            commonProperties.putValue("state", SharedPrefsGetSet.getStateName(mContext))
        }
        /**
         * Puts a fixed location for an area outside service: city id "0", the area as city name,
         * and hub "-1", the same value hubId starts with.
         */
        private fun setNonServiceableLocationProperties(
            mContext: Context?, commonProperties: Properties,
            area: String
        ) {
            // None of these writes change the cached cityId, cityName or hubId.
            commonProperties.putValue(CITY_ID_KEY, "0")
            commonProperties.putValue(CITY_NAME_KEY, area)
            commonProperties.putValue(HUB_ID_KEY, "-1")
        }
        /**
         * Writes the user and session keys and refreshes the companion caches as a side effect, so
         * every builder updates state that later events read. Returns the same map it was given.
         */
        private fun setCommonSegmentProperties(
            mContext: Context?,
            commonProperties: Properties
        ): Properties {
            // The platform key and value are constants; every event carries them.
            commonProperties.putValue(PLATFORM_KEY, PLATFORM_VAL)
            // The login state decides which stored key identifies the user: the customer key when
            // logged in, the guest key otherwise.
            loginStatus = SharedPrefsGetSet.getLoginStatus(mContext)
            if (loginStatus) {
                userId = SharedPrefsGetSet.getCustomerKey(mContext)
            } else {
                userId = SharedPrefsGetSet.getGuestCustomerKey(mContext)
            }
            // Only a non-empty layout id replaces the cached one; an empty pref keeps the previous
            // layout.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getHomePageLayoutId(mContext))) {
                layoutId = SharedPrefsGetSet.getHomePageLayoutId(mContext)
            }
            // The KML id is read straight from prefs and is not cached.
            commonProperties.putValue(KML_ID, SharedPrefsGetSet.getKMLId(mContext))
            // Writes the hub id cached by the last setLocationProperties call, or "-1".
            // getCommonProperties writes this key again right after, but the rating and
            // order-tracking builders keep this cached value.
            commonProperties.putValue(HUB_ID_KEY, hubId)
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getUserType(mContext))) {
                usertype = SharedPrefsGetSet.getUserType(mContext)
            }
            // Unlike layout, user type and bucket, the membership status and the three attribution
            // values are replaced on every call, even by empty values.
            meatopiaStatus = SharedPrefsGetSet.getInfinitiStatus(mContext)
            // AppData is read at build time, so a change in attribution shows up on the very next
            // event.
            branchSource = AppData.getInstance().branchSource
            branchCampaign = AppData.getInstance().branchCampaign
            branchMedium = AppData.getInstance().branchMedium
            // A non-empty A/B variant replaces the bucket; an empty one leaves the last known
            // bucket, or null before any.
            if (!TextUtils.isEmpty(AnaFire.getABVariantDetails(mContext))) {
                bucketId = AnaFire.getABVariantDetails(mContext)
            }
            // Every user key is written from the cached fields just refreshed, so the map and the
            // cache agree after this call.
            commonProperties.putValue(LOGGED_IN_STATE_KEY, loginStatus)
            commonProperties.putValue(USER_ID_KEY, userId)
            commonProperties.putValue(USER_TYPE_KEY, usertype)
            commonProperties.putValue(MEATOPIA_STATUS_KEY, meatopiaStatus)
            commonProperties.putValue(BRANCH_SOURCE_KEY, branchSource)
            commonProperties.putValue(BRANCH_CAMPAIGN_KEY, branchCampaign)
            commonProperties.putValue(BRANCH_MEDIUM_KEY, branchMedium)
            commonProperties.putValue(BUCKET_ID_KEY, bucketId)
            commonProperties.putValue(HP_LAYOUT_ID_KEY, layoutId)
            // Returns the map it was given, already filled, so it can be chained.
            return commonProperties
        }
        /**
         * Adds only PAGE_SOURCE to the common map; eventName appears only in the formatted text.
         */
        fun sendGenericEventForPageSource(context: Context?, eventName: String, pageSource: String) {
            val commonProperties = getCommonProperties(context)
            commonProperties?.putValue(PAGE_SOURCE, pageSource)
            "Schema Name:$eventName $commonProperties"
        }
        /**
         * Adds only CLICK_SOURCE to the common map; as with the page-source form, eventName is not
         * a key.
         */
        fun sendGenericEventForClickSource(context: Context?, eventName: String, clickSource: String) {
            val commonProperties = getCommonProperties(context)
            commonProperties?.putValue(CLICK_SOURCE, clickSource)
            "Schema Name:$eventName $commonProperties"
        }
        /**
         * Banner click with page source, source info and widget id; eventName is not placed on the
         * map.
         */
        fun sendMeatopiaBannerClickedEvent(
            context: Context?, eventName: String, pageSource: String,
            pageSourceInfo: String, hpWidgetId: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
            // HP_LAYOUT_ID_KEY is written again with the raw pref value, which may be empty, after
            // the cached non-empty layout the common map already holds.
            properties?.putValue(
                AnalyticsParamConstants.HP_LAYOUT_ID_KEY,
                SharedPrefsGetSet.getHomePageLayoutId(context)
            )
            properties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
        }
        /**
         * Page source and source info only; eventName is not put on the map.
         */
        fun sendGenericEventsForPageSourceAndInfo(
            context: Context?, eventName: String, pageSource: String,
            pageSourceInfo: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
        }
        /**
         * Adds an action alongside page source and source info; eventName is not put on the map.
         */
        fun sendGenericEventsForPageSourceInfoAction(
            context: Context?, eventName: String, pageSource: String,
            pageSourceInfo: String, action: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
            properties?.putValue(AnalyticsParamConstants.ACTION, action)
        }
        /**
         * Category click: action plus the category id and name, both as the caller's strings.
         */
        fun sendCategoryClickedEvent(
            context: Context?,
            eventName: String,
            pageSource: String,
            pageSourceInfo: String,
            action: String,
            categoryId: String,
            categoryName: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE_INFO, pageSourceInfo)
            properties?.putValue(AnalyticsParamConstants.ACTION, action)
            // categoryid is already a string here, so no conversion is applied.
            properties?.putValue("categoryid", categoryId)
            properties?.putValue("categoryname", categoryName)
        }
        /**
         * Home-page click. The layout id comes from the caller and is written after the cached
         * one; hpWidgetId and url may be null.
         */
        fun sendHomePageClickEvent(
            context: Context?,
            eventName: String,
            hpLayoutId: String,
            hpWidgetId: String?,
            impressionPosition: String,
            url: String?
        ) {
            val properties = getCommonProperties(context)
            // The caller's layout id is written after the cached HP_LAYOUT_ID_KEY value from the
            // common map.
            properties?.putValue(AnalyticsParamConstants.HP_LAYOUT_ID_KEY, hpLayoutId)
            properties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
            properties?.putValue(AnalyticsParamConstants.IMPRESSION_POSITION, impressionPosition)
            properties?.putValue(AnalyticsParamConstants.URL, url)
        }
        /**
         * Page-builder widget click. The page id, which may be null, goes under "pagesourceInfo"
         * and pageSource under "pagesource". Errors while building are printed, and the event is
         * not sent.
         */
        fun trackPageWidgetClickEvent(
            context: Context,
            pageId: Int?,
            pageSource: String,
            hpLayoutId: String,
            hpWidgetId: String?,
            impressionPosition: String,
            url: String?
        ) {
            // The try also covers the call to trackSegmentEvent, so an exception there is printed
            // as well.
            try {
                val properties = getCommonProperties(context)
                if (properties != null) {
                    properties.putValue(AnalyticsParamConstants.HP_LAYOUT_ID_KEY, hpLayoutId)
                    properties.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, hpWidgetId)
                    properties.putValue(
                        AnalyticsParamConstants.IMPRESSION_POSITION,
                        impressionPosition
                    )
                    properties.putValue(AnalyticsParamConstants.URL, url)
                    properties.putValue("pagesourceInfo", pageId)
                    properties.putValue("pagesource", pageSource)
                }
                // Reached only when the map was built without an exception.
                trackSegmentEvent(
                    context,
                    SchemaNameConstants.PAGEWIDGET_CLICKED,
                    properties
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Receives the finished map and schema name from userVisited, the track* widget and page
         * builders, sendWidgetImpression and sendRMImpression; eventProperties is never null in
         * these calls, since getCommonProperties always returns a map.
         */
        fun trackSegmentEvent(context: Context, eventName: String, eventProperties: Properties?) {
        }
        /**
         * Click source and info only; eventName is not put on the map.
         */
        fun sendGenericEventForClickSourceAndInfo(
            context: Context?, eventName: String, clickSource: String,
            clickSourceInfo: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.CLICK_SOURCE, clickSource)
            properties?.putValue(AnalyticsParamConstants.CLICK_SOURCE_INFO, clickSourceInfo)
        }
        /**
         * The notification count arrives as a string and is sent unchanged.
         */
        fun sendNotifcationCentreClickedEvent(
            context: Context?,
            eventName: String,
            pageSource: String,
            notifcationCount: String
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PAGE_SOURCE, pageSource)
            properties?.putValue(AnalyticsParamConstants.NOTIFICATION_COUNT, notifcationCount)
        }
        /**
         * Help event. Each ShipmentData field is added only when TextUtils.isEmpty is false, so
         * null and empty values never reach the map; a null data adds only the page name.
         */
        fun helpEvent(
            context: Context,
            chatbotEnabled: Boolean,
            pageName: String,
            data: ShipmentData?
        ) {
            val properties = getCommonProperties(context)
            properties?.putValue("previouspagesource", pageName)
            // Without shipment data the event carries only the common fields and the page name.
            if (data != null) {
                // Each check guards its own key, so a shipment with only some fields filled sends
                // just those fields.
                if (!TextUtils.isEmpty(data.orderid)) properties?.putValue(
                    AnalyticsParamConstants.orderid,
                    data.orderid
                )
                if (!TextUtils.isEmpty(data.paymentmethod)) properties?.putValue(
                    AnalyticsParamConstants.paymentmethod,
                    data.paymentmethod
                )
                if (!TextUtils.isEmpty(data.finalmountpaid)) properties?.putValue(
                    AnalyticsParamConstants.finalmountpaid,
                    data.finalmountpaid
                )
                if (!TextUtils.isEmpty(data.deliveryslot)) properties?.putValue(
                    AnalyticsParamConstants.deliveryslot,
                    data.deliveryslot
                )
                if (!TextUtils.isEmpty(data.total)) properties?.putValue(
                    AnalyticsParamConstants.total,
                    data.total
                )
                if (!TextUtils.isEmpty(data.productname)) properties?.putValue(
                    AnalyticsParamConstants.productname,
                    data.productname
                )
                if (!TextUtils.isEmpty(data.productid)) properties?.putValue(
                    AnalyticsParamConstants.productid,
                    data.productid
                )
                if (!TextUtils.isEmpty(data.categoryname)) properties?.putValue(
                    AnalyticsParamConstants.categoryname,
                    data.categoryname
                )
                if (!TextUtils.isEmpty(data.state)) properties?.putValue(
                    AnalyticsParamConstants.state,
                    data.state
                )
                if (!TextUtils.isEmpty(data.qty)) properties?.putValue(
                    AnalyticsParamConstants.qty,
                    data.qty
                )
            }
        }
        /**
         * Builds only the common map for the location page; no key is added.
         */
        fun setLocationPageViewed(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
        }
        /**
         * Pushes the common map under the caller's event name to the cleverTap object on
         * SyrizoApplication, but only when that object exists.
         */
        fun setLocationClick(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            // The application instance is fetched again for the push, after the check.
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * Same push as setLocationClick for an allowed location prompt.
         */
        fun locationPromptAllowed(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            // Here the push uses !! after the null check instead of a safe call.
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap!!.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * Same push for a denied location prompt; only the event name differs.
         */
        fun locationPromptDenied(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * OTP resend step of sign-in, pushed with only the common fields.
         */
        fun signupSigninOTPResend(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * OTP sent step; same common map, different event name.
         */
        fun signupSigninOTPSent(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * Confirm step; no step-specific key is added.
         */
        fun signupSigninConfirm(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * Failure step; the reason is carried only by the event name.
         */
        fun signupSigninFailure(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * Popup shown step, pushed the same way.
         */
        fun signupSigninPopupViewed(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * Proceed step, pushed the same way.
         */
        fun signupSigninProceedEvent(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * Edit-number step, pushed the same way.
         */
        fun signupSigninEditNumber(context: Context?, eventName: String) {
            val properties = getCommonProperties(context)
            if (SyrizoApplication.getInstance()?.cleverTap != null
            ) SyrizoApplication.getInstance()?.cleverTap?.pushEvent(
                eventName,
                properties
            )
        }
        /**
         * Copies every bundle entry onto the common map after the common keys, so a bundle key
         * equal to a common key, such as the city id key, is written after it. getValue cannot
         * miss here, since it is called only with keys taken from the same map.
         */
        fun CommonEvent(context: Context?, eventName: String, bundle: HashMap<String, Any>) {
            val properties = getCommonProperties(context)
            // An empty bundle leaves only the common fields.
            for (key in bundle.keys) {
                properties?.putValue(key, bundle.getValue(key))
            }
        }
        /**
         * Builds only the common map; no key is added.
         */
        fun notificationCentreClicked(context: Context?) {
            val properties = getCommonProperties(context)
        }
        /**
         * Builds only the common map; eventName is not put on it.
         */
        fun ncPageViewed(context: Context, eventName: String) {
            val properties = getCommonProperties(context)
        }
        /**
         * Notification item click: deeplink and page name are added to the common map.
         */
        fun ncItemClicked(context: Context, pageName: String, deeplink: String) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.PARAM_DEEPLINK, deeplink)
            properties?.putValue(AnalyticsParamConstants.PARAM_PAGE_NAME, pageName)
            ("Schema Name: NC_Item_Clicked :$properties")
        }
        /**
         * The event name is added only to the formatted text, directly after the properties.
         */
        fun ncClearAllClick(context: Context, eventName: String) {
            val properties = getCommonProperties(context)
            ("Schema Name: ncClearAllClick $properties$eventName")
        }
        fun ncReferBannerClicked(context: Context, pageName: String) {
            val properties = getCommonProperties(context)
            ("Schema Name: ncReferBannerClicked $properties$pageName")
        }
        fun ncMeatopiaBannerClicked(context: Context, pageName: String) {
            val properties = getCommonProperties(context)
            ("Schema Name: ncMeatopiaBannerClicked $properties$pageName")
        }
        /**
         * Notification received: the raw notification data and its message id are added, and the
         * data is also added to the text.
         */
        fun notificationReceived(context: Context, ncData: String, messageId: String) {
            val properties = getCommonProperties(context)
            properties?.putValue(AnalyticsParamConstants.NC_RECEIVED_INFO, ncData)
            properties?.putValue(AnalyticsParamConstants.NC_MESSAGE_ID, messageId)
            ("Schema Name:  ${SchemaNameConstants.NC_DELIVERED} : $properties: $ncData")
        }
        /**
         * Same three coupon counts as paymentPageViewed, with no cart or referral fields;
         * couponData itself must be non-null.
         */
        fun couponTrayViewed(context: Context, couponData: CouponData) {
            val properties = getCommonProperties(context)
            // A null available list leaves coupon_eligiblecount out, while an empty list sends 0.
            if (couponData.available != null) {
                properties!!.putValue("coupon_eligiblecount", couponData.available!!.size)
            }
            // With 2 available and 1 unavailable the total is 3; with both lists empty or null the
            // key is left out.
            if (couponData.available != null && couponData.available?.isNotEmpty() == true || couponData.unavailable != null && couponData.unavailable?.isNotEmpty() == true
            ) {
                // Either list may be missing here; a missing list counts as empty
                properties!!.putValue(
                    "coupon_totalcount",
                    ((couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0))
                )
            }
            // An empty or null unavailable list sends "NA" instead of a count.
            if (couponData.unavailable != null && couponData.unavailable!!.isNotEmpty()) {
                properties!!.putValue("coupon_partlyeligiblecount", couponData.unavailable!!.size)
            } else {
                properties!!.putValue("coupon_partlyeligiblecount", "NA")
            }
            ("Schema Name:  ${SchemaNameConstants.COUPON_TRAY_VIEWED} : $properties: ")
        }
        /**
         * Terms-and-conditions view for one coupon: code and eligibility flag. Any exception is
         * swallowed.
         */
        fun couponTrayTandC(context: Context, where: String, couponCode: String, eligible: Boolean) {
            try {
                val properties = getCommonProperties(context)
                // properties is never null, so the !! never throws here.
                properties!!.putValue("Coupon_Code", couponCode)
                properties.putValue("Coupon_Eligible", eligible)
            } catch (ignored: Exception) {
            }
        }
        /**
         * Same coupon counts as couponTrayViewed, plus the stored referral code.
         */
        fun couponTrayClick(mContext: Context, couponData: CouponData) {
            val properties = getCommonProperties(mContext)
            if (couponData.available != null) {
                properties!!.putValue("coupon_eligiblecount", couponData.available!!.size)
            }
            if (couponData.available != null && !couponData.available!!.isEmpty() || couponData.unavailable != null && !couponData.unavailable!!.isEmpty()
            ) {
                // Either list may be missing here; a missing list counts as empty
                properties!!.putValue(
                    "coupon_totalcount",
                    ((couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0))
                )
            }
            if (couponData.unavailable != null && !couponData.unavailable!!.isEmpty()) {
                properties!!.putValue("coupon_partlyeligiblecount", couponData.unavailable!!.size)
            } else {
                properties!!.putValue("coupon_partlyeligiblecount", "NA")
            }
            // The referral code comes from prefs, not from the coupon data.
            properties.putValue(
                "Referral_Code",
                SharedPrefsGetSet.getReferralCouponCode(mContext)
            )
            ("Schema Name:  ${SchemaNameConstants.COUPON_TRAY_CLICKED} : $properties: ")
        }
        /**
         * Auth-flow family: each method returns at once for a null context, adds one PARAM_FLOW
         * marker naming the step plus its own detail, and prints any exception. All of them share
         * the EVENT_AUTH_FLOW schema name, so the flow value is what tells the steps apart.
         */
        fun sendTokenMigrationCall(context: Context?, className: String) {
            // The null check comes before any prefs read, so a missing context never reaches
            // getCommonProperties.
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                // The calling class name is recorded so that migration calls can be traced to
                // their source.
                propData?.putValue(AnalyticsParamConstants.PARAM_CLASS_NAME, className)
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_SIGNED_USER_MIGRATION_API)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        /**
         * The response code is sent as text, e.g. 401 becomes "401".
         */
        fun sendTokenMigrationResponse(context: Context?, responseCode: Int) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                // String form, so numeric codes are sent as text like the other auth details.
                propData?.putValue(AnalyticsParamConstants.PARAM_RESPONSE_CODE, responseCode.toString())
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_MIGRATION_API_RESPONSE)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Marks that new tokens were stored; no detail besides the flow value.
         */
        fun sendTokenUpdated(context: Context?) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_NEW_AUTH_TOKENS_UPDATED)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Access token expiry; the retry count is sent as text, e.g. 2 becomes "2".
         */
        fun sendRefreshTokenCall(context: Context?, retryCount: Int) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                // The same retry-count key is used by the refresh-expiry and retry events.
                propData?.putValue(AnalyticsParamConstants.PARAM_RETRY_COUNT, retryCount.toString())
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_ACCESS_TOKEN_EXPIRED)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Refresh token expiry, with the retry count as text.
         */
        fun sendRefreshTokenExp(context: Context?, retryCount: Int) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_RETRY_COUNT, retryCount.toString())
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_REFRESH_TOKEN_EXPIRED)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Auth retried, with the retry count as text.
         */
        fun sendAuthRetrid(context: Context?, retryCount: Int) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_RETRY_COUNT, retryCount.toString())
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_AUTH_RETRIED)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Forced logout; only the flow value marks it.
         */
        fun sendSignoutFlow(context: Context?) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_FORCE_LOGOUT)
                "Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Silent logout; differs from sendSignoutFlow only in the flow value.
         */
        fun sendSilentLogoutFlow(context: Context?) {
            if (context == null) {
                return
            }
            try {
                val propData = getCommonProperties(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_FLOW, AnalyticsParamConstants.PARAM_SILENT_LOGOUT)
                ("Schema Name:" + SchemaNameConstants.EVENT_AUTH_FLOW + " " + propData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Uses the non-serviceable location block. The login state is read again and added under
         * PARAM_IS_LOGGEDIN, beside the LOGGED_IN_STATE_KEY the common fields already carry, and
         * the area appears both as city name and under PARAM_AREA.
         */
        fun sendBBBannerClickEvent(context: Context?, area: String) {
            if (context == null) {
                return
            }
            try {
                // City id "0" and hub "-1" replace the user's stored location on this event only.
                val propData = getNonServiceableProperties(context, area)
                // A local read that shadows the companion's loginStatus; the cached field is not
                // touched by this line.
                val loginStatus: Boolean = SharedPrefsGetSet.getLoginStatus(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_IS_LOGGEDIN, loginStatus)
                propData?.putValue(AnalyticsParamConstants.PARAM_AREA, area)
                ("Schema Name:" + SchemaNameConstants.EVENT_BB_BANNER_CLICK + " " + propData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Same fields as sendBBBannerClickEvent, under the non-serviceable page-load schema name.
         */
        fun sendNonServiceablePageLoad(context: Context?, area: String) {
            if (context == null) {
                return
            }
            try {
                val propData = getNonServiceableProperties(context, area)
                val loginStatus: Boolean = SharedPrefsGetSet.getLoginStatus(context)
                propData?.putValue(AnalyticsParamConstants.PARAM_IS_LOGGEDIN, loginStatus)
                propData?.putValue(AnalyticsParamConstants.PARAM_AREA, area)
                ("Schema Name:" + SchemaNameConstants.EVENT_NON_SERVICEABLE_PAGE_LOAD + " " + propData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * One map per product, built without setLocationProperties: city and hub come from
         * eventInfo through addEventInfoData, and with a null eventInfo only the cached hub id is
         * sent. An exception stops the loop, so products after the failing one are skipped.
         */
        fun ratingPageViewed(
            context: Context,
            productList: ArrayList<ItemList>?,
            eventInfo: EventInfo?,
            previouspagesource: String?,
            ratingType: String
        ) {
            try {
                // A null product list builds nothing; an empty list also builds nothing.
                if (productList != null) {
                    for (i in productList.indices) {
                        // A fresh map per product, so one product's keys never carry over to the
                        // next.
                        val properties = Properties()
                        setCommonSegmentProperties(context, properties)
                        // Order fields are written after the common fields, so eventInfo's city,
                        // hub and kml ids are written after the common ones.
                        addEventInfoData(eventInfo, properties)
                        properties.putValue("previouspagesource", previouspagesource)
                        properties.putValue("ratingtype", ratingType)
                        // catId is turned into text, so a null id or null item gives "null".
                        properties.putValue("categoryid", "" + productList[i]?.catId)
                        properties.putValue("categoryname", productList[i]?.catName)
                        properties.putValue("productid", productList[i]?.productId)
                        properties.putValue("productname", productList[i]?.prName)
                        properties.putValue("price", productList[i]?.price)
                        properties.putValue("discountedprice", productList[i]?.discountedPrice)
                        properties.putValue("qty", productList[i]?.quantity)
                        ("Schema Name:" + SchemaNameConstants.RATING_PAGE_VIEWED + " "
                                + properties)
                    }
                }
            } catch (e: Exception) {
                ("Schema Name:" + SchemaNameConstants.RATING_PAGE_VIEWED + " "
                        + e)
            }
        }
        /**
         * builds the rating submitted properties for every rated product
         *
         * @param context current activity context
         * @param ratingProductRequest rating product request module class objects
         */
        fun submitProductRating(
            context: Context,
            ratingProductRequest: ArrayList<RatingProductListRequest>,
            productList: ArrayList<ItemList>,
            eventInfo: EventInfo?,
            previouspagesource: String?
        ) {
            // Pairs the i-th rating request with the i-th product by index, so productList must be
            // at least as long as ratingProductRequest. An index past its end throws, the catch
            // swallows it, and the remaining ratings are skipped.
            try {
                // One map per rating request; productList is read only at the same index.
                for (i in ratingProductRequest.indices) {
                    val ratingProperties = Properties()
                    setCommonSegmentProperties(context, ratingProperties)
                    addEventInfoData(eventInfo, ratingProperties)
                    // Rebuilt for each product, so attribute text never carries over from one
                    // rating to the next.
                    var responseString = ""
                    // Joins the options whose value is true, each followed by " ,": options
                    // "Tender" and "Fresh" selected give "Tender ,Fresh ,", and none selected
                    // gives "".
                    for (ratingAttributesRequest in ratingProductRequest[i].attributes) {
                        if (ratingAttributesRequest.value) responseString += ratingAttributesRequest.option + " ,"
                    }
                    // Free-text feedback and the rating value are taken as the request holds them.
                    ratingProperties.putValue(
                        "feedback",
                        ratingProductRequest[i].text_response
                    )
                    ratingProperties.putValue(
                        "rating",
                        ratingProductRequest[i].response_rateRange
                    )
                    ratingProperties.putValue(
                        "previouspagesource",
                        previouspagesource
                    )
                    ratingProperties.putValue(
                        "productattribute",
                        responseString
                    )
                    ratingProperties.putValue(
                        "ratingtype",
                        "product"
                    )
                    // The category id is turned into text, so a null id gives "null".
                    ratingProperties.putValue("categoryid", "" + productList[i]?.catId)
                    ratingProperties.putValue(
                        "categoryname",
                        productList[i]?.catName
                    )
                    ratingProperties.putValue("productid", productList[i]?.productId)
                    ratingProperties.putValue("productname", productList[i]?.prName)
                    ratingProperties.putValue("price", productList[i]?.price)
                    ratingProperties.putValue(
                        "discountedprice",
                        productList[i]?.discountedPrice
                    )
                    ratingProperties.putValue("qty", productList[i]?.quantity)
                }
            } catch (e: java.lang.Exception) {
            }
        }
        /**
         * builds the rating submitted properties for every product of a delivery rating
         *
         * @param context current activity context
         * @param ratingDeliveryRequest rating delivery request module class objects
         */
        fun submitDeliveryRating(
            context: Context?,
            eventInfo: EventInfo?,
            ratingDeliveryRequest: ArrayList<RatingDeliveryRequest>,
            previouspagesource: String?,
            productList: ArrayList<ItemList>?
        ) {
            // Every product gets the first delivery rating's text, score and attributes, so one
            // delivery rating gives one map per product. An empty ratingDeliveryRequest throws on
            // [0], and the catch ends the call silently.
            try {
                if (productList != null) {
                    // A null product list builds nothing, even when a delivery rating was given.
                    for (i in productList.indices) {
                        var responseString = ""
                        // Attributes here are joined with "," only, e.g. "Late,Cold,"; a null
                        // option on a selected attribute throws through !!.
                        for (ratingAttributesRequest in ratingDeliveryRequest[0].attributes) {
                            if (ratingAttributesRequest.value) responseString += ratingAttributesRequest.option!! + ","
                        }
                        // The map is created after the attribute text is built, fresh for each
                        // product.
                        val ratingProperties = Properties()
                        setCommonSegmentProperties(context, ratingProperties)
                        addEventInfoData(eventInfo, ratingProperties)
                        ratingProperties.putValue("categoryid", "" + productList[i]?.catId)
                        ratingProperties.putValue(
                            "categoryname",
                            productList[i]?.catName
                        )
                        ratingProperties.putValue("productid", productList[i]?.productId)
                        ratingProperties.putValue("productname", productList[i]?.prName)
                        ratingProperties.putValue("price", productList[i]?.price)
                        ratingProperties.putValue(
                            "discountedprice",
                            productList[i]?.discountedPrice
                        )
                        ratingProperties.putValue("qty", productList[i]?.quantity)
                        // The same feedback and rating are repeated on each product's map.
                        ratingProperties.putValue(
                            "feedback",
                            ratingDeliveryRequest[0].text_response
                        )
                        ratingProperties.putValue(
                            "rating",
                            ratingDeliveryRequest[0].response_rateRange
                        )
                        ratingProperties.putValue(
                            "deliveryattribute",
                            responseString
                        )
                        ratingProperties.putValue(
                            "ratingtype",
                            "delivery"
                        )
                        ratingProperties.putValue(
                            "previouspagesource",
                            previouspagesource
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
        /**
         * Adds order-level fields from eventInfo, including city, hub and kml ids written after
         * the common ones; a null eventInfo adds nothing.
         */
        private fun addEventInfoData(eventInfo: EventInfo?, ratingProperties: Properties) {
            // Without eventInfo the rating and nudge maps carry only user fields and the cached
            // hub id.
            if (eventInfo != null) {
                // A null coupon code is sent as "", never as null.
                ratingProperties.putValue("couponcode", eventInfo.couponCode ?: "")
                ratingProperties.putValue("orderid", eventInfo.orderId)
                ratingProperties.putValue("shipmentid", eventInfo.shipmentId)
                // The city and hub keys use the same constants as the common location block, so
                // the order's values are written after any common value.
                ratingProperties.putValue(AnalyticsParamConstants.CITY_ID_KEY, eventInfo.city_id)
                ratingProperties.putValue(AnalyticsParamConstants.CITY_NAME_KEY, eventInfo.cityName)
                ratingProperties.putValue(AnalyticsParamConstants.HUB_ID_KEY, eventInfo.hub_id)
                ratingProperties.putValue("total", eventInfo.total_amount)
                ratingProperties.putValue("deliverydate", eventInfo.scheduledDate)
                ratingProperties.putValue(
                    "deliveryslot",
                    eventInfo.deliverySlot
                )
                ratingProperties.putValue(
                    "deliverytype",
                    eventInfo.deliveryType
                )
                ratingProperties.putValue(
                    "billedamount",
                    eventInfo.billed_amount
                )
                // kmlid comes from the order and is written alongside the common KML_ID key.
                ratingProperties.putValue("kmlid", eventInfo.kmlid)
                ratingProperties.putValue("paymentmethod", eventInfo.paymentMethod)
                // walletused, contactless and coupon are "Yes" only when the flag is true; false
                // or null gives "No".
                if (eventInfo.walletUsed != null && eventInfo.walletUsed == true) ratingProperties.putValue("walletused",
                    "Yes") else ratingProperties.putValue("walletused",
                    "No")
                if (eventInfo.contactLess != null && eventInfo.contactLess == true) ratingProperties.putValue("contactless",
                    "Yes") else ratingProperties.putValue("contactless",
                    "No")
                if (eventInfo.coupon != null && eventInfo.coupon == true) ratingProperties.putValue("coupon",
                    "Yes") else ratingProperties.putValue("coupon",
                    "No")
            }
        }
        /**
         * send all addresses Viewed event
         */
        fun sendalladdressesViewed(mContext: Context, clickSource: String, clickSourceInfo: String, addressCount: Int) {
            // Address list view: the address count, click source and click info. Exceptions are
            // swallowed.
            try {
                val commonProperties = getCommonProperties(mContext)
                // Every null check in this group of address builders always passes, since the map
                // is never null.
                if (commonProperties != null) {
                    // The count's key comes from SchemaNameConstants rather than from
                    // AnalyticsParamConstants.
                    commonProperties.putValue(SchemaNameConstants.ADDRESSCOUNT, addressCount)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksourceinfo", clickSourceInfo)
                }
            } catch (e: java.lang.Exception) {
            }
        }
        /**
         * send AddressLabelClicked event
         */
        fun addressLabelClicked(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressId: String,
            addressLabel: String
        ) {
            // Address label click: address id and label plus the click source keys.
            try {
                val commonProperties = getCommonProperties(mContext)
                if (commonProperties != null) {
                    commonProperties.putValue(SchemaNameConstants.ADDRESS_ID, addressId)
                }
                if (commonProperties != null) {
                    commonProperties.putValue(SchemaNameConstants.ADDRESS_LABEL, addressLabel)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksourceinfo", clickSourceInfo)
                }
            } catch (e: java.lang.Exception) {
            }
        }
        /**
         * send addressinputpageViewed event
         */
        fun addressinputpageViewed(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressId: String,
            addressLabel: String
        ) {
            // Address input page view; same four keys as addressLabelClicked.
            try {
                val commonProperties = getCommonProperties(mContext)
                if (commonProperties != null) {
                    commonProperties.putValue(SchemaNameConstants.ADDRESS_ID, addressId)
                }
                if (commonProperties != null) {
                    commonProperties.putValue(SchemaNameConstants.ADDRESS_LABEL, addressLabel)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("clicksourceinfo", clickSourceInfo)
                }
            } catch (e: java.lang.Exception) {
            }
        }
        /**
         * Pushed to the cleverTap object under EVENT_NUDGE_SHOWN when that object exists; a null
         * context does nothing. The defaults let callers omit nudge type and counts, which are
         * then sent as "" and 0.
         */
        fun nudgeShown(
            context: Context?,
            page: String?,
            copounCode: String?,
            state: Boolean?,
            nudgeType: String = "",
            itemCount: Int = 0,
            couponCount: Int = 0,
            availableCount: Int = 0
        ) {
            // The context check wraps everything, including the push.
            if (context != null) {
                try {
                    val commonProperties = getCommonProperties(context)
                    if (commonProperties != null) {
                        // Page name is sent under the capitalised key "Page".
                        commonProperties.putValue("Page", page)
                    }
                    if (commonProperties != null) {
                        // The coupon code goes under the key "Coupon details ", trailing space
                        // included.
                        commonProperties.putValue("Coupon details ", copounCode)
                    }
                    // State is 0 whenever prefs say the cart is empty, even when state is true;
                    // otherwise true gives 2, and false or null gives 1.
                    if (SharedPrefsGetSet.getIsCartEmpty(context)) {
                        if (commonProperties != null) {
                            commonProperties.putValue("State", 0)
                        }
                    } else if (state == true) {
                        if (commonProperties != null) {
                            commonProperties.putValue("State", 2)
                        }
                    } else {
                        if (commonProperties != null) {
                            commonProperties.putValue("State", 1)
                        }
                    }
                    if (commonProperties != null) {
                        // These four keys always appear, carrying the defaults when the caller
                        // left them out.
                        commonProperties.putValue("nudgetype", nudgeType)
                    }
                    if (commonProperties != null) {
                        commonProperties.putValue("itemcount", itemCount)
                    }
                    if (commonProperties != null) {
                        commonProperties.putValue("couponcount", couponCount)
                    }
                    if (commonProperties != null) {
                        commonProperties.putValue("availablecount", availableCount)
                    }
                    // Any exception during the build or the push is swallowed.
                    if (SyrizoApplication.instance?.cleverTap != null) {
                        SyrizoApplication.instance?.cleverTap?.pushEvent(
                            SchemaNameConstants.EVENT_NUDGE_SHOWN,
                            commonProperties
                        )
                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }
        /**
         * Filter panel click. The click source and info are sent as previouspagesource and
         * ppagesourceinfo, the same keys the page-view events use.
         */
        fun filterClicked(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            productCount: Int,
            filterState: String,
            categoryId: String,
            categoryName: String
        ) {
            try {
                val commonProperties = getCommonProperties(mContext)
                if (commonProperties != null) {
                    // Each null check always passes; the checks only satisfy the nullable type.
                    commonProperties.putValue("previouspagesource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("ppagesourceinfo", clickSourceInfo)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("itemcount", productCount)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filterstate", filterState)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("categoryid", categoryId)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("categoryname", categoryName)
                }
            } catch (e: java.lang.Exception) {
            }
        }
        /**
         * Filter apply: filter names, ids, counts and the listing's category and product count.
         * Exceptions are swallowed.
         */
        fun filterApplied(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            filterAttributeName: String,
            filterSubAttributeName: String,
            filteridapplied: String,
            subfilteridapplied: String,
            productCount: Int,
            categoryId: String,
            categoryName: String,
            filterState: String,
            filternamecount: Int,
            filtervaluecount: Int
        ) {
            try {
                val commonProperties = getCommonProperties(mContext)
                if (commonProperties != null) {
                    // As in filterClicked, the click source is reported as the previous page.
                    commonProperties.putValue("previouspagesource", clickSource)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("ppagesourceinfo", clickSourceInfo)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filterapplied", filterAttributeName)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("subfilterapplied", filterSubAttributeName)
                }
                if (commonProperties != null) {
                    // Filter and sub-filter ids are sent next to their display names.
                    commonProperties.putValue("filteridapplied", filteridapplied)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("subfilteridapplied", subfilteridapplied)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("itemcount", productCount)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("categoryid", categoryId)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("categoryname", categoryName)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filterstate", filterState)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filternamecount", filternamecount)
                }
                if (commonProperties != null) {
                    commonProperties.putValue("filtervaluecount", filtervaluecount)
                }
            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * to send referral impression events
         * @param bannerType type of referral banner shown
         */
        fun sendReferralBannerVisibility(bannerType: String, referralBannerTouchPoint: String) {
            // Referral banner impression. It uses the application object as context and builds
            // nothing when that object is missing.
            SyrizoApplication.instance?.let {
                val commonProperties = getCommonProperties(it)
                // The banner type and touch point are the only keys added.
                if (commonProperties != null) {
                    commonProperties.putValue(AnalyticsParamConstants.BANNER_TYPE, bannerType)
                }
                if (commonProperties != null) {
                    commonProperties.putValue(
                        AnalyticsParamConstants.REFERRAL_BANNER_TOUCH_POINT,
                        referralBannerTouchPoint
                    )
                }
            }
        }
        /**
         * to send referral click event when clicked on the banner
         */
        fun sendReferralBannerClicks(referralBannerTouchPoint: String) {
            // Referral banner click: only the touch point is added.
            SyrizoApplication.instance?.let {
                val commonProperties = getCommonProperties(it)
                if (commonProperties != null) {
                    commonProperties.putValue(
                        AnalyticsParamConstants.REFERRAL_BANNER_TOUCH_POINT,
                        referralBannerTouchPoint
                    )
                }
            }
        }
        /**
         * send event to notify that the referral screen is seen by the user
         */
        fun sendReferralScreenViewed(referralBannerTouchPoint: String) {
            // Referral screen view: only the touch point is added, as in the click event.
            SyrizoApplication.instance?.let {
                val commonProperties = getCommonProperties(it)
                if (commonProperties != null) {
                    commonProperties.putValue(
                        AnalyticsParamConstants.REFERRAL_BANNER_TOUCH_POINT,
                        referralBannerTouchPoint
                    )
                }
            }
        }

        /**
         * Spin-the-wheel family: each method runs only with an application object and adds the
         * milestone and reward ids, mostly with the screen, under its own schema name.
         */
        fun sendSpinWheelOpened(milestone_id: String, reward_id: String, screen: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)

                "Schema Name:${SchemaNameConstants.USER_SPIN_THE_WHEEL_SHOWN} $properties"

            }
        }
        /**
         * Spin done: same three keys as the opened event.
         */
        fun sendSpinWheelDone(milestone_id: String, reward_id: String, screen: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)

                "Schema Name:${SchemaNameConstants.USER_SPIN_DONE} $properties"

            }
        }
        /**
         * Reward shown carries no screen key, unlike the rest of the family.
         */
        fun sendWheelRewardShown(milestone_id: String, reward_id: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)

                "Schema Name:${SchemaNameConstants.USER_REWARD_SHOWN} $properties"

            }
        }
        /**
         * Back click from the wheel: milestone, reward and screen.
         */
        fun sendWheelRewardClose(milestone_id: String, reward_id: String, screen: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)

                "Schema Name:${SchemaNameConstants.USER_SPIN_THE_WHEEL_BACK_CLICK} $properties"

            }
        }
        /**
         * Question shown after a spin: milestone, reward and screen.
         */
        fun spinWheelQnaShown(milestone_id: String, reward_id: String, screen: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)

                "Schema Name:${SchemaNameConstants.USER_QNA_SHOWN} $properties"

            }
        }
        /**
         * Option selected: the chosen answer is added to the usual three keys.
         */
        fun sendWheelQnaOptionSelect(milestone_id: String, reward_id: String, screen: String, answer: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)
                properties?.putValue(AnalyticsParamConstants.ANSWER, answer)

                "Schema Name:${SchemaNameConstants.USER_QNA_OPTION_SELECT} $properties"

            }
        }
        /**
         * Submit click: the submit status is added to the usual three keys.
         */
        fun sendWheelQnaSubmitClick(milestone_id: String, reward_id: String, screen: String, status: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.MILESTONE_ID, milestone_id)
                properties?.putValue(AnalyticsParamConstants.REWARD_ID, reward_id)
                properties?.putValue(AnalyticsParamConstants.SCREEN, screen)
                properties?.putValue(AnalyticsParamConstants.STATUS, status)

                "Schema Name:${SchemaNameConstants.USER_QNA_SUBMIT_CLICK} $properties"

            }
        }
        /**
         * Referral start: only the source is added.
         */
        fun sendReferralInitiated(source: String){
            SyrizoApplication.getInstance()?.let { it ->
                val properties: Properties? =
                    getCommonProperties(it)
                properties?.putValue(AnalyticsParamConstants.SOURCE, source)

                "Schema Name:${SchemaNameConstants.REFERRAL_REFER_INITIATED} $properties"

            }
        }
        /**
         * Order-tracking events start from setCommonSegmentProperties only, so location comes from
         * the event model under the keys "cityId", "hubId" and "cityName", next to the cached
         * common HUB_ID_KEY. Phone and device id are added only when stored and non-empty.
         */
        fun orderTrackingShipmentStatusPageViewed(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?
        ) {
            try {
                // A bare map is used instead of getCommonProperties, so locality, state and the
                // common city keys are left out.
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                // The stored mobile number is read twice, once for the check and once for the
                // value.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getDeviceId(context))) {
                    properties.putValue("deviceId", SharedPrefsGetSet.getDeviceId(context))
                }

                // With a null model only the user fields and phone and device id are sent. Any
                // exception while reading the model ends in the catch, which only formats the
                // error.
                if (eventInfoObject != null) {
                    properties.putValue(
                        "activity_source", eventInfoObject.activitySource
                    )
                    // The model's location is sent under camel-case keys, separate from the common
                    // location constants.
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    properties.putValue("cityName", eventInfoObject.cityName)
                    // Shipment-level values come from shipmentLevelInfo; order-level ones come
                    // from the model itself.
                    properties.putValue("shipmentId", eventInfoObject.shipmentLevelInfo.shipmentId)
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    properties.putValue("pageSource", eventInfoObject.pageSource)
                    properties.putValue("addressId", eventInfoObject.addressId)
                    properties.putValue("address", eventInfoObject.address)
                    // totalShipmentCount is the order's shipment count, while productCount is for
                    // this shipment only.
                    properties.putValue("totalShipmentCount", eventInfoObject.shipmentCount)
                    properties.putValue(
                        "productCount", eventInfoObject.shipmentLevelInfo.productCount
                    )
                    properties.putValue("timestamp", eventInfoObject.timestamp)
                    properties.putValue("cartId", eventInfoObject.cartId)

                    properties.putValue(
                        "order_created_at", eventInfoObject.order_created_at
                    )
                    properties.putValue("updated_at", eventInfoObject.updated_at)
                    properties.putValue(
                        "order_cancelled_at", eventInfoObject.order_cancelled_at
                    )
                    properties.putValue(
                        "shipment_delivered_at", eventInfoObject.shipment_delivered_at
                    )

                    // cartId is written a second time with the same value.
                    properties.putValue("cartId", eventInfoObject.cartId)
                    properties.putValue("sla_status", eventInfoObject.shipmentLevelInfo.sla_status)
                    properties.putValue(
                        "shipment_status", eventInfoObject.shipmentLevelInfo.shipment_status
                    )
                    properties.putValue(
                        "shipment_delivery_type",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_type
                    )
                    // The shipment total is sent under both "shipmentTotal" and "shipment_total".
                    properties.putValue(
                        "shipmentTotal", eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue(
                        "Is_cancel_viewed", eventInfoObject.shipmentLevelInfo.is_cancel_viewed
                    )
                    properties.putValue(
                        "download_invoice_viewed",
                        eventInfoObject.shipmentLevelInfo.download_invoice_viewed
                    )
                    properties.putValue(
                        "Is_de_call_button_viewed",
                        eventInfoObject.shipmentLevelInfo.is_de_call_button_viewed
                    )
                    properties.putValue(
                        "shipment_total", eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue(
                        "shipment_subtotal", eventInfoObject.shipmentLevelInfo.shipment_subtotal
                    )
                    properties.putValue(
                        "shipment_delivery_charge",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_charge
                    )
                    properties.putValue(
                        "shipment_discount", eventInfoObject.shipmentLevelInfo.shipment_discount
                    )
                    properties.putValue(
                        "shipment_bill_wallet",
                        eventInfoObject.shipmentLevelInfo.shipment_bill_wallet
                    )
                    properties.putValue(
                        "shipment_bill_lc", eventInfoObject.shipmentLevelInfo.shipment_bill_lc
                    )
                    properties.putValue(
                        "shipment_bill_lcp", eventInfoObject.shipmentLevelInfo.shipment_bill_lcp
                    )
                    properties.putValue(
                        "current_shipment_slot",
                        eventInfoObject.shipmentLevelInfo.current_shipment_slot
                    )
                    properties.putValue("cancel_source", eventInfoObject.cancel_source)
                }
                "Schema Name:${SchemaNameConstants.TRACKING_SHIPMENT_STATUS_PAGE_VIEWED} $properties"
            } catch (e: Exception) {
                "Schema Name:${SchemaNameConstants.TRACKING_SHIPMENT_STATUS_PAGE_VIEWED}$e"
            }
        }
        /**
         * Order details page view. The order-level shipment lists, slots and bill are added, and
         * each charge in orderChargeList becomes its own key.
         */
        fun orderTrackingOrderDetailsPageViewed(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?,
            orderChargeList: ArrayList<OrderCharge>?
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    // The number is read once into a local and reused for both keys.
                    val userPh = SharedPrefsGetSet.getMobile(context)

                    properties.putValue("userPh", userPh)
                    // The phone number is sent under both userPh and identifier_phoneno.
                    properties.putValue("identifier_phoneno", userPh)
                }
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getDeviceId(context))) {
                    properties.putValue("deviceId", SharedPrefsGetSet.getDeviceId(context))
                }

                // With a null model, neither the fixed order keys nor the charge list are added.
                if (eventInfoObject != null) {
                    properties.putValue(
                        "activity_source", eventInfoObject.activitySource
                    )
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    properties.putValue("cityName", eventInfoObject.cityName)
                    // This event carries the order id; the shipment page event carries a shipment
                    // id instead.
                    properties.putValue("orderId", eventInfoObject.orderId)
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    properties.putValue("pageSource", eventInfoObject.pageSource)
                    properties.putValue("addressId", eventInfoObject.addressId)

                    properties.putValue("timestamp", eventInfoObject.timestamp)
                    properties.putValue("cartId", eventInfoObject.cartId)
                    properties.putValue("address", eventInfoObject.address)
                    properties.putValue("shipmentCount", eventInfoObject.shipmentCount)
                    properties.putValue("payment_status", eventInfoObject.payment_status)
                    properties.putValue("order_status", eventInfoObject.order_status)
                    properties.putValue(
                        "order_created_at", eventInfoObject.order_created_at
                    )
                    properties.putValue("updated_at", eventInfoObject.updated_at)
                    properties.putValue(
                        "order_cancelled_at", eventInfoObject.order_cancelled_at
                    )
                    properties.putValue(
                        "shipment_delivered_at", eventInfoObject.shipment_delivered_at
                    )
                    properties.putValue("cartId", eventInfoObject.cartId)
                    // Per-shipment product and slot fields exist for the first three shipments
                    // only.
                    properties.putValue(
                        "shipmentIds", eventInfoObject.orderLevelInfo.shipmentIds
                    )
                    // Each shipment's products and product ids are separate keys, so the three
                    // shipments never mix.
                    properties.putValue(
                        "shipment1_products", eventInfoObject.orderLevelInfo.shipment1_products
                    )
                    properties.putValue(
                        "shipment2_products", eventInfoObject.orderLevelInfo.shipment2_products
                    )
                    properties.putValue(
                        "shipment3_products", eventInfoObject.orderLevelInfo.shipment3_products
                    )
                    properties.putValue(
                        "shipment1_product_ids",
                        eventInfoObject.orderLevelInfo.shipment1_product_ids
                    )
                    properties.putValue(
                        "shipment2_product_ids",
                        eventInfoObject.orderLevelInfo.shipment2_product_ids
                    )
                    properties.putValue(
                        "shipment3_product_ids",
                        eventInfoObject.orderLevelInfo.shipment3_product_ids
                    )
                    properties.putValue(
                        "shipment1_slot", eventInfoObject.orderLevelInfo.shipment1_slot
                    )
                    properties.putValue(
                        "shipment2_slot", eventInfoObject.orderLevelInfo.shipment2_slot
                    )
                    properties.putValue(
                        "shipment3_slot", eventInfoObject.orderLevelInfo.shipment3_slot
                    )
                    // Bill total and coupon flag come from orderLevelInfo, not from the charge
                    // list.
                    properties.putValue(
                        "bill_total", eventInfoObject.orderLevelInfo.bill_total
                    )
                    properties.putValue(
                        "coupon_applied", eventInfoObject.orderLevelInfo.coupon_applied
                    )
                    properties.putValue(
                        "pg_txn_id", eventInfoObject.pg_txn_id
                    )

                    // Each charge is written after every fixed key, so a charge whose key matches
                    // one above, or matches another charge, is the later write.
                    if (orderChargeList != null) {
                        for (model in orderChargeList) {
                            // A null charge key becomes "", so every such charge is written under
                            // the empty key.
                            val key = model.key ?: ""
                            properties.putValue(
                                key, model.value
                            )
                        }
                    }
                }
                "Schema Name:${SchemaNameConstants.TRACKING_ORDER_DETAILS_PAGE_VIEWED} $properties"
            } catch (e: java.lang.Exception) {
                "Schema Name:${SchemaNameConstants.TRACKING_ORDER_DETAILS_PAGE_VIEWED}$e"
            }
        }
        /**
         * Cancel click. Page source and timestamp go under click_source_page and click_dt, and the
         * slot under delivery_slot.
         */
        fun orderTrackingCancelOrderClick(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }

                if (eventInfoObject != null) {
                    // Built only from the model; no order-level shipment lists are added.
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    properties.putValue(
                        "shipmentId", eventInfoObject.shipmentLevelInfo.shipmentId
                    )
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    // The same page source that other tracking events send as pageSource is named
                    // click_source_page here.
                    properties.putValue("click_source_page", eventInfoObject.pageSource)
                    properties.putValue("click_dt", eventInfoObject.timestamp)
                    properties.putValue(
                        "order_created_at", eventInfoObject.order_created_at
                    )
                    properties.putValue(
                        "shipment_accepted_at",
                        eventInfoObject.shipmentLevelInfo.shipment_accepted_at
                    )
                    // The current slot is sent as delivery_slot, with an underscore, unlike
                    // deliverySlot in the invoice event.
                    properties.putValue(
                        "delivery_slot",
                        eventInfoObject.shipmentLevelInfo.current_shipment_slot
                    )
                    properties.putValue(
                        "deliveryType",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_type
                    )
                    properties.putValue(
                        "shipment_amount", eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue("sla_status", eventInfoObject.shipmentLevelInfo.sla_status)
                    properties.putValue("pg_txn_id", eventInfoObject.pg_txn_id)
                }
                "Schema Name:${SchemaNameConstants.TRACKING_CANCEL_ORDER_CLICKED} $properties"
            } catch (e: java.lang.Exception) {
                "Schema Name:${SchemaNameConstants.TRACKING_CANCEL_ORDER_CLICKED}$e"
            }
        }

        /**
         * Retry payment click, built from arguments rather than from the tracking model. The map
         * is created before the try, and an exception while filling it only formats the error.
         */
        fun orderTrackingRetryPaymentClick(
            context: Context,
            parentOrderId: String?,
            orderAmount: Double?,
            orderCreatedAt: String?,
            timestamp: String?,
            pageSource: String?
        ) {

            // Creating the map outside the try lets the catch still reach it.
            val properties: Properties =
                Properties()
            // Any exception here ends in the catch, which builds the error text and nothing more.
            try {
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                properties.putValue("parentOrderId", parentOrderId)
                // The amount keeps its Double type, or null when not given.
                properties.putValue("order_amount", orderAmount)
                properties.putValue("order_created_at", orderCreatedAt)
                properties.putValue("pageSource", pageSource)
                properties.putValue("click_dt", timestamp)
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_RETRY_PAYMENT_CLICKED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_RETRY_PAYMENT_CLICKED).append(e)
            }
        }
        /**
         * Invoice download click: the shipment's amounts, bill split and taxes.
         */
        fun orderTrackingDownloadInvoiceClick(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?
        ) {

            // A bare map again, so only user fields precede the model's own location keys.
            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                if (eventInfoObject != null) {
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    properties.putValue(
                        "shipmentId",
                        eventInfoObject.shipmentLevelInfo.shipmentId
                    )
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    properties.putValue("pageSource", eventInfoObject.pageSource)
                    properties.putValue("click_dt", eventInfoObject.timestamp)
                    properties.putValue(
                        "order_created_at",
                        eventInfoObject.order_created_at
                    )
                    properties.putValue(
                        "deliverySlot",
                        eventInfoObject.shipmentLevelInfo.current_shipment_slot
                    )
                    properties.putValue(
                        "deliveryType",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_type
                    )
                    properties.putValue(
                        "shipment_amount",
                        eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue(
                        "sla_status",
                        eventInfoObject.shipmentLevelInfo.sla_status
                    )
                    properties.putValue(
                        "pg_txn_id",
                        eventInfoObject.pg_txn_id
                    )
                    properties.putValue(
                        "shipmentStatus",
                        eventInfoObject.shipmentLevelInfo.shipment_status
                    )
                    properties.putValue("address", eventInfoObject.address)

                    // shipmentTotal is sent twice, as shipment_amount above and as
                    // shipment_net_amount here.
                    properties.putValue(
                        "shipment_net_amount",
                        eventInfoObject.shipmentLevelInfo.shipmentTotal
                    )
                    properties.putValue(
                        "shipment_subtotal",
                        eventInfoObject.shipmentLevelInfo.shipment_subtotal
                    )
                    properties.putValue(
                        "shipment_delivery_charge",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_charge
                    )
                    properties.putValue(
                        "shipment_discount",
                        eventInfoObject.shipmentLevelInfo.shipment_discount
                    )
                    properties.putValue(
                        "shipment_bill_wallet",
                        eventInfoObject.shipmentLevelInfo.shipment_bill_wallet
                    )
                    properties.putValue(
                        "shipment_bill_lc",
                        eventInfoObject.shipmentLevelInfo.shipment_bill_lc
                    )
                    properties.putValue(
                        "shipment_bill_lcp",
                        eventInfoObject.shipmentLevelInfo.shipment_bill_lcp
                    )
                    // The CGST and SGST amounts appear only on this event.
                    properties.putValue(
                        "shipment_cgst",
                        eventInfoObject.shipmentLevelInfo.shipment_cgst
                    )
                    properties.putValue(
                        "shipment_sgst",
                        eventInfoObject.shipmentLevelInfo.shipment_sgst
                    )
                }
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_DOWNLOAD_INVOICE_CLICKED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_DOWNLOAD_INVOICE_CLICKED).append(e)
            }
        }
        /**
         * DE call click: slot, delivery type, SLA status, address and the shipment's DE fields.
         */
        fun orderTrackingCallDEClick(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel?
        ) {

            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                if (eventInfoObject != null) {
                    properties.putValue("cityId", eventInfoObject.cityId)
                    properties.putValue("hubId", eventInfoObject.hubId)
                    properties.putValue(
                        "shipmentId",
                        eventInfoObject.shipmentLevelInfo.shipmentId
                    )
                    properties.putValue("parentOrderId", eventInfoObject.parentOrderId)
                    properties.putValue("click_source_page", eventInfoObject.pageSource)
                    properties.putValue("click_dt", eventInfoObject.timestamp)
                    properties.putValue(
                        "delivery_slot",
                        eventInfoObject.shipmentLevelInfo.current_shipment_slot
                    )
                    properties.putValue(
                        "deliveryType",
                        eventInfoObject.shipmentLevelInfo.shipment_delivery_type
                    )
                    properties.putValue(
                        "sla_status",
                        eventInfoObject.shipmentLevelInfo.sla_status
                    )
                    properties.putValue("address", eventInfoObject.address)

                    // The DE name, id and phone come from shipmentLevelInfo, under the keys
                    // DE_Name, DE_id and DE_Ph.
                    properties.putValue("DE_Name", eventInfoObject.shipmentLevelInfo.DE_name)

                    properties.putValue("DE_id", eventInfoObject.shipmentLevelInfo.DE_id)

                    properties.putValue("DE_Ph", eventInfoObject.shipmentLevelInfo.DE_ph)
                }
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_CALL_DE_CLICKED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_CALL_DE_CLICKED).append(e)
            }
        }
        /**
         * Help page view from order tracking: shipment identity, status, slot and the two
         * slot-modify flags, all from arguments.
         */
        fun orderTrackingHelpPageViewed(
            context: Context,
            pageSource: String,
            sourceInfo: String,
            shipmentStatus: String,
            deliverySlot: String,
            isSlotModifyViewed: Boolean,
            isSlotModifyActive: Boolean,
            shipmentId: String,
            parentOrderId: String
        ) {

            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                // The source keys here are camel-case "impressionSource" and "impSourceInfo",
                // unlike the lowercase ones in the impression builders.
                properties.putValue("impressionSource", pageSource)
                properties.putValue("impSourceInfo", sourceInfo)
                properties.putValue("shipmentStatus", shipmentStatus)
                // The two booleans are sent as they are, not as "Yes"/"No" text.
                properties.putValue("slot_modify_viewed", isSlotModifyViewed)
                properties.putValue("slot_modify_active", isSlotModifyActive)
                properties.putValue("deliverySlot", deliverySlot)
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_HELP_PAGE_VIEWED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.TRACKING_HELP_PAGE_VIEWED).append(e)
            }
        }
        /**
         * Reward widget shown: only the page is added to the common map.
         */
        fun sendRewardWidgetShown(context: Context, page: String) {
            val eventProperties: Properties? =
                getCommonProperties(context)
            eventProperties?.putValue(AnalyticsParamConstants.PAGE, page)
            StringBuilder().append("Schema Name:")
                .append(SchemaNameConstants.USER_REWARD_WIDGET_SHOWN).append(" ")
                .append(eventProperties)
        }
        /**
         * Reward widget click: same single page key under the click schema name.
         */
        fun sendRewardWidgetClick(context: Context, page: String) {
            val eventProperties: Properties? =
                getCommonProperties(context)
            eventProperties?.putValue(AnalyticsParamConstants.PAGE, page)
            StringBuilder().append("Schema Name:")
                .append(SchemaNameConstants.USER_REWARD_WIDGET_CLICKED).append(" ")
                .append(eventProperties)
        }
        /**
         * One map per product, with impressionposition fixed at 1 and scrollflag at 0 whatever the
         * product's index. The nudge type is sent as "type", while ratingNudgeClicked sends it as
         * "nudgeType".
         */
        fun ratingNudgeViewed(
            context: Context,
            productList: ArrayList<ItemList>?,
            eventInfo: EventInfo?,
            nudgeType: String,
            name: String,
            impressionSource: String
        ) {
            // A null product list builds nothing; an exception stops the loop and is only
            // formatted.
            if (productList != null) {
                try {
                    for (index in productList.indices) {
                        val properties: Properties =
                            Properties()
                        setCommonSegmentProperties(context, properties)
                        addEventInfoData(eventInfo, properties)
                        properties.putValue("type", nudgeType)
                        properties.putValue("name", name)
                        properties.putValue(
                            "impressionsource",
                            impressionSource
                        )
                        // Both fixed values are the same on every product map.
                        properties.putValue("impressionposition", 1)
                        properties.putValue("scrollflag", 0)
                        // The category id is turned into text, so a null id or item gives "null".
                        properties.putValue(
                            "categoryid",
                            "" + productList[index]?.catId
                        )
                        properties.putValue(
                            "categoryname",
                            productList[index]?.catName
                        )
                        properties.putValue(
                            "productid",
                            productList[index]?.productId
                        )
                        properties.putValue(
                            "productname",
                            productList[index]?.prName
                        )
                        properties.putValue(
                            "price",
                            productList[index]?.price
                        )
                        properties.putValue(
                            "discountedprice",
                            productList[index]?.discountedPrice
                        )
                        properties.putValue("qty", productList[index]?.quantity)
                        StringBuilder().append("Schema Name:")
                            .append(SchemaNameConstants.NUDGE_VIEWED).append(" ")
                            .append(properties)
                    }
                } catch (e: Exception) {
                    StringBuilder().append("Schema Name:")
                        .append(SchemaNameConstants.NUDGE_VIEWED).append(" ").append(e)
                }
            }
        }
        /**
         * Nudge click, one map per product: click source and click type are added, with the same
         * fixed position and scroll values as the view event.
         */
        fun ratingNudgeClicked(
            context: Context,
            productList: ArrayList<ItemList>?,
            eventInfo: EventInfo?,
            nudgeType: String,
            name: String,
            clickSource: String,
            clickType: String
        ) {
            if (productList != null) {
                try {
                    for (index in productList.indices) {
                        val properties: Properties =
                            Properties()
                        setCommonSegmentProperties(context, properties)
                        addEventInfoData(eventInfo, properties)
                        // The key is "nudgeType" here and "type" in ratingNudgeViewed.
                        properties.putValue("nudgeType", nudgeType)
                        properties.putValue("name", name)
                        properties.putValue("clickSource", clickSource)
                        properties.putValue("clicktype", clickType)
                        properties.putValue("impressionposition", 1)
                        properties.putValue("scrollflag", 0)
                        properties.putValue(
                            "categoryid",
                            "" + productList[index]?.catId
                        )
                        properties.putValue(
                            "categoryname",
                            productList[index]?.catName
                        )
                        properties.putValue(
                            "productid",
                            productList[index]?.productId
                        )
                        properties.putValue(
                            "productname",
                            productList[index]?.prName
                        )
                        properties.putValue(
                            "price",
                            productList[index]?.price
                        )
                        properties.putValue(
                            "discountedprice",
                            productList[index]?.discountedPrice
                        )
                        properties.putValue("qty", productList[index]?.quantity)
                        StringBuilder().append("Schema Name:")
                            .append(SchemaNameConstants.NUDGE_CLICKED).append(" ")
                            .append(properties)
                    }
                } catch (e: Exception) {
                    StringBuilder().append("Schema Name:")
                        .append(SchemaNameConstants.NUDGE_CLICKED).append(" ").append(e)
                }
            }
        }
        /**
         * Payment retry choice: common fields only, and only when the application object exists.
         */
        fun sendPaymentTryAnotherPayment() {
            val context = SyrizoApplication.instance
            if (context != null) {
                val eventProperties: Properties? =
                    getCommonProperties(context)
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.USER_CLICKS_SELECT_OTHERPAYMENTMETHOD).append(" ")
                    .append(eventProperties)
            }
        }
        /**
         * Order-modify button click: shipment identity, status, slot and the button label under
         * "CTA".
         */
        fun sendOrderModifyCTAClicked(
            context: Context,
            pageSource: String,
            cta: String,
            shipmentStatus: String,
            deliverySlot: String,
            shipmentId: String,
            parentOrderId: String
        ) {
            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                // The page source is sent as clickSource here.
                properties.putValue("clickSource", pageSource)
                properties.putValue("shipmentStatus", shipmentStatus)
                // The button label goes under the upper-case key "CTA".
                properties.putValue("CTA", cta)
                properties.putValue("deliverySlot", deliverySlot)
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.ORDER_MODIFY_CTA_CLICKED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.ORDER_MODIFY_CTA_CLICKED).append(e)
            }
        }
        /**
         * Slot-modify page view. The current slot goes under deliverySlot, next to the date tab,
         * the no-slot flag and the earliest slot shown.
         */
        fun sendSlotModifyPageViewed(
            context: Context,
            pageSource: String,
            currentSlot: String,
            dateTab: String,
            isNoSlotAvailable: Boolean,
            shipmentId: String,
            parentOrderId: String,
            shipmentStatus: String,
            earliestAvailableSlot: String
        ) {
            val properties: Properties =
                Properties()
            try {
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue("userPh", SharedPrefsGetSet.getMobile(context))
                }
                // The page source is named prevPageSource across the slot-modify events.
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("deliverySlot", currentSlot)
                properties.putValue("shipmentStatus", shipmentStatus)
                properties.putValue("date_tab", dateTab)
                // The no-slot flag is sent as a Boolean.
                properties.putValue("is_no_slot_available", isNoSlotAvailable)
                properties.putValue("earliest_available_slot_shown", earliestAvailableSlot)

                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.SLOT_MODIFY_PAGE_VIEWED).append(" ")
                    .append(properties)
            } catch (e: Exception) {
                StringBuilder().append("Schema Name:")
                    .append(SchemaNameConstants.SLOT_MODIFY_PAGE_VIEWED).append(e)
            }
        }
        /**
         * Slot picked on the modify page: both the current slot and the earlier and new selections
         * are sent.
         */
        fun sendSlotModifySlotSelected(
            context: Context, pageSource: String, currentSlot: String, dateTab: String,
            isNoSlotAvailable: Boolean, shipmentId: String, parentOrderId: String, prevSlotSelected: String,
            newSlotSelected: String, shipmentStatus: String, earliestAvailableSlot: String
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue(
                        "userPh",
                        SharedPrefsGetSet.getMobile(context)
                    )
                }
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("shipmentStatus", shipmentStatus)
                // currentSlot is the shipment's slot before the change; prev_slot_selected and
                // new_slot_selected track the picks made on the page.
                properties.putValue("currentSlot", currentSlot)
                properties.putValue("date_tab", dateTab)
                properties.putValue("prev_slot_selected", prevSlotSelected)
                properties.putValue("new_slot_selected", newSlotSelected)
                properties.putValue("is_no_slot_available", isNoSlotAvailable)
                properties.putValue("earliest_available_slot_shown", earliestAvailableSlot)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }
        /**
         * Slot change submitted: the earlier and new slots under prevSlot and newSlot.
         */
        fun sendSlotModifySlotSubmitted(
            context: Context, pageSource: String, prevSlot: String, newSlot: String, dateTab: String,
            isNoSlotAvailable: Boolean, shipmentId: String, parentOrderId: String, shipmentStatus: String,
            earliestAvailableSlot: String
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue(
                        "userPh",
                        SharedPrefsGetSet.getMobile(context)
                    )
                }
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("shipmentStatus", shipmentStatus)
                // These key names differ from the "_slot_selected" keys of the selection event.
                properties.putValue("prevSlot", prevSlot)
                properties.putValue("newSlot", newSlot)
                properties.putValue("date_tab", dateTab)
                properties.putValue("is_no_slot_available", isNoSlotAvailable)
                properties.putValue("earliest_available_slot_shown", earliestAvailableSlot)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }
        /**
         * Slot change succeeded: shipment identity and status only.
         */
        fun sendSlotModifySuccess(
            context: Context, pageSource: String, shipmentId: String, parentOrderId: String, shipmentStatus: String
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue(
                        "userPh",
                        SharedPrefsGetSet.getMobile(context)
                    )
                }
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("shipmentStatus", shipmentStatus)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }
        /**
         * Slot change failed: the same identity keys plus the error code and message.
         */
        fun sendSlotModifyFail(
            context: Context, pageSource: String, shipmentId: String, parentOrderId: String, shipmentStatus: String, errorCode: String,
            errorMessage: String
        ) {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getMobile(context))) {
                    properties.putValue(
                        "userPh",
                        SharedPrefsGetSet.getMobile(context)
                    )
                }
                properties.putValue("prevPageSource", pageSource)
                properties.putValue("shipmentId", shipmentId)
                properties.putValue("parentOrderId", parentOrderId)
                properties.putValue("shipmentStatus", shipmentStatus)
                // The error code and message are lowercase keys, passed on as given.
                properties.putValue("errorcode", errorCode)
                properties.putValue("errormessage", errorMessage)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }
        /**
         * Add-on popup opened. It needs a non-null context but reads cart id and home layout id
         * through SyrizoApplication.instance. A null addOnsBasicData leaves just the common
         * fields.
         */
        fun addOnPopupOpened(
            addOnsBasicData: AddOnsBasicData?,
            clickedSource: String,
            cartSourceInfo: String,
            associationtypecount: Int,
            associationcount: Int,
            position: Int,
            context: Context?
        ) {
            // A null context builds nothing at all.
            if (context != null) {
                val properties = getCommonProperties(context)
                // cname is fixed to "addon" only when the add-on data exists.
                if (addOnsBasicData != null) {
                    properties?.putValue("cname", "addon")
                    // An add-on product id of exactly "0" is sent as "".
                    if (addOnsBasicData.pr_id == "0") {
                        properties?.putValue("productid", "")
                    } else {
                        properties?.putValue("productid", addOnsBasicData.pr_id)
                    }
                    properties?.putValue("productname", addOnsBasicData.pr_name)
                    properties?.putValue("categoryname", addOnsBasicData.categoryName)
                    properties?.putValue("categoryid", addOnsBasicData.categoryId)
                    // The cart id is read through the application object, not through the context
                    // argument.
                    properties?.putValue("cartid", SharedPrefsGetSet.getCartId(SyrizoApplication.instance))
                    properties?.putValue("price", addOnsBasicData.price)
                    properties?.putValue(
                        "hplayoutid",
                        SharedPrefsGetSet.getHomePageLayoutId(
                            SyrizoApplication.instance
                        )
                    )
                    try {
                        // discountedprice is price minus base_discount percent of it, in Float
                        // arithmetic: a discount of 20 and a price of 250 give 50 off and 200.0. A
                        // zero or negative discount sends the text "0.0".
                        if (addOnsBasicData.base_discount > 0) {
                            // Dividing by 100.0f keeps the percentage fractional, so 20 becomes
                            // 0.2 before it multiplies the price.
                            val discount = addOnsBasicData.base_discount / 100.0f * addOnsBasicData.price
                            val discountedPrice = addOnsBasicData.price - discount
                            properties?.putValue("discountedprice", discountedPrice)
                        } else {
                            properties?.putValue("discountedprice", "0.0")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    properties?.putValue("cartsource", clickedSource)
                    properties?.putValue("cartsourceinfo", cartSourceInfo)
                    // Position is sent one-based, as in productAddedToCart.
                    properties?.putValue("cartposition", position + 1)
                    properties?.putValue("associationtypecount", associationtypecount)
                    properties?.putValue("associationcount", associationcount)
                }
            }
        }
        /**
         * Same fields as addOnPopupOpened, with the context taken from the application object
         * instead of an argument.
         */
        fun addOnPopupClosed(
            addOnsBasicData: AddOnsBasicData?,
            clickedSource: String,
            cartSourceInfo: String,
            associationtypecount: Int,
            associationcount: Int,
            position: Int
        ) {
            // Without an application object nothing is built.
            val instance = SyrizoApplication.instance
            if (instance != null) {
                val properties = getCommonProperties(instance)
                if (addOnsBasicData != null) {
                    properties?.putValue("cname", "addon")
                    if (addOnsBasicData.pr_id == "0") {
                        properties?.putValue("productid", "")
                    } else {
                        properties?.putValue("productid", addOnsBasicData.pr_id)
                    }
                    properties?.putValue("productname", addOnsBasicData.pr_name)
                    properties?.putValue("categoryname", addOnsBasicData.categoryName)
                    properties?.putValue("categoryid", addOnsBasicData.categoryId)
                    properties?.putValue("cartid", SharedPrefsGetSet.getCartId(SyrizoApplication.instance))
                    properties?.putValue("price", addOnsBasicData.price)
                    properties?.putValue(
                        "hplayoutid",
                        SharedPrefsGetSet.getHomePageLayoutId(
                            SyrizoApplication.instance
                        )
                    )
                    try {
                        if (addOnsBasicData.base_discount > 0) {
                            val discount = addOnsBasicData.base_discount / 100.0f * addOnsBasicData.price
                            val discountedPrice = addOnsBasicData.price - discount
                            properties?.putValue("discountedprice", discountedPrice)
                        } else {
                            properties?.putValue("discountedprice", "0.0")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    properties?.putValue("cartsource", clickedSource)
                    properties?.putValue("cartsourceinfo", cartSourceInfo)
                    properties?.putValue("cartposition", position + 1)
                    properties?.putValue("associationtypecount", associationtypecount)
                    properties?.putValue("associationcount", associationcount)
                }
            }
        }
        /**
         * Reward popup event: common user fields only, without location, and eventName is not put
         * on the map.
         */
        @JvmStatic
        fun sendRewardPopupEvents(context: Context?, eventName: String){
            try {
                // setCommonSegmentProperties still refreshes the shared cached fields even though
                // nothing else is added.
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }
        @JvmOverloads
        @JvmStatic
        fun EventWidgetClicked(context: Context?, pageName: String = "search") {
            try {
                val properties = Properties()
                setCommonSegmentProperties(context, properties)
                // put is used here rather than putValue.
                properties.put("pageName", pageName)
            } catch (e: Exception) {
                // analytics failures are ignored
            }

        }
        /**
         * Address select click on the cart page: fixed source, source type and click type, and a
         * click name chosen from typeOfClick.
         */
        @JvmStatic
        fun addressSelectClick(mContext: Context, typeOfClick: String){
            try {
                val properties = Properties()
                setCommonSegmentProperties(mContext, properties)

                // These three values are constant for every call.
                properties.put("source", "cartpage")
                properties.put("sourceType", "click")
                properties.put("clickType", "button")

                // CHANGE, CHOOSE and ADD_ADDRESS map to change_address, choose_address and
                // add_address; matching is case-sensitive, and any other value adds no clickName.
                if (typeOfClick == "CHANGE") {
                    properties.put(
                        "clickName",
                        "change_address"
                    )
                } else if (typeOfClick == "CHOOSE") {
                    properties.put(
                        "clickName",
                        "choose_address"
                    )
                } else if (typeOfClick == "ADD_ADDRESS") {
                    properties.put("clickName", "add_address")
                }
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }
        /**
         * Save address click: the caller's source and info, with the pin coordinates as nullable
         * strings.
         */
        @JvmStatic
        fun saveAddressClick(mContext: Context, clickSource: String, clickSourceInfo: String, currentLatitude: String?, currentLongitude: String?){
            try {
                val properties = Properties()
                setCommonSegmentProperties(mContext, properties)

                properties.put("source", clickSource)
                properties.put("sourceType", clickSourceInfo)
                properties.put("clickType", "button")
                // Coordinates are passed in as strings and sent unchanged, null included.
                properties.put("pin_lat", currentLatitude)
                properties.put("pin_long", currentLongitude)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
        }
        /**
         * Slot popup opened: shipment name, count, number, type and slot from the model.
         */
        fun slotPopupOpen(
            context: Context?,
            bottomSheetData: ShipmentEventModel?
        ) {
            if (context != null) {
                val properties = getCommonProperties(context)
                // A null model leaves only the common fields, and these five keys are left out.
                if (bottomSheetData != null) {
                    properties?.putValue("cname", bottomSheetData.cName)
                    properties?.putValue("shipmentcount", bottomSheetData.shipmentCount)
                    properties?.putValue("shipmentnumber", bottomSheetData.shipmentNumber)
                    properties?.putValue("deliverytype", bottomSheetData.deliveryType)
                    properties?.putValue("deliveryslot", bottomSheetData.deliverySlot)
                }
            }
        }
        /**
         * Slot popup closed: same five keys, read through safe calls.
         */
        fun slotPopupClose(
            context: Context?,
            bottomSheetData: ShipmentEventModel?
        ) {
            if (context != null) {
                val properties = getCommonProperties(context)
                val shipmentModel: ShipmentEventModel? = bottomSheetData
                // Unlike slotPopupOpen, a null model still writes all five keys, each with a null
                // value.
                properties?.putValue("cname", shipmentModel?.cName)
                properties?.putValue("shipmentcount", shipmentModel?.shipmentCount)
                properties?.putValue("shipmentnumber", shipmentModel?.shipmentNumber)
                properties?.putValue("deliverytype", shipmentModel?.deliveryType)
                properties?.putValue("deliveryslot", shipmentModel?.deliverySlot)
            }
        }

        //Infiniti events
        fun sendInfinitiClickEvent(context: Context, clickName: String, clickType: String, cName: String, pageName: String) {
            // event_type is always "click"; cName goes under widget_name and pageName under
            // pagename.
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("event_type", "click")
            commonProperties?.putValue("widget_name", cName)
            commonProperties?.putValue("pagename", pageName)
            // The event is not sent; only its schema name and properties are formatted
            "Schema Name:${SchemaNameConstants.INFINITI_CLICKS} $commonProperties"
        }
        /**
         * FAQ click: the question text and its index are added to the usual click keys.
         */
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
            // The index is sent as the caller's Int, with no +1.
            commonProperties?.putValue("primaryIndex", index)
            "Schema Name:${SchemaNameConstants.INFINITI_CLICKS} $commonProperties"
        }
        /**
         * Button click on an Infiniti product: the variant id and short description are sent as
         * the product id and name.
         */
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
            // The variant id is sent under the camel-case key "productId".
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
        /**
         * Infiniti page view: page type plus the previous page and its info.
         */
        fun sendPageViewedEvent(context: Context, pageName: String, prevPage: String, sourceInfo: String) {
            val commonProperties: Properties? = getCommonProperties(context)
            // pageName goes under pagetype, not pagename.
            commonProperties?.putValue("pagetype", pageName)
            commonProperties?.putValue("previouspagesource", prevPage)
            commonProperties?.putValue("ppagesourceinfo", sourceInfo)
            "Schema Name:${SchemaNameConstants.INFINITIPAGE_VIEWED} $commonProperties"
        }
        /**
         * Infiniti card impression: card name and page only, under the widget impression schema
         * name.
         */
        fun sendInfinitiImpressionEvent(
            context: Context,
            cName: String,
            pageName: String,
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            // The card name key is "cardname" here, not the CARD_NAME constant the widget builders
            // use.
            commonProperties?.putValue("cardname", cName)
            commonProperties?.putValue("impressionsource", pageName)
            "Schema Name:${SchemaNameConstants.WIDGET_IMPRESSION_MADE} $commonProperties"
        }
        /**
         * Infiniti product widget impression. The tag is sent as impsourceinfo and the page as
         * impressionsource.
         */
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
        /**
         * Savings widget impression. The flag, amount and message are added.
         */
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
            // pageName is sent as both impressionsource and pagesource.
            commonProperties?.putValue("pagesource", pageName)

            commonProperties?.putValue("has_savings", has_savings)
            commonProperties?.putValue("total_savings", total_savings)
            // total_days goes under saving_message.
            commonProperties?.putValue("saving_message", total_days)
            "Schema Name:${SchemaNameConstants.WIDGET_IMPRESSION_MADE} $commonProperties"
        }
        /**
         * Savings widget click, with an optional savings breakdown.
         */
        fun sendInfinitiSavingWidgetClickEvent(
            context: Context,
            pageName: String,
            cName: String,
            savingsBreakdown : HashMap<String, Any>?
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("cardname", cName)
            commonProperties?.putValue("categoryName", "syrizo_infiniti")
            commonProperties?.putValue("clicksource", pageName)
            commonProperties?.putValue("pagesource", pageName)
            // The breakdown is flattened with HashMap.toString, e.g. {meat=120, delivery=30}; a
            // null breakdown leaves the key out.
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
            // Locate-me click: source, source info, the location-enabled flag and the pin
            // coordinates.
            val commonProperties: Properties? = getCommonProperties(context)
            commonProperties?.putValue("clicksource", clickSource)
            commonProperties?.putValue("clicksourceinfo", clickSourceInfo)
            // Coordinates are sent as Doubles, unlike the string pin values in saveAddressClick.
            commonProperties?.putValue("location_enabled", isLocationEnabled)
            commonProperties?.putValue("pin_lat", latitude)
            commonProperties?.putValue("pin_long", longitutde)
            "Schema Name:${SchemaNameConstants.LOCATE_ME_CLICKED} $commonProperties"
        }
        /**
         * Map drag started: reason, sub-reason, the location flag and the pin at the start.
         */
        fun mapMoveStartedEvent(
            context: Context,
            reason: String,
            subReason: String,
            isLocationEnabled: Boolean,
            latitude: Double,
            longitutde: Double
        ) {
            val commonProperties: Properties? = getCommonProperties(context)
            // reason and subreason are the caller's strings, sent unchanged.
            commonProperties?.putValue("reason", reason)
            commonProperties?.putValue("subreason", subReason)
            commonProperties?.putValue("location_enabled", isLocationEnabled)
            commonProperties?.putValue("pin_lat", latitude)
            commonProperties?.putValue("pin_long", longitutde)
            "Schema Name:${SchemaNameConstants.MAP_MOVE_STARTED} $commonProperties"
        }
        /**
         * Map drag stopped: same keys as mapMoveStartedEvent, with the pin where the drag ended.
         */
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
        /**
         * Runs only when SyrizoApplication.getInstance() is non-null; otherwise the call does
         * nothing. Unlike sendRMImpression, this builds the schema string without passing it to
         * trackSegmentEvent.
         */
        fun sendProductInetracted(productImpressionDTSO: ProductImpressionDTSO) {
            // A null application object skips the whole build.
            SyrizoApplication.getInstance()?.let {
                val commonProperties: Properties? = getCommonProperties(it)
                // The shared impression fields are overwritten before being copied, as in
                // productImpressionMade.
                impressionSource = productImpressionDTSO.impressionSource
                impressionSourceInfo = productImpressionDTSO.impressionSourceInfo

                commonProperties?.putValue("impressionsource", "$impressionSource")
                commonProperties?.putValue("impsourceinfo", "$impressionSourceInfo")
                commonProperties?.putValue(
                    "impressionposition",
                    productImpressionDTSO.impressionPosition
                )
                commonProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY, "${productImpressionDTSO.hpWidgetId}")
                // Same "0" to "" rule for the product and category ids as the other impression
                // builders.
                if (productImpressionDTSO.productId == "0") {
                    commonProperties?.putValue("productid", "")
                } else {
                    commonProperties?.putValue("productid", productImpressionDTSO.productId)
                }
                commonProperties?.putValue("productname", productImpressionDTSO.productName)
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
                // secondary_position is written again with the same value.
                commonProperties?.putValue("secondary_position", productImpressionDTSO.secondaryPosition)
                // interaction and cta are the only keys this adds over productImpressionMade.
                commonProperties?.putValue("interaction", productImpressionDTSO.interaction)
                commonProperties?.putValue("cta", productImpressionDTSO.cta)

                "Schema Name:${SchemaNameConstants.PRODUCTCARD_INTERACTED} $commonProperties"
            }
        }
        /**
         * Reports a card as a widget impression. The card id is also sent as the HP widget id, the
         * card name as cName and CARD_NAME, the widget type is fixed to "widget", and layout and
         * landing URL are empty. A null context does nothing.
         */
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
            try {
                // The build runs only for a non-null context; the surrounding try prints any
                // exception.
                context?.let {
                    val commonProperties: Properties? = getCommonProperties(it)
                    commonProperties?.putValue("impressionsource", clickSource)
                    commonProperties?.putValue("impsourceinfo", "$clickSourceInfo")
                    // impressionposition is secondaryIndex plus one, so index 0 gives 1;
                    // primaryIndex is not sent.
                    commonProperties?.putValue("impressionposition", secondaryIndex+1)
                    commonProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_ID_KEY,"$cardID")
                    // The widget type is always "widget", whatever card is shown.
                    commonProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_TYPE,"widget")
                    commonProperties?.putValue("cName", "$cardName")
                    commonProperties?.putValue(AnalyticsParamConstants.HP_WIDGET_LAYOUT,"")
                    commonProperties?.putValue(AnalyticsParamConstants.CARD_ID, "$cardID")
                    commonProperties?.putValue(AnalyticsParamConstants.CARD_NAME, "$cardName")
                    commonProperties?.putValue(AnalyticsParamConstants.LANDING_URL, "")

                    trackSegmentEvent(it, SchemaNameConstants.WIDGET_IMPRESSION_MADE, commonProperties)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * The login flag is sent as the text "true" or "false", and the daily alarm status as "". A
     * logged-in user's stored name is sent as display name, cut to its first four characters when
     * it is longer than the threshold constant, e.g. "abcdefgh" becomes "abcd" when the threshold
     * is below 8.
     */
    private fun homeScreenViewed(mContext: Context, isLoggedIn: Boolean) {
        val properties = getCommonProperties(mContext)
        // toString turns the Boolean into text before it is put.
        properties?.putValue(AnalyticsParamConstants.PARAM_ISLOGGEDIN, isLoggedIn.toString())
        properties?.putValue(AnalyticsParamConstants.PARAM_DAILYALARMSTATUS, "")
        val userName: String = SharedPrefsGetSet.getUserName(mContext)
        // A logged-out user, or an empty stored name, gets no display name key.
        if (isLoggedIn && userName.isNotEmpty()) {
            properties?.putValue(
                AnalyticsParamConstants.PARAM_DISPLAYNAME,
                if (userName.length > Integer.parseInt(AnalyticsParamConstants.PARAM_THRESHOLD_USER_DISPLAY_NAME)) userName.substring(
                    0, 4
                ) else userName
            )
        }
        "Schema Name: " + SchemaNameConstants.PAGE_HOME_SCREEN_VIEWED + " " + properties.toString()
    }
    /**
     * Subscription update page: common fields only, in text that starts with the schema name.
     */
    private fun updateSubscriptionPage(mContext: Context) {
        val properties = getCommonProperties(mContext)
        (SchemaNameConstants.PAGE_UPDATE_SUBSCRIPTION + " " + properties.toString())
    }
    /**
     * Screen view whose schema name is built from the page name.
     */
    private fun screenViewed(mContext: Context, screenType: String, pageName: String) {
        val properties = getCommonProperties(mContext)
        properties?.putValue(AnalyticsParamConstants.PARAM_SCREENTYPE, screenType)
        // Prefixes "page_view_" and lowercases the whole name: "CartPage" gives
        // "page_view_cartpage".
        val pagename =
            StringBuilder(pageName).insert(0, "page_view_").toString().lowercase()
        ("Schema Name: $pagename $properties")
    }
    /**
     * Code applied: the coupon code and the screen type, the latter sent under PARAM_PAGENAME.
     */
    private fun couponActivitySegment(mContext: Context, couponCode: String, screenType: String) {
        val properties = getCommonProperties(mContext)
        properties?.putValue(AnalyticsParamConstants.PARAM_COUPON_CODE, couponCode)
        // The screen type is stored under the page-name key, not a screen-type key.
        properties?.putValue(AnalyticsParamConstants.PARAM_PAGENAME, screenType)
        ("Schema Name:" + SchemaNameConstants.EVENT_CODE_APPLIED + " " + properties)
    }
    /**
     * Checkout action: the action type and the coupon code, the latter sent as the action id.
     */
    private fun checkoutActionSegment(mContext: Context, couponCode: String, actionType: String) {
        val properties = getCommonProperties(mContext)
        properties?.putValue(AnalyticsParamConstants.PARAM_CHECKOUTACTIONTYPE, actionType)
        // couponCode is placed under PARAM_CHECKOUTACTIONID, so the action id is the coupon code.
        properties?.putValue(AnalyticsParamConstants.PARAM_CHECKOUTACTIONID, couponCode)
        ("Schema Name:" + SchemaNameConstants.EVENT_CHECKOUT_ACTION + " " + properties)
    }
    private fun trackUserAnalyticsSignUp(mContext: Context, phoneNumber: String?) {
    }
}
