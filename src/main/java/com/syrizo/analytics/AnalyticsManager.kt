/*
 * Routes the app's analytics calls to up to three sinks: SegmentAnalytics, FirebaseAnalytics for a
 * few coupon events, and an event-bus analytics manager read from the application instance at call
 * time. When that instance or its manager is null, the event-bus copy is skipped. Most entry
 * points sit in the companion object, so callers need no instance. The injected instance holds
 * only an EventBusViewModel and a set of mutable tracking fields. Heavier events go to fresh
 * IO-dispatcher coroutines and return at once. Thin wrappers run inline, often inside a try that
 * prints or drops any exception, and a few helpers build ProductImpressionDTSO objects for
 * impression events.
 */
package com.syrizo.analytics

import android.content.Context
import android.os.Bundle
import android.text.Html
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.checkoutV2.model.CrossSellProduct
import com.syrizo.coupon.model.CouponData
import com.syrizo.eventbus.constants.EventBusAnalyticsManager
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.model.NudgeData
import com.syrizo.merchandising.widgetconfig.HomePageViewedEventModel
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.orderTracking.model.OrderCancellationMeta
import com.syrizo.orderTracking.model.OrderCharge
import com.syrizo.orderTracking.model.OrderDetails
import com.syrizo.orderTracking.model.OrderTrackingSegmentEventModel
import com.syrizo.orderTracking.model.RefundDetails
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.pdp.model.PdpDataDao
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.ItemList
import com.syrizo.rating.model.RatingDeliveryRequest
import com.syrizo.rating.model.RatingProductListRequest
import com.syrizo.utils.Properties
import java.util.ArrayList
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Injected holder whose eventBusViewModel is the target of trackEventBusEvent. Its other state is
 * the mutable fields declared after the companion object. Those exist once per AnalyticsManager
 * instance, unlike the two companion vars, which are shared by the whole process.
 */
class AnalyticsManager @Inject constructor(
    var eventBusViewModel: EventBusViewModel
) {
    /**
     * Hands the payload to the view model's click-stream push exactly as received, with no null
     * check or copy here. A null eventProperties therefore reaches pushClickStreamEvents
     * unchanged, and any throw from it reaches the caller.
     */
    fun trackEventBusEvent(eventProperties: Any?) {
        eventBusViewModel.pushClickStreamEvents(eventProperties)
    }
    /**
     * Instance-level twin of the companion trackSegmentEvent. Both forward the name and properties
     * to SegmentAnalytics on the calling thread with no try, so a throw from SegmentAnalytics
     * propagates to whoever called this.
     */
    fun trackSegmentEvent(context: Context, eventName: String, eventProperties: Properties?) {
        SegmentAnalytics.trackSegmentEvent(context, eventName, eventProperties)
    }
    /**
     * The call is written with its full package name so that it resolves to the package-level
     * productCardInteracted. An unqualified call with these arguments would resolve to this member
     * method and call itself. The work runs in a new IO scope and nothing awaits the Deferred, so
     * the caller returns immediately and never sees a failure from the block.
     */
    fun productCardInteracted(
        productImpressionDTSO: ProductImpressionDTSO, context: Context
    ) {
        CoroutineScope(Dispatchers.IO).async {
            com.syrizo.analytics.productCardInteracted(productImpressionDTSO, context)
        }
    }
    companion object {
        /**
         * Sends to SegmentAnalytics first and to the event bus second. Segment is called outside
         * any try, so a throw there leaves the event-bus send undone and reaches the caller.
         */
        fun userVisited(context: Context) {
            SegmentAnalytics.userVisited(context)
            // The manager is looked up on the application instance on every call rather than
            // cached. A manager set later is therefore picked up, and a null at this moment drops
            // only the event-bus copy.
            val eventBusAnalyticsManager = SyrizoApplication.instance?.eventBusAnalyticsManager
            eventBusAnalyticsManager?.sendUserVisitedToEventBus(context)

        }
        @JvmStatic
        fun homePageViewed(
            context: Context, homePageViewedEventModel: HomePageViewedEventModel
        ) {
            // Each call builds a new CoroutineScope that no lifecycle owns, so nothing cancels the
            // task when the calling screen goes away. HomePageViewedTask.run() executes on an IO
            // thread, and its outcome is held only in the unawaited Deferred.
            CoroutineScope(Dispatchers.IO).async {
                HomePageViewedTask(context, homePageViewedEventModel).run()

            }

        }
        @JvmStatic
        fun trackPageBuilderPageViewed(
            context: Context,
            pageId: Int? = null,
            segmentName: String? = null,
            pageBuilderTitle: String?,
            pageBuilderUrl: String?,
            aPreviousSource: String?,
            pageBuilderWidgetName: String?,
            pageBuilderWidgetId: String?
        ) {
            SegmentAnalytics.trackPageBuilderPageViewed(context, pageId, segmentName)
            val eventBusAnalyticsManager = SyrizoApplication.instance?.eventBusAnalyticsManager
            // Runs only after the Segment call returns normally; both sends happen on the caller's
            // thread, not in a coroutine.
            eventBusAnalyticsManager?.trackPageBuilderPageViewed(
                context,
                pageId,
                pageBuilderTitle,
                pageBuilderWidgetId
            )
        }
        @JvmOverloads
        fun listingPageViewed(
            mContext: Context,
            categoryId: Int,
            categoryName: String,
            previouspagesource: String,
            ppagesourceinfo: String,
            hpWidgetId: String,
            impressionposition: Int,
            filterAttributeName: String,
            filterSubAttributeName: String,
            hasGroupedProducts: Boolean?,
            catIdForEventBus: Int? = 0,
            ruleId: Int? = 0,
            ruleDeeplink: String? = "NA",
            productCollectionId: Int? = 0,
            filterAttributeNameCount: Int = 0,
            filterSubAttributeCount: Int = 0,
        ) {
            CoroutineScope(Dispatchers.IO).async {
                // The package-level listingPageViewed receives the arguments in a different order
                // from this signature. The two filter counts are moved ahead of catIdForEventBus,
                // ruleId, ruleDeeplink and productCollectionId. That function's parameter list and
                // this call must change together, because several neighbours share a type and a
                // swap would still compile.
                com.syrizo.analytics.listingPageViewed(
                    mContext,
                    categoryId,
                    categoryName,
                    previouspagesource,
                    ppagesourceinfo, hpWidgetId,
                    impressionposition, filterAttributeName, filterSubAttributeName,
                    hasGroupedProducts, filterAttributeNameCount, filterSubAttributeCount,
                    catIdForEventBus,
                    ruleId,
                    ruleDeeplink,
                    productCollectionId
                )
            }
        }
        @JvmOverloads
        @JvmStatic
        fun productImpressionMade(
            productImpressionDTSO: ProductImpressionDTSO, variantPos: RMSizeVariationModel? = null,
            rmModel: ProductDetailsRMModel? = null, imgPosition: Int = -1, pageName: String = "",
            pageInfo: String = ""
        ) {
            CoroutineScope(Dispatchers.IO).async {
                sendProductImpressionAnalytics(productImpressionDTSO, pageName, pageInfo)
            }
        }
        @Throws(JSONException::class)
        fun trackProductWidgetImpressionMade(
            context: Context,
            pageName: String,
            pageId: Int?,
            productImpressionDTSO: ProductImpressionDTSO
        ) {
            SegmentAnalytics.trackProductWidgetImpressionMade(
                context,
                pageName,
                pageId,
                productImpressionDTSO
            )
            val eventBusAnalyticsManager = SyrizoApplication.instance?.eventBusAnalyticsManager
            // Sends the same ProductImpressionDTSO object that Segment just received. Changes
            // SegmentAnalytics makes to that object, if any, are therefore visible to the event
            // bus.
            eventBusAnalyticsManager?.sendProductImpressionToEventBus(productImpressionDTSO)
        }
        /**
         * Defaults record a homepage source, page-builder id 0 and an empty title. The
         * package-qualified call is needed because an unqualified call with these arguments would
         * resolve to this companion method and recurse.
         */
        fun sendWidgetImpression(
            widgetData: WidgetData,
            position: Int,
            impressionsource: String = "homepage",
            pageBuilderId: Int? = 0,
            pageBuilderTitle: String = ""
        ) {
            CoroutineScope(Dispatchers.IO).async {
                com.syrizo.analytics.sendWidgetImpression(
                    widgetData,
                    position,
                    impressionsource,
                    pageBuilderId,
                    pageBuilderTitle
                )
            }

        }
        /**
         * Synchronous, Segment-only counterpart of sendWidgetImpression. It runs on the caller's
         * thread with no try and identifies the page by name and id instead of by impression
         * source.
         */
        fun trackWidgetImpression(
            context: Context,
            pageName: String,
            pageId: Int?,
            widgetData: WidgetData,
            position: Int
        ) {
            SegmentAnalytics.trackWidgetImpression(
                context,
                pageName,
                pageId,
                widgetData,
                position
            )
        }
        /**
         * Same shape as sendWidgetImpression but without page-builder fields. The source defaults
         * to "homepage", and the package-level function of the same name does the work on an IO
         * thread.
         */
        fun sendCategoryImpression(
            widgetData: WidgetData,
            position: Int,
            impressionsource: String = "homepage"
        ) {
            CoroutineScope(Dispatchers.IO).async {
                com.syrizo.analytics.sendCategoryImpression(
                    widgetData,
                    position,
                    impressionsource
                )
            }
        }
        /**
         * Runs on the caller's thread and reports to Segment only. Nothing here copies the
         * category impression to the event bus.
         */
        fun trackCategoryWidgetImpression(
            context: Context,
            pageName: String,
            pageId: Int?,
            widgetData: WidgetData,
            position: Int
        ) {
            SegmentAnalytics.trackCategoryWidgetImpression(
                context,
                pageName,
                pageId,
                widgetData,
                position
            )
        }
        /**
         * Another async wrapper around a package-level function of the same name. Any throw inside
         * stays in the unawaited Deferred, and the source defaults to "homepage".
         */
        fun sendMeatopiaImpression(
            widgetData: WidgetData,
            position: Int,
            impressionsource: String = "homepage"
        ) {
            CoroutineScope(Dispatchers.IO).async {
                com.syrizo.analytics.sendMeatopiaImpression(
                    widgetData,
                    position,
                    impressionsource
                )
            }
        }
        /**
         * Synchronous Segment-only send, with no try, taking page name, page id, widget and
         * position.
         */
        fun trackMeatopiaWidgetImpression(
            context: Context,
            pageName: String,
            pageId: Int?,
            widgetData: WidgetData,
            position: Int
        ) {
            SegmentAnalytics.trackMeatopiaWidgetImpression(
                context,
                pageName,
                pageId,
                widgetData,
                position
            )
        }
        fun productPageViewed(
            mContext: Context,
            productDetailsInfoDTOS: ProductDetailsInfoDTOS,
            categoryId: Int,
            categoryName: String,
            impressionsource: String,
            impsourceinfo: String,
            impressionposition: String,
            hpwidgetid: String?,
            availability: String,
            hasAddons: Boolean,
            itemQuantity: Int = 0,
            experimentName: String = "NA",
            variantName: String? = "NA",
            variantPos: RMSizeVariationModel? = null,
            rmModel: ProductDetailsRMModel? = null,
            imgPosition: Int = -1
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                sendProductPageViewedAnalytics(
                    mContext,
                    productDetailsInfoDTOS,
                    categoryId,
                    categoryName,
                    impressionsource,
                    impsourceinfo,
                    impressionposition,
                    hpwidgetid,
                    hasAddons,
                    availability,
                    rmModel,
                    itemQuantity,
                    experimentName,
                    variantName,
                    variantPos,
                    imgPosition
                )
            }
        }
        /**
         * cartData and oosProduct may be null and are handed to CartPageViewedTask unchanged.
         * cartTotal is a Float here, while the payment, shipment and order methods below take the
         * total as a String.
         */
        fun cartPageViewed(
            mContext: Context,
            cartData: List<CartData>?,
            cartTotal: Float,
            infoList: List<ProductClickSourceInfo>,
            loyaltyAddedToCart: Boolean,
            pageInfo: String,
            oosProduct: List<CartData>?
        ) {
            CoroutineScope(Dispatchers.IO).async {
                CartPageViewedTask(
                    mContext, cartData, cartTotal, infoList, loyaltyAddedToCart, pageInfo, oosProduct
                ).run()
            }
        }

        /**
         * paymentPageViewedTask takes mappingsList after productEventData, and pageInfoData last,
         * unlike this signature. couponData may be null, and the task runs on IO without being
         * awaited.
         */
        @JvmStatic
        fun paymentPageViewed(
            mContext: Context,
            cartData: CartData,
            cartTotal: String,
            infoList: List<ProductClickSourceInfo>,
            meatopiaSelectedPlan: String,
            meatopiaValue: String,
            mappingsList: List<ProductSlotSelectionMapping>,
            couponData: CouponData?,
            referralCode: String,
            productEventData: ProductData,
            pageInfoData: PageSourceDetails
        ) {
            CoroutineScope(Dispatchers.IO).async {
                paymentPageViewedTask(
                    mContext, cartData, cartTotal, infoList, meatopiaSelectedPlan, couponData, referralCode, productEventData, mappingsList, pageInfoData
                )
            }
        }
        /**
         * Builds a task object and calls run() on an IO thread. couponData may be null and source
         * is passed through as given.
         */
        @JvmStatic
        fun infinitiPaymentPageViewed(
            mContext: Context,
            cartTotal: String,
            meatopiaSelectedPlan: String,
            couponData: CouponData?,
            referralCode: String,
            source: String,
        ) {
            CoroutineScope(Dispatchers.IO).async {
                InfinitiPaymentPageViewedTask(
                    mContext, cartTotal, meatopiaSelectedPlan, couponData, referralCode, source
                ).run()
            }
        }
        /**
         * The task takes cartTotal before infoList and the slot mappings, the reverse of this
         * signature. Work runs under launch on IO, so the call returns before the event is sent.
         */
        @JvmStatic
        fun shipmentSlotPageViewed(
            mContext: Context,
            cartData: CartData,
            infoList: List<ProductClickSourceInfo>,
            productSlotSelectionMappingList: List<ProductSlotSelectionMapping>,
            cartTotal: String,
            meatopiaSelectedPlan: String,
            shipmentcount: Int
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                shipmentSlotPageViewedTask(
                    mContext, cartData, cartTotal, infoList, productSlotSelectionMappingList, meatopiaSelectedPlan, shipmentcount
                )
            }
        }
        /**
         * Same arguments and ordering as shipmentSlotPageViewed, but the work is done by
         * ChangeShipmentSlotTask.run() instead of a function call.
         */
        @JvmStatic
        fun changeShipmentSlot(
            mContext: Context,
            cartData: CartData,
            infoList: List<ProductClickSourceInfo>,
            productSlotSelectionMappingList: List<ProductSlotSelectionMapping>,
            cartTotal: String,
            meatopiaSelectedPlan: String,
            shipmentcount: Int
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                ChangeShipmentSlotTask(
                    mContext, cartData, cartTotal, infoList, productSlotSelectionMappingList, meatopiaSelectedPlan, shipmentcount
                ).run()
            }
        }
        /**
         * A failing reset is printed and swallowed, so the caller carries on whether or not
         * SegmentAnalytics succeeded.
         */
        @JvmStatic
        fun resetUser(mContext: Context) {
            try {
                SegmentAnalytics.resetUser(mContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * data may be null and is forwarded either way. Exceptions from SegmentAnalytics are
         * printed, not rethrown.
         */
        @JvmStatic
        fun helpEvent(mContext: Context, chatbotEnabled: Boolean, pageName: String, data: ShipmentData?) {
            try {
                if (data != null) {
                    SegmentAnalytics.helpEvent(mContext, chatbotEnabled, pageName, data)
                } else {
                    SegmentAnalytics.helpEvent(mContext, chatbotEnabled, pageName, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * The generic wrappers from here on share one shape. A possibly null context and the
         * string fields go straight to the matching SegmentAnalytics call, and any Exception is
         * printed rather than thrown back.
         */
        @JvmStatic
        fun sendGenericEventsForPageSource(
            paramContext: Context?,
            eventName: String,
            pageSource: String
        ) {
            try {
                SegmentAnalytics.sendGenericEventForPageSource(
                    paramContext,
                    eventName,
                    pageSource
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Records a click source instead of a page source; otherwise identical in behaviour to the
         * page-source wrapper above.
         */
        @JvmStatic
        fun sendGenericEventsForClickSource(
            paramContext: Context?,
            eventName: String,
            clickSource: String
        ) {
            try {
                SegmentAnalytics.sendGenericEventForClickSource(
                    paramContext,
                    eventName,
                    clickSource
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Adds a page-source info string to the page-source event; Segment only, with exceptions
         * printed.
         */
        @JvmStatic
        fun sendGenericEventsForPageSourceAndInfo(
            paramContext: Context?,
            eventName: String,
            pageSource: String,
            pageSourceInfo: String
        ) {
            try {
                SegmentAnalytics.sendGenericEventsForPageSourceAndInfo(
                    paramContext,
                    eventName,
                    pageSource,
                    pageSourceInfo
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * hpWidgetId is the extra field this banner event carries beyond the page source and info.
         */
        @JvmStatic
        fun sendMeatopiaBannerClickedEvent(
            paramContext: Context?,
            eventName: String,
            pageSource: String,
            pageSourceInfo: String,
            hpWidgetId: String
        ) {
            try {
                SegmentAnalytics.sendMeatopiaBannerClickedEvent(
                    paramContext,
                    eventName,
                    pageSource,
                    pageSourceInfo,
                    hpWidgetId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * notifcationCount is a String here, so the caller formats the number before passing it.
         */
        @JvmStatic
        fun sendNotifcationCentreClickedEvent(
            paramContext: Context?,
            eventName: String,
            pageSource: String,
            notifcationCount: String
        ) {
            try {
                SegmentAnalytics.sendNotifcationCentreClickedEvent(
                    paramContext,
                    eventName,
                    pageSource,
                    notifcationCount
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * This is the generic wrapper that also feeds the event bus. The same click source and
         * info go to searchClickEvents and then to searchUserEvents.
         */
        @JvmStatic
        fun sendGenericEventsForClickSourceAndInfo(
            paramContext: Context?,
            eventName: String,
            clickSource: String,
            clickSourceInfo: String
        ) {
            try {
                // All three sends share one try. A throw from SegmentAnalytics skips both
                // event-bus calls, and a throw from searchClickEvents skips searchUserEvents.
                SegmentAnalytics.sendGenericEventForClickSourceAndInfo(
                    paramContext,
                    eventName,
                    clickSource,
                    clickSourceInfo
                )

                // apply runs its block with the manager as receiver only when both the application
                // instance and the manager are non-null; otherwise nothing happens.
                SyrizoApplication.instance?.eventBusAnalyticsManager?.apply {
                    searchClickEvents(paramContext, clickSource, clickSourceInfo)
                }

                // The manager is fetched a second time rather than reused, so each event-bus call
                // checks for null on its own.
                SyrizoApplication.instance?.eventBusAnalyticsManager?.apply {
                    searchUserEvents(paramContext, clickSource, clickSourceInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Adds an action string to page source and info, and reports to Segment only with
         * exceptions printed.
         */
        @JvmStatic
        fun sendGenericEventsForPageSourceInfoAction(
            context: Context?,
            eventName: String,
            pageSource: String,
            pageSourceInfo: String,
            action: String
        ) {
            try {
                SegmentAnalytics.sendGenericEventsForPageSourceInfoAction(
                    context,
                    eventName,
                    pageSource,
                    pageSourceInfo,
                    action
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * There is no try here. Failures inside sendCategoryClickedEventTask stay in the unawaited
         * Deferred on the IO thread and never reach the caller.
         */
        @JvmStatic
        fun sendCategoryClickedEvent(
            context: Context?,
            eventName: String,
            pageSource: String,
            pageSourceInfo: String,
            action: String,
            categoryId: String,
            categoryName: String
        ) {
            CoroutineScope(Dispatchers.IO).async {
                sendCategoryClickedEventTask(
                    context,
                    eventName,
                    pageSource,
                    pageSourceInfo,
                    action,
                    categoryId,
                    categoryName
                )
            }
        }
        /**
         * hpWidgetId and url may be null and are passed to the task as is; the task runs
         * asynchronously on IO.
         */
        @JvmStatic
        fun sendHomePageClickEvent(
            context: Context?, eventName: String, hpLayoutId: String,
            hpWidgetId: String?, impressionposition: String, url: String?
        ) {
            CoroutineScope(Dispatchers.IO).async {
                sendHomePageClickEventTask(
                    context, eventName, hpLayoutId,
                    hpWidgetId, impressionposition, url
                )
            }
        }
        /**
         * Synchronous, page-id-aware variant of the home-page click. It sends to Segment on the
         * caller's thread with no try.
         */
        @JvmStatic
        fun trackPageWidgetClickEvent(
            context: Context,
            pageId: Int?,
            pageSource: String,
            hpLayoutId: String,
            hpWidgetId: String?,
            impressionposition: String,
            url: String?
        ) {
            SegmentAnalytics.trackPageWidgetClickEvent(
                context, pageId, pageSource, hpLayoutId,
                hpWidgetId, impressionposition, url
            )
        }
        @JvmStatic
        @JvmOverloads
        fun productAddedToCart(
            mContext: Context, actualPrice: Float, cartTotal: String, cartData: CartData, quantity: Int,
            cartSource: String, isCrossSell: Boolean, cartSourceInfo: String, position: Int,
            filterApplied: String, subFilterApplied: String, cartId: String, hpwidgetid: String,
            isGroupedProduct: Boolean, horizontalPosition: String?, groupId: String? = "", groupName: String? = "",
            has_addon: Boolean, card_layout: String?, experimentName: String = "NA", variantName: String? = "NA",
            variantPos: RMSizeVariationModel? = null, rmModel: ProductDetailsRMModel? = null,
            deliveryType: String? = "NA", pageName: String = "NA", grossEventData: GrossEventData?
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                // productAddedToCartTask takes these values in a different order from this
                // signature, starting with cartSource, cartSourceInfo and horizontalPosition. Many
                // are Strings, so a mismatched edit would still compile. Change the task's
                // parameter list and this call together.
                productAddedToCartTask(
                    cartSource, cartSourceInfo, horizontalPosition,
                    actualPrice, quantity, has_addon, mContext, card_layout, cartData, isGroupedProduct, groupId, groupName, filterApplied,
                    subFilterApplied, variantPos, grossEventData, experimentName, variantName,
                    deliveryType, position ,pageName, rmModel, cartTotal, isCrossSell, cartId, hpwidgetid
                )
            }
        }

        /**
         * Every amount is a pre-formatted String. The whole argument list is handed to
         * ConfirmedOrderTask in the same order and run on IO.
         */
        @JvmStatic
        fun confirmedOrder(
            context: Context,
            cartData: CartData,
            cartTotal: String, infoList: List<ProductClickSourceInfo>,
            mappingsList: List<ProductSlotSelectionMapping>,
            billedamount: String, totaldiscount: String,
            cashbackutilised: String, addedmeatopia: String,
            meatopiaplan: String, contactless: String,
            coupon: String, couponcode: String,
            walletused: String, paymentmethod: String,
            paymentofferid: String, finalamountpaid: String,
            orderId: String,
            productEventData: ProductData,
            paymentMethodInfo1: String,
            paymentMethodInfo2: String,
        ) {
            // async is used without await, so the order confirmation returns immediately and never
            // learns whether the event was built.
            CoroutineScope(Dispatchers.IO).async {
                ConfirmedOrderTask(
                    context, cartData, cartTotal,
                    infoList, mappingsList,
                    billedamount, totaldiscount,
                    cashbackutilised,
                    addedmeatopia, meatopiaplan, contactless,
                    coupon, couponcode,
                    walletused, paymentmethod, paymentofferid,
                    finalamountpaid,
                    orderId, productEventData, paymentMethodInfo1,
                    paymentMethodInfo2
                ).run()
            }
        }
        /**
         * Same data as confirmedOrder plus shipmentcount. It is launched rather than async, and
         * the arguments reach paymentGatewayPageViewedTask in signature order.
         */
        @JvmStatic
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
            paymentMethodInfo2: String,
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                paymentGatewayPageViewedTask(
                    context, cartData, cartTotal, infoList,
                    mappingsList, billedamount,
                    totaldiscount, cashbackutilised,
                    addedmeatopia, meatopiaplan,
                    contactless, coupon, couponcode,
                    walletused, paymentmethod, paymentofferid,
                    finalamountpaid, orderId, shipmentcount,
                    productEventData, paymentMethodInfo1, paymentMethodInfo2,
                )
            }
        }
        /**
         * mContext may be null and is forwarded as is; exceptions are printed.
         */
        @JvmStatic
        fun notificationCentreClicked(mContext: Context?) {
            try {
                SegmentAnalytics.notificationCentreClicked(mContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * The nc-prefixed wrappers below share this shape. The page name, plus a deep link for
         * ncItemClicked, goes straight to the same-named SegmentAnalytics call, and any Exception
         * is printed.
         */
        @JvmStatic
        fun ncPageViewed(context: Context, pageName: String) {
            try {
                SegmentAnalytics.ncPageViewed(context, pageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun ncItemClicked(context: Context, pageName: String, deeplink: String) {
            try {
                SegmentAnalytics.ncItemClicked(context, pageName, deeplink)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun ncClearAllClick(context: Context, pageName: String) {
            try {
                SegmentAnalytics.ncClearAllClick(context, pageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun ncReferBannerClicked(context: Context, pageName: String) {
            try {
                SegmentAnalytics.ncReferBannerClicked(context, pageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun ncMeatopiaBannerClicked(context: Context, pageName: String) {
            try {
                SegmentAnalytics.ncMeatopiaBannerClicked(context, pageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * ncData and messageId reach Segment unparsed; any exception from the send is printed and
         * swallowed.
         */
        @JvmStatic
        fun notificationReceived(context: Context, ncData: String, messageId: String) {
            try {
                SegmentAnalytics.notificationReceived(context, ncData, messageId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * The same seven arguments go to Segment, Firebase and the event bus, in that order,
         * inside one try. A throw from an earlier sink skips the later ones, and a null
         * couponResponseBody is passed to all three.
         */
        @JvmStatic
        fun couponApplied(context: Context, couponResponseBody: CouponResponse?, couponCode: String, referralCode: String, isFromPaymentPage: Boolean, isCouponTray: Boolean, isManualApply: Boolean) {
            try {
                SegmentAnalytics.couponApplied(context, couponResponseBody, couponCode, referralCode, isFromPaymentPage, isCouponTray, isManualApply)
                FirebaseAnalytics.couponApplied(context, couponResponseBody, couponCode, referralCode, isFromPaymentPage, isCouponTray, isManualApply)
                SyrizoApplication.instance?.eventBusAnalyticsManager?.couponApplied(context, couponResponseBody, couponCode, referralCode, isFromPaymentPage, isCouponTray, isManualApply)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Each signup/signin wrapper passes a fixed SchemaNameConstants entry as the event name,
         * so the name is chosen here, not by the caller. Exceptions are printed.
         */
        @JvmStatic
        fun signupSigninOTPResend(context: Context?) {
            try {
                SegmentAnalytics.signupSigninOTPResend(context, SchemaNameConstants.SignupSignin_OTPResend)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun signupSigninOTPSent(context: Context?) {
            try {
                SegmentAnalytics.signupSigninOTPSent(context, SchemaNameConstants.SignupSignin_OTPSent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun signupSigninConfirm(context: Context?) {
            try {
                SegmentAnalytics.signupSigninConfirm(context, SchemaNameConstants.SignupSignin_Confirm)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun signupSigninFailure(context: Context?) {
            try {
                SegmentAnalytics.signupSigninFailure(context, SchemaNameConstants.SignupSignin_Failure)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun signupSigninPopupViewed(context: Context?) {
            try {
                SegmentAnalytics.signupSigninPopupViewed(context, SchemaNameConstants.SignupSignin_PopupViewed)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * This wrapper calls signupSigninProceedEvent, the one name in the group that does not
         * match its wrapper exactly.
         */
        @JvmStatic
        fun signupSigninProceed(context: Context?) {
            try {
                SegmentAnalytics.signupSigninProceedEvent(context, SchemaNameConstants.SignupSignin_Proceed)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        @JvmStatic
        fun signupSigninEditNumber(context: Context?) {
            try {
                SegmentAnalytics.signupSigninEditNumber(context, SchemaNameConstants.SignupSignin_EditNumber)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * bundle is a HashMap of values, not an Android Bundle, and is forwarded unchanged
         * together with a caller-chosen event name.
         */
        @JvmStatic
        fun CommonEvent(context: Context?, eventName: String, bundle: HashMap<String, Any>) {
            try {
                SegmentAnalytics.CommonEvent(context, eventName, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Segment first, then the event bus, in one try. A Segment failure therefore skips the
         * event-bus copy.
         */
        @JvmStatic
        fun CouponTrayViewed(context: Context, couponData: CouponData) {
            try {
                SegmentAnalytics.couponTrayViewed(context, couponData)
                SyrizoApplication.instance?.eventBusAnalyticsManager?.CouponTrayViewed(context, couponData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Reported to Firebase only. context may be null and is forwarded.
         */
        @JvmStatic
        fun CouponTrayEligible(context: Context?, couponData: CouponData) {
            try {
                FirebaseAnalytics.couponTrayEligible(context, couponData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Event bus only, with no context and no try. A throw from the manager reaches the caller.
         */
        @JvmStatic
        fun toolTipClicked(
            eventBusRequestBody: EventBusRequestBody,
        ) {
            SyrizoApplication.instance?.eventBusAnalyticsManager?.toolTipClicked(eventBusRequestBody)
        }
        /**
         * Firebase only. couponResponse must be non-null here, unlike couponApplied, which accepts
         * a null response.
         */
        @JvmStatic
        fun couponAppliedFailed(mContext: Context, couponResponse: CouponResponse, code: String, isFromPaymentPage: Boolean, isCouponTray: Boolean) {
            try {
                FirebaseAnalytics.couponAppliedFailed(mContext, couponResponse, code, isFromPaymentPage, isCouponTray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * No try. A throw from SegmentAnalytics skips the Firebase send and reaches the caller.
         */
        @JvmStatic
        fun LongTandCEvent(context: Context, where: String, couponCode: String, eligible: Boolean) {
            SegmentAnalytics.couponTrayTandC(context, where, couponCode, eligible)
            FirebaseAnalytics.couponTrayTandC(context, where, couponCode, eligible)
        }
        /**
         * Segment then event bus, with no try. The event bus is skipped when the application
         * instance or manager is null.
         */
        @JvmStatic
        fun CouponTrayClick(mContext: Context, couponData: CouponData) {
            SegmentAnalytics.couponTrayClick(mContext, couponData)
            SyrizoApplication.instance?.eventBusAnalyticsManager?.CouponTrayClick(mContext, couponData)
        }
        /**
         * The token and session wrappers from here to triggerSilentLogoutFlow call
         * SegmentAnalytics directly with no try. Unlike the guarded wrappers above, any exception
         * reaches the caller.
         */
        @JvmStatic
        fun triggerTokenMigrationCall(mContext: Context, className: String) {
            SegmentAnalytics.sendTokenMigrationCall(mContext, className)
        }
        @JvmStatic
        fun triggerTokenMigrationResponse(mContext: Context, responseCode: Int) {
            SegmentAnalytics.sendTokenMigrationResponse(mContext, responseCode)
        }
        @JvmStatic
        fun triggerTokenUpdated(mContext: Context) {
            SegmentAnalytics.sendTokenUpdated(mContext)
        }
        /**
         * retryCount is forwarded unchanged; counting attempts is left to the caller.
         */
        @JvmStatic
        fun triggerRefreshTokenCall(mContext: Context, retryCount: Int) {
            SegmentAnalytics.sendRefreshTokenCall(mContext, retryCount)
        }
        @JvmStatic
        fun triggerRefreshTokenExp(mContext: Context, retryCount: Int) {
            SegmentAnalytics.sendRefreshTokenExp(mContext, retryCount)
        }
        @JvmStatic
        fun triggerAuthRetrid(mContext: Context, retryCount: Int) {
            SegmentAnalytics.sendAuthRetrid(mContext, retryCount)
        }
        @JvmStatic
        fun triggerSignoutFlow(mContext: Context) {
            SegmentAnalytics.sendSignoutFlow(mContext)
        }
        @JvmStatic
        fun triggerSilentLogoutFlow(mContext: Context) {
            SegmentAnalytics.sendSilentLogoutFlow(mContext)
        }
        /**
         * area is the only field this banner event carries besides the context.
         */
        @JvmStatic
        fun sendBBBannerClickEvent(mContext: Context, area: String) {
            SegmentAnalytics.sendBBBannerClickEvent(mContext, area)
        }
        @JvmStatic
        fun sendNonServiceablePageLoad(mContext: Context, area: String) {
            SegmentAnalytics.sendNonServiceablePageLoad(mContext, area)
        }
        /**
         * The task receives the nullable list and event info unchanged; no emptiness check is made
         * here, unlike ratingNudgeViewed.
         */
        @JvmStatic
        fun ratingPageViewed(
            mContext: Context,
            productList: ArrayList<ItemList>?,
            eventInfo: EventInfo?,
            previouspagesource: String?,
            ratingType: String
        ) {
            CoroutineScope(Dispatchers.IO).async {
                ratingPageViewedTask(
                    mContext, productList,
                    eventInfo, previouspagesource, ratingType
                )
            }
        }
        /**
         * Plain companion vars, so one value is shared by every caller in the process. It starts
         * as null until some code assigns it.
         */
        var un_m_referrals_queue_tta: String? = null
        /**
         * Shared process-wide like the var above and null until set; nothing in this object reads
         * or writes it.
         */
        var userVerificationType: String? = null
        /**
         * Send Rating Nudge viewed event to Segment
         */
        fun ratingNudgeViewed(
            mContext: Context,
            productList: ArrayList<ItemList>?,
            eventInfo: EventInfo?, nudgeType: String,
            name: String,
            impressionSource: String
        ) {
            // The send is skipped unless productList is non-null and non-empty and eventInfo is
            // non-null. The check runs on the IO thread after this call returns, so it sees the
            // list as it is then, not as it was when passed.
            CoroutineScope(Dispatchers.IO).async {
                if (mContext != null && !productList.isNullOrEmpty() && null != eventInfo) {
                    SegmentAnalytics.ratingNudgeViewed(
                        mContext,
                        productList,
                        eventInfo, nudgeType, name, impressionSource
                    )
                }
            }
        }
        /**
         * Send Rating Nudge clicked event to Segment
         */
        fun ratingNudgeClicked(
            mContext: Context,
            productList: ArrayList<ItemList>?,
            eventInfo: EventInfo?,
            nudgeType: String,
            name: String,
            clickSource: String,
            clickType: String,
        ) {
            // Same guard as ratingNudgeViewed: with a null or empty list, or a null eventInfo, no
            // clicked event is sent and nothing is reported.
            CoroutineScope(Dispatchers.IO).async {
                if (mContext != null && !productList.isNullOrEmpty() && null != eventInfo) {
                    SegmentAnalytics.ratingNudgeClicked(
                        mContext,
                        productList,
                        eventInfo, nudgeType, name, clickSource, clickType
                    )
                }
            }
        }
        fun submitProductRating(
            context: Context,
            ratingProductRequest: ArrayList<RatingProductListRequest>,
            productList: ArrayList<ItemList>,
            eventInfo: EventInfo?, previouspagesource: String?
        ) {
            // The empty catch drops any exception without printing it, so a failed product-rating
            // event leaves no trace.
            try {
                SegmentAnalytics.submitProductRating(
                    context,
                    ratingProductRequest,
                    productList,
                    eventInfo, previouspagesource
                )
            } catch (e: Exception) {
            }
        }
        fun submitDeliveryRating(
            context: Context?,
            eventInfo: EventInfo?,
            ratingDeliveryRequest: ArrayList<RatingDeliveryRequest>,
            previouspagesource: String?,
            productList: ArrayList<ItemList>?
        ) {
            // context, eventInfo and productList may all be null and are forwarded. Exceptions are
            // dropped silently.
            try {
                SegmentAnalytics.submitDeliveryRating(
                    context,
                    eventInfo,
                    ratingDeliveryRequest, previouspagesource, productList
                )
            } catch (e: Exception) {
            }
        }

        /**
         * Converts home page product details to a product impression for Segment
         *
         * @param impressionPosition Position of product in its widget
         * @return productImpressionDTSO
         */
        fun convertProductDetailsToProductImpressionDTSO(
            impressionPosition: Int, productsData: Product_details?
        ): ProductImpressionDTSO {
            // The object is created before the try, so callers always get a ProductImpressionDTSO
            // back. If a step throws, the fields set before it keep their values and the rest keep
            // their defaults.
            val productImpressionDTSO = ProductImpressionDTSO()
            try {
                // Every impression built by this overload is tagged with the home-page source
                // constant, whatever screen calls it.
                productImpressionDTSO.impressionSource =
                    AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                // widgetPosition is zero-based and stored one-based: widgetPosition 2 becomes "3".
                // A null productsData or widgetPosition gives "0".
                productImpressionDTSO.impressionPosition = (productsData?.widgetPosition?.plus(1) ?: 0).toString()
                // With a null productsData, the !! throws a NullPointerException that the outer
                // catch prints. The caller then gets an object holding only the source and the "0"
                // position.
                productImpressionDTSO.productId = productsData!!.id
                productImpressionDTSO.hpWidgetId = productsData.widgetId
                productImpressionDTSO.productName = productsData.name
                productImpressionDTSO.productPrice = productsData.base_price.toString()
                productImpressionDTSO.impressionSourceInfo = productsData.widgetName
                // The position inside the widget is also shifted to one-based: impressionPosition
                // 0 becomes "1".
                productImpressionDTSO.secondaryPosition = (impressionPosition + 1).toString()
                // The inner try keeps a failure in the discount maths from stopping the
                // availability and weight fields below.
                try {
                    if (productsData.base_discount > 0) {
                        // base_discount is read as a percentage of base_price. For 20.0 percent of
                        // 500.0, d becomes 100.0 here and 400.0 on the next line.
                        var d: Double = productsData.base_discount / 100 * productsData.base_price
                        d = productsData.base_price - d
                        // roundToInt rounds half away from zero, so 399.5 is stored as "400",
                        // without a decimal part.
                        productImpressionDTSO.discountedPrice = d.roundToInt().toString()
                    } else {
                        // With no positive discount the field is the string "0.0", not the base
                        // price, and is formatted differently from the rounded whole-number
                        // branch.
                        productImpressionDTSO.discountedPrice = "0.0"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A slot_available of exactly 2 selects slot_custom_message; any other value,
                // including 0 and 1, uses next_available_by.
                if (productsData.slot_available == 2) {
                    // Html.fromHtml turns the markup into styled text and toString keeps only the
                    // characters, so "<b>Tomorrow</b>" is stored as "Tomorrow".
                    productImpressionDTSO.availability = Html.fromHtml(
                        productsData.slot_custom_message
                    )
                        .toString()
                } else {
                    productImpressionDTSO.availability = Html.fromHtml(
                        productsData.next_available_by
                    )
                        .toString()
                }

                // The comparison is case-sensitive and exact, so only the string "TEST" sets the
                // flag to 1; null or any other value gives 0.
                productImpressionDTSO.gtnFlag = if (productsData.fnsGrossWtExp == "TEST") 1 else 0

                // Format net weight
                val fnsNet = productsData.weightAndPieceDetails.value +
                        productsData.weightAndPieceDetails.unit
                // The net weight is the value followed directly by the unit with no space, so
                // "500" and "g" give "500g".
                productImpressionDTSO.gtnNetWeight =
                    if (fnsNet == null) "NA" else fnsNet

                // Get gross weight from weightAndPieceDetails
                productImpressionDTSO.gtnGrossWeight =
                    if (productsData.fnsGrossWtExp == "TEST") {
                        // Gross weight is filled only under the same "TEST" condition as gtnFlag,
                        // and falls back to "NA" when displayWeight or its value is null.
                        productsData.weightAndPieceDetails.displayWeight?.value ?: "NA"
                    } else {
                        "NA"
                    }
            } catch (e: Exception) {
                // Any failure outside the inner discount try is printed here, and the partly
                // filled object is still returned.
                e.printStackTrace()
            }
            return productImpressionDTSO
        }
        /**
         * convert product details to dtso obj.
         */
        fun convertProductDetailsToProductImpressionDTSO(
            pageName: String, impressionPosition: Int,
            productsData: Product_details?
        ): ProductImpressionDTSO {
            // Unlike the first overload, this one takes the impression source from pageName,
            // tolerates a null product without throwing, and copies the discounted price as given
            // instead of computing it.
            val productImpressionDTSO = ProductImpressionDTSO()
            try {
                productImpressionDTSO.impressionSource = pageName
                // The position comes from the argument, made one-based: 4 becomes "5". The widget
                // position is stored separately below.
                productImpressionDTSO.impressionPosition = (impressionPosition + 1).toString()
                // With a null productsData only the source and position are set, and the object is
                // returned without any exception.
                if (productsData != null) {
                    productImpressionDTSO.productId = productsData.id
                    productImpressionDTSO.hpWidgetId = productsData.widgetId
                    productImpressionDTSO.productName = productsData.name
                    productImpressionDTSO.productPrice = productsData.base_price.toString()
                    // This overload fills impressionSourceInfo with the product id, where the
                    // first overload uses the widget name.
                    productImpressionDTSO.impressionSourceInfo = productsData.id
                    productImpressionDTSO.widgetsPosition = productsData.widgetPosition
                    // price_after_discount is converted with toString as is, so no rounding or
                    // percentage maths happens here.
                    productImpressionDTSO.discountedPrice =
                        productsData.price_after_discount.toString()
                    // Same rule as the first overload: only slot_available equal to 2 uses the
                    // custom slot message.
                    if (productsData.slot_available == 2) {
                        productImpressionDTSO.availability = Html.fromHtml(
                            productsData.slot_custom_message
                        ).toString()
                    } else {
                        productImpressionDTSO.availability = Html.fromHtml(
                            productsData.next_available_by
                        )
                            .toString()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return productImpressionDTSO
        }
        /**
         * The event bus is sent first, with cart, click-source and address-id details. Segment
         * then gets only the click source, info and count. A null manager skips the first send
         * without throwing, so Segment still runs.
         */
        fun sendalladdressesViewed(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressCount: Int,
            cartData: CartData?, infoList: List<ProductClickSourceInfo>?,
            addressId: Long? = null,
            addressIds: List<Long>? = null
        ) {
            try {
                SyrizoApplication.instance?.eventBusAnalyticsManager?.sendalladdressesViewed(
                    mContext,
                    clickSource,
                    clickSourceInfo, addressCount,
                    cartData, infoList, addressId, addressIds
                )
                SegmentAnalytics.sendalladdressesViewed(
                    mContext,
                    clickSource,
                    clickSourceInfo, addressCount
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Segment is sent before the event bus. isFromAccountMenu reaches only the event-bus copy,
         * and one try covers both.
         */
        fun addressinputpageViewed(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressId: String,
            addressLabel: String,
            isFromAccountMenu: Boolean
        ) {
            try {
                SegmentAnalytics.addressinputpageViewed(
                    mContext,
                    clickSource,
                    clickSourceInfo, addressId, addressLabel
                )
                SyrizoApplication.instance?.eventBusAnalyticsManager?.addressinputpageViewed(
                    mContext, clickSource, clickSourceInfo, addressId,
                    addressLabel, isFromAccountMenu
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Segment only. The address id and label are Strings here, while the delete and edit
         * methods below take the id as an Int.
         */
        fun addressLabelClicked(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            addressId: String,
            addressLabel: String
        ) {
            try {
                SegmentAnalytics.addressLabelClicked(
                    mContext,
                    clickSource,
                    clickSourceInfo, addressId, addressLabel
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun filterClicked(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            productCount: Int,
            filterState: String,
            bottomSheetCatId: Int,
            bottomSheetCatName: String
        ) {
            // Segment receives bottomSheetCatId as a String and the event bus as an Int. The
            // event-bus call receives the id and name twice, as the third-from-last and last pairs
            // of its arguments.
            try {
                SegmentAnalytics.filterClicked(
                    mContext, clickSource, clickSourceInfo, productCount,
                    filterState, bottomSheetCatId.toString(), bottomSheetCatName
                )
                SyrizoApplication.instance?.eventBusAnalyticsManager?.filterClicked(
                    mContext, clickSource, clickSourceInfo, productCount,
                    filterState, bottomSheetCatId, bottomSheetCatName, bottomSheetCatId,
                    bottomSheetCatName
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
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
                // Both sinks receive the same thirteen arguments in the same order. A Segment
                // failure skips the event-bus send.
                SegmentAnalytics.filterApplied(
                    mContext, clickSource, clickSourceInfo,
                    filterAttributeName, filterSubAttributeName, filteridapplied,
                    subfilteridapplied, productCount, categoryId, categoryName, filterState,
                    filternamecount, filtervaluecount
                )
                SyrizoApplication.instance?.eventBusAnalyticsManager?.filterApplied(
                    mContext, clickSource, clickSourceInfo,
                    filterAttributeName, filterSubAttributeName, filteridapplied,
                    subfilteridapplied, productCount, categoryId, categoryName, filterState,
                    filternamecount, filtervaluecount
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * No try, so a SegmentAnalytics failure reaches the caller. Omitted counts default to 0
         * and nudgeType to an empty string.
         */
        @JvmStatic
        fun sendNudgeEvent(
            context: Context?,
            page: String?,
            nudgeMessage: String?,
            state: Boolean?,
            nudgeType: String = "",
            itemCount: Int = 0,
            couponCount: Int = 0,
            availableCount: Int = 0
        ) {
            SegmentAnalytics.nudgeShown(context,page, nudgeMessage, state,nudgeType,itemCount,couponCount,availableCount)
        }
        /**
         * The referral wrappers take no context and report to Segment only, printing any
         * exception.
         */
        fun referralBannerVisibility(bannerType: String, clickSource: String) {
            try {
                SegmentAnalytics.sendReferralBannerVisibility(bannerType, clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun referralScreenViewed(clickSource: String) {
            try {
                SegmentAnalytics.sendReferralScreenViewed(clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun referralInitiated(clickSource: String) {
            try {
                SegmentAnalytics.sendReferralInitiated(clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * java.lang.Exception is the class that Kotlin's Exception aliases, so these spin-wheel
         * catches behave exactly like the others.
         */
        fun spinWheelOpened(milestone_id: String, reward_id: String, landingScreen: String) {
            try {
                SegmentAnalytics.sendSpinWheelOpened(milestone_id, reward_id, landingScreen)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        fun spinWheelDone(milestone_id: String, reward_id: String, landingScreen: String) {
            try {
                SegmentAnalytics.sendSpinWheelDone(milestone_id, reward_id, landingScreen)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        /**
         * This wrapper calls sendWheelRewardShown, and spinWheelClose calls sendWheelRewardClose.
         * The SegmentAnalytics names differ from the wrapper names.
         */
        fun spinWheelRewardShown(milestone_id: String, reward_id: String) {
            try {
                SegmentAnalytics.sendWheelRewardShown(milestone_id, reward_id)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        fun spinWheelClose(milestone_id: String, reward_id: String, landingScreen: String) {
            try {
                SegmentAnalytics.sendWheelRewardClose(milestone_id, reward_id, landingScreen)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        fun spinWheelQnaShown(milestone_id: String, reward_id: String, landingScreen: String) {
            try {
                SegmentAnalytics.spinWheelQnaShown(milestone_id, reward_id, landingScreen)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        /**
         * answer is the extra field beyond milestone, reward and landing screen, sent to Segment
         * as given.
         */
        fun spinWheelQnaOptionSelect(
            milestone_id: String,
            reward_id: String,
            landingScreen: String,
            answer: String
        ) {
            try {
                SegmentAnalytics.sendWheelQnaOptionSelect(
                    milestone_id,
                    reward_id,
                    landingScreen,
                    answer
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        /**
         * status is sent to Segment exactly as received; no value is checked or mapped here.
         */
        fun spinWheelQnaSubmitClick(
            milestone_id: String,
            reward_id: String,
            landingScreen: String,
            status: String
        ) {
            try {
                SegmentAnalytics.sendWheelQnaSubmitClick(
                    milestone_id,
                    reward_id,
                    landingScreen,
                    status
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        //#region Order Tracking
        fun orderTrackingShipmentStatusPageViewed(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel,
        ) {
            // catch (_: Exception) discards the error unnamed. Failures in this and several
            // order-tracking methods below are neither printed nor rethrown.
            try {

                SegmentAnalytics.orderTrackingShipmentStatusPageViewed(context, eventInfoObject)
            } catch (_: Exception) {
            }
        }
        /**
         * orderChargeList may be null and goes to both sinks. response is passed only to the
         * event-bus call.
         */
        fun orderTrackingOrderDetailsPageViewed(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel,
            orderChargeList: ArrayList<OrderCharge>?,
            response: OrderDetails,
        ) {
            try {
                SegmentAnalytics.orderTrackingOrderDetailsPageViewed(
                    context,
                    eventInfoObject,
                    orderChargeList
                )
                // The manager is reached through getInstance() here, where methods above use the
                // instance property; both are null-checked with safe calls before use.
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderDetailsPageViewedEvent(
                    context,
                    eventInfoObject,
                    orderChargeList,
                    response
                )
            } catch (_: Exception) {
            }
        }
        /**
         * Segment gets only the event model, while the event bus also gets shipment, status, SLA,
         * type, parent order and slot. This method prints its exception instead of dropping it.
         */
        fun orderTrackingCancelOrderClick(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel,
            shipmentId: String?,
            shipmentStatus: String,
            slaStatus: String,
            shipmentType: String,
            parentOrderId: String?,
            deliverySlot: String?,
        ) {
            try {
                SegmentAnalytics.orderTrackingCancelOrderClick(context, eventInfoObject)
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.orderTrackingCancelOrderClick(
                    context,
                    eventInfoObject,
                    shipmentId,
                    shipmentStatus,
                    slaStatus,
                    shipmentType,
                    parentOrderId,
                    deliverySlot
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        /**
         * Event bus only; OrderCancellationMeta is forwarded together with the shipment details
         * unchanged.
         */
        fun orderTrackingCancelOrderOptionClick(
            context: Context,
            eventInfoObject: OrderCancellationMeta,
            shipmentId: String?,
            userType: String,
            shipmentStatus: String?,
            slaStatus: String?,
            shipmentType: String?,
            parentOrderId: String,
            deliverySlot: String,
        ) {
            try {
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.orderTrackingCancelOrderOptionClick(
                    context,
                    eventInfoObject,
                    shipmentId,
                    userType,
                    shipmentStatus,
                    slaStatus,
                    shipmentType,
                    parentOrderId,
                    deliverySlot
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Segment only. orderAmount may be null and is passed as a Double, not formatted.
         */
        fun orderTrackingRetryPaymentClick(
            context: Context,
            parentOrderId: String?,
            orderAmount: Double?,
            orderCreatedAt: String?,
            timestamp: String?,
            pageSource: String?,
        ) {
            try {
                SegmentAnalytics.orderTrackingRetryPaymentClick(
                    context,
                    parentOrderId,
                    orderAmount,
                    orderCreatedAt,
                    timestamp,
                    pageSource
                )
            } catch (_: Exception) {
            }
        }
        /**
         * Segment only, with exceptions dropped silently.
         */
        fun orderTrackingDownloadInvoiceClick(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel,
        ) {
            try {
                SegmentAnalytics.orderTrackingDownloadInvoiceClick(context, eventInfoObject)
            } catch (_: Exception) {
            }
        }
        fun orderTrackingCallDEClick(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel,
        ) {
            try {
                SegmentAnalytics.orderTrackingCallDEClick(context, eventInfoObject)
            } catch (_: Exception) {
            }
        }
        /**
         * Segment only, with the two slot-modify booleans forwarded as received.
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
            parentOrderId: String,
        ) {
            try {
                SegmentAnalytics.orderTrackingHelpPageViewed(
                    context, pageSource, sourceInfo,
                    shipmentStatus, deliverySlot, isSlotModifyViewed, isSlotModifyActive,
                    shipmentId, parentOrderId
                )
            } catch (_: Exception) {
            }

        }
        /**
         * Despite the order-tracking name, this calls sendRewardWidgetShown, and
         * orderTrackingWidgetClicked calls sendRewardWidgetClick.
         */
        fun orderTrackingWidgetViewed(context: Context, pageSource: String) {
            try {
                SegmentAnalytics.sendRewardWidgetShown(context, pageSource)
            } catch (_: Exception) {
            }

        }
        fun orderTrackingWidgetClicked(context: Context, pageSource: String) {
            try {
                SegmentAnalytics.sendRewardWidgetClick(context, pageSource)
            } catch (_: Exception) {
            }

        }
        /**
         * Companion twin of the instance trackSegmentEvent. It has no try, so a failure reaches
         * the caller.
         */
        fun trackSegmentEvent(
            context: Context,
            eventName: String,
            eventProperties: Properties?,
        ) {
            SegmentAnalytics.trackSegmentEvent(context, eventName, eventProperties)
        }
        /**
         * Takes no arguments and sends a fixed Segment event, printing any exception.
         */
        fun paymentTryAnotherPayment() {
            try {
                SegmentAnalytics.sendPaymentTryAnotherPayment()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun sendOrderModifyClicked(
            context: Context,
            pageSource: String,
            cta: String,
            shipmentStatus: String,
            deliverySlot: String,
            shipmentId: String,
            parentOrderId: String,
            slaStatus: String,
            shipmentType: String,
        ) {
            try {
                // Segment gets seven fields. slaStatus and shipmentType reach only the event-bus
                // copy, which is skipped if Segment throws.
                SegmentAnalytics.sendOrderModifyCTAClicked(
                    context, pageSource, cta, shipmentStatus,
                    deliverySlot, shipmentId, parentOrderId
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendOrderModifyCTAClicked(
                    context,
                    pageSource,
                    cta,
                    shipmentStatus,
                    deliverySlot,
                    shipmentId,
                    parentOrderId,
                    slaStatus,
                    shipmentType
                )
            } catch (_: Exception) {
            }
        }
        fun sendSlotModifyPageViewed(
            context: Context,
            pageSource: String,
            currentSlot: String,
            dateTab: String,
            isNoSlotAvailable: Boolean,
            shipmentId: String,
            parentOrderId: String,
            shipmentStatus: String,
            earliestAvailableSlot: String,
            slaStatus: String,
            shipmentType: String,
            selectedTimeSlotLabel: String,
        ) {
            // Segment receives the first nine values. slaStatus, shipmentType and
            // selectedTimeSlotLabel go only to the event bus.
            try {
                SegmentAnalytics.sendSlotModifyPageViewed(
                    context,
                    pageSource,
                    currentSlot,
                    dateTab,
                    isNoSlotAvailable,
                    shipmentId,
                    parentOrderId,
                    shipmentStatus,
                    earliestAvailableSlot
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyPageViewed(
                    context,
                    pageSource,
                    currentSlot,
                    dateTab,
                    isNoSlotAvailable,
                    shipmentId,
                    parentOrderId,
                    shipmentStatus,
                    earliestAvailableSlot,
                    slaStatus,
                    shipmentType,
                    selectedTimeSlotLabel
                )
            } catch (_: Exception) {
            }
        }
        fun sendSlotModifySlotSelected(
            context: Context,
            pageSource: String,
            currentSlot: String,
            dateTab: String,
            isNoSlotAvailable: Boolean,
            shipmentId: String,
            parentOrderId: String,
            prevSlotSelected: String,
            newSlotSelected: String,
            shipmentStatus: String,
            earliestAvailableSlot: String,
            slaStatus: String,
            shipmentType: String,
        ) {
            // Segment receives eleven values. slaStatus and shipmentType are added only for the
            // event bus.
            try {
                SegmentAnalytics.sendSlotModifySlotSelected(
                    context,
                    pageSource,
                    currentSlot,
                    dateTab,
                    isNoSlotAvailable,
                    shipmentId,
                    parentOrderId,
                    prevSlotSelected,
                    newSlotSelected,
                    shipmentStatus,
                    earliestAvailableSlot
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifySlotSelected(
                    context,
                    pageSource,
                    currentSlot,
                    dateTab,
                    isNoSlotAvailable,
                    shipmentId,
                    parentOrderId,
                    prevSlotSelected,
                    newSlotSelected,
                    shipmentStatus,
                    earliestAvailableSlot,
                    slaStatus,
                    shipmentType
                )
            } catch (_: Exception) {
            }
        }
        fun sendSlotModifySlotSubmitted(
            context: Context,
            pageSource: String,
            prevSlot: String,
            newSlot: String,
            dateTab: String,
            isNoSlotAvailable: Boolean,
            shipmentId: String,
            parentOrderId: String,
            shipmentStatus: String,
            earliestAvailableSlot: String,
            slaStatus: String,
            shipmentType: String,
        ) {
            // Segment receives the previous and new slot plus shipment data. SLA status and
            // shipment type go only to the event bus.
            try {
                SegmentAnalytics.sendSlotModifySlotSubmitted(
                    context,
                    pageSource,
                    prevSlot,
                    newSlot,
                    dateTab,
                    isNoSlotAvailable,
                    shipmentId,
                    parentOrderId,
                    shipmentStatus,
                    earliestAvailableSlot
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifySlotSubmitted(
                    context,
                    pageSource,
                    prevSlot,
                    newSlot,
                    dateTab,
                    isNoSlotAvailable,
                    shipmentId,
                    parentOrderId,
                    shipmentStatus,
                    earliestAvailableSlot,
                    slaStatus,
                    shipmentType
                )
            } catch (_: Exception) {
            }
        }
        fun sendSlotModifySuccess(
            context: Context,
            pageSource: String,
            shipmentId: String,
            parentOrderId: String,
            shipmentStatus: String,
            slaStatus: String,
            shipmentType: String,
            prevConfirmedSlot: String,
            deliverySlot: String,
        ) {
            try {
                // Segment gets five fields. The event-bus method is sendSlotModifySuccessOpened,
                // which also receives the previous confirmed slot and delivery slot.
                SegmentAnalytics.sendSlotModifySuccess(
                    context,
                    pageSource,
                    shipmentId,
                    parentOrderId,
                    shipmentStatus
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifySuccessOpened(
                    context,
                    pageSource,
                    shipmentId,
                    parentOrderId,
                    shipmentStatus,
                    slaStatus,
                    shipmentType,
                    prevConfirmedSlot,
                    deliverySlot
                )
            } catch (_: Exception) {
            }
        }
        fun sendSlotModifySuccessPopUpClosed(
            context: Context,
            shipmentStatus: String,
            shipmentId: String?,
            slaStatus: String,
            shipmentType: String,
            parentOrderId: String,
            previousSlot: String,
            deliverySlot: String,
        ) {
            try {
                // Event bus only. shipmentId may be null, and any exception is dropped silently.
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifySuccessClosed(
                    context,
                    shipmentStatus,
                    shipmentId,
                    slaStatus,
                    shipmentType,
                    parentOrderId,
                    previousSlot,
                    deliverySlot
                )
            } catch (_: Exception) {
            }
        }
        //    CheckoutV2 SlotModification

        fun sendSlotModifyFail(
            context: Context,
            pageSource: String,
            shipmentId: String,
            parentOrderId: String,
            shipmentStatus: String,
            errorCode: String,
            errorMessage: String,
            slaStatus:String,
            shipmentType : String,
            deliverySlot:String
        ) {
            // The event-bus call here is sendSlotModifyFailPopUpOpened, the same method the
            // wrapper below calls. Calling both for one failure records that event twice.
            try {
                SegmentAnalytics.sendSlotModifyFail(
                    context,
                    pageSource,
                    shipmentId,
                    parentOrderId,
                    shipmentStatus,
                    errorCode,
                    errorMessage
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyFailPopUpOpened(
                    context,shipmentStatus,errorCode,errorMessage,shipmentId,slaStatus,shipmentType,parentOrderId,deliverySlot
                )
            }catch (e:Exception){}
        }

        /**
         * No try and a nullable context. The manager receives the arguments in this signature's
         * order.
         */
        fun sendSlotModifyFailPopUpOpened(
            context: Context?,
            shipmentStatus: String,
            errorCode: String,
            errorMessage: String,
            shipmentId: String?,
            slaStatus:String,
            shipmentType : String,
            parentOrderId: String,
            deliverySlot: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyFailPopUpOpened(
                context,shipmentStatus,errorCode,errorMessage,shipmentId,slaStatus,shipmentType,parentOrderId,deliverySlot
            )
        }
        /**
         * Mirror of the popup-opened wrapper above, sending the closed event to the event bus only
         * and with no try.
         */
        fun sendSlotModifyFailPopUpClosed(
            context: Context?,
            shipmentStatus: String,
            errorCode: String,
            errorMessage: String,
            shipmentId: String?,
            slaStatus:String,
            shipmentType : String,
            parentOrderId: String,
            deliverySlot: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyFailPopUpClosed(
                context,shipmentStatus,errorCode,errorMessage,shipmentId,slaStatus,shipmentType,parentOrderId,deliverySlot
            )
        }
        // AddOn Analytics
        fun addOnPopupOpened(
            addOnsBasicData: AddOnsBasicData, clickedSource: String,
            cartSourceInfo: String,
            associationtypecount: Int, associationcount: Int, position: Int,
            context: Context?, itemQuantity: Int, hasAddon: Boolean
        ) {
            // The context goes only to Segment, while itemQuantity and hasAddon go only to the
            // event bus. A Segment failure skips the event-bus copy silently.
            try {
                SegmentAnalytics.addOnPopupOpened(
                    addOnsBasicData,
                    clickedSource,
                    cartSourceInfo,
                    associationtypecount,
                    associationcount,
                    position,
                    context
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addonPopupOpen(
                    addOnsBasicData,
                    clickedSource,
                    cartSourceInfo,
                    associationtypecount,
                    associationcount,
                    position,
                    itemQuantity,
                    hasAddon
                )
            }catch (e:Exception){}
        }
        /**
         * Segment receives eventName and the event bus receives eventType, so the two sinks can
         * record different labels for one action.
         */
        fun rewardEvents(context: Context?, eventName: String, eventType: String) {
            try{
                SegmentAnalytics.sendRewardPopupEvents(context, eventName)
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.rewardPopupEvents(eventType)
            }catch (e: Exception){}
        }
        fun addOnPopupClosed(addOnsBasicData: AddOnsBasicData?, clickedSource: String, cartSourceInfo: String,
                             associationtypecount: Int,
                             associationcount: Int, position: Int,
                             itemQuantity: Int, hasAddon: Boolean) {
            // addOnsBasicData may be null here, unlike addOnPopupOpened. Neither sink gets a
            // context.
            try {
                SegmentAnalytics.addOnPopupClosed(
                    addOnsBasicData,
                    clickedSource,
                    cartSourceInfo,
                    associationtypecount,
                    associationcount,
                    position
                )
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addonPopupClose(
                    addOnsBasicData,
                    clickedSource,
                    cartSourceInfo,
                    associationtypecount,
                    associationcount,
                    position,
                    itemQuantity,
                    hasAddon
                )
            } catch (e: Exception){}
        }
        fun convertCrossSellProductToImpressionDTSO(impressionPosition: Int, productsData: CrossSellProduct): ProductImpressionDTSO {
            // Built before the try, so a failure mid-way still returns the object with the fields
            // set so far.
            val productImpressionDTSO = ProductImpressionDTSO()
            try {
                // Cross-sell impressions are always tagged with the cart source and the
                // exclusive-offer info constant below.
                productImpressionDTSO.impressionSource = AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_CART
                // The position is one-based: impressionPosition 0 becomes "1".
                productImpressionDTSO.impressionPosition = (impressionPosition + 1).toString()
                productImpressionDTSO.productId = productsData.productId
                // Widget id and category fields are set to empty strings because a cross-sell
                // product here carries none.
                productImpressionDTSO.hpWidgetId = ""
                productImpressionDTSO.productName = productsData.prName
                productImpressionDTSO.productPrice = productsData.basePrice.toString()
                productImpressionDTSO.categoryId = ""
                productImpressionDTSO.categoryName = ""
                productImpressionDTSO.impressionSourceInfo = AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_INFO_EXCLUSIVE_OFFER
                // A null price counts as 0 in the comparison. basePrice 500 with discountedPrice
                // 450 gives "450", equal prices give "0", and a null discountedPrice with a
                // positive basePrice gives "null".
                productImpressionDTSO.discountedPrice = (if ((productsData.basePrice ?: 0) > (productsData.discountedPrice ?: 0)) productsData.discountedPrice else 0).toString()
                // Both availability fields take the same nextAvailableBy text with its markup
                // stripped.
                productImpressionDTSO.availability = Html.fromHtml(productsData.nextAvailableBy).toString()
                productImpressionDTSO.slotavailability = Html.fromHtml(productsData.nextAvailableBy).toString()
            }
            catch (ex:Exception) {
                ex.printStackTrace()
            }
            return productImpressionDTSO
        }
        /**
         * Event bus only, with no try; shipmentStatus and context may be null.
         */
        fun sendSlotModifyPageClosed(
            context: Context?,
            shipmentStatus: String?,
            currentSlotLabel: String,
            selectedDateLabel:String,
            isNoSlotAvailable: Boolean,
            earliestAvailableSlot: String,
            shipmentId: String,
            slaStatus: String,
            shipmentType: String,
            parentOrderId: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyPageClosed(
                context, shipmentStatus, currentSlotLabel,selectedDateLabel,isNoSlotAvailable,earliestAvailableSlot,shipmentId,slaStatus,shipmentType,parentOrderId
            )
        }
        /**
         * A null userType is replaced by an empty string before reaching the event bus; the other
         * nullable values pass through unchanged.
         */
        fun sendSlotModifyOnSlotDateSelected(
            context: Context?,
            shipmentStatus: String?,
            dateTab: String?,
            shipmentId: String?,
            userType: String?,
            slaStatus: String,
            shipmentType: String,
            parentOrderId: String,
            deliverySlot:String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSlotModifyOnSlotDateSelected(
                context, shipmentStatus, dateTab,shipmentId,userType ?: "",slaStatus,shipmentType,parentOrderId,deliverySlot
            )
        }
        // Search View Analytics
        fun EventWidgetClicked(context: Context?, catId: Int?, catName: String?) {
            // Segment receives only the context. The category id and name, either of which may be
            // null, go to the event bus.
            SegmentAnalytics.EventWidgetClicked(context)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.EventWidgetClicked(
                context,
                catId,
                catName
            )
        }
        /**
         * Segment only. pageName defaults to "search" when the caller omits it.
         */
        fun rmEventWidgetClicked(context: Context?, catId: Int?, catName: String?,pageName:String="search") {
            SegmentAnalytics.EventWidgetClicked(context, pageName)
        }
        /**
         * The search wrappers report to the event bus only. Nothing is sent when the application
         * instance or manager is null.
         */
        fun sendSearchPageViewed(context: Context?,previouspagesource :String?,sourceInfo :String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSearchPageViewed(context,previouspagesource,sourceInfo)
        }
        fun sendSearchResultPageViewed(context: Context?, previouspagesource: String?, searchString: String?, searchResultsCount: Int?,sourceInfo: String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSearchResultPageViewed(context,previouspagesource,searchString,searchResultsCount,sourceInfo)
        }
        /**
         * All nine search-result values, most of them nullable, are forwarded unchanged in
         * signature order.
         */
        fun sendSearchResult(context: Context?, previouspagesource: String?, searchString: String?, searchResultsCount: Int?, resultProductId: String?, resultProductName: String?, primaryIndex: Int?, isResultExpress: Boolean?, availability: String?) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendSearchResult(context,previouspagesource,searchString,searchResultsCount,resultProductId,resultProductName,primaryIndex,isResultExpress,availability)
        }
        // Address Module Analytics
        fun addressSelectClick(mContext: Context, typeOfClick : String) {
            // Segment then event bus, with no try, so a Segment failure reaches the caller and
            // skips the event bus.
            SegmentAnalytics.addressSelectClick(mContext, typeOfClick)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addressSelectClick(mContext, typeOfClick)
        }
        /**
         * This signature lists clickSourceInfo before clickSource, and the event-bus call keeps
         * that same order.
         */
        fun addressPageAddNewAddressClick(mContext : Context, clickSourceInfo: String, clickSource: String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addressPageAddNewAddressClick(mContext, clickSourceInfo, clickSource)
        }
        fun saveAddressClick(mContext: Context, clickSource: String, clickSourceInfo: String, saveAsType :String,
                             addressId:String?, currentLatitude:String?, currentLongitude:String?) {
            // Segment receives the latitude and longitude strings, and the event bus receives the
            // save type and address id instead.
            SegmentAnalytics.saveAddressClick(mContext, clickSource, clickSourceInfo, currentLatitude, currentLongitude)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.saveAddressClick(mContext, clickSource, clickSourceInfo, saveAsType, addressId)
        }
        fun addressProceedClick(mContext : Context, clickSourceInfo: String, clickSource: String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addressProceedClick(mContext, clickSourceInfo, clickSource)
        }
        /**
         * addressId is an Int here, while saveAddressClick takes it as a nullable String.
         */
        fun editAddressClick(mContext : Context, clickSource: String, clickSourceInfo: String, labelType : String, addressId:Int) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.editAddressClick(mContext, clickSource, clickSourceInfo, labelType, addressId)
        }

        /**
         * The three delete wrappers send to the event bus only, with no try, and pass an Int
         * address id and label type.
         */
        @JvmStatic
        fun addressDeleteClick(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            labelType: String,
            addressId: Int
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addressDeleteClick(
                mContext,
                clickSource,
                clickSourceInfo,
                labelType,
                addressId
            )
        }
        @JvmStatic
        fun addressDeletePopupOpened(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            labelType: String,
            addressId: Int
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.addressDeletePopupOpened(
                mContext,
                clickSource,
                clickSourceInfo,
                labelType,
                addressId
            )
        }
        /**
         * click_name is the one extra field the confirmation carries compared with the delete
         * click and popup events.
         */
        @JvmStatic
        fun deleteAddressConfirm(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            click_name: String,
            labelType: String,
            addressId: Int
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.deleteAddressConfirm(
                mContext,
                clickSource,
                clickSourceInfo,
                click_name,
                labelType,
                addressId
            )
        }
        /**
         * Event bus only. Callers must pass an ArrayList of slot mappings, not any List.
         */
        @JvmStatic
        fun placeOrderClickOnPaymentPage(
            mContext: Context,
            paymentmethod: String,
            finalAmount: Float,
            walletused: Boolean,
            cartValue: String,
            meatopiaSelectedPlan: String,
            cartData: CartData,
            infoList: List<ProductClickSourceInfo>,
            productSlotSelectionMappings: ArrayList<ProductSlotSelectionMapping>,
            productEventsData: ProductData,
            paymentMethodInfo1: String,
            paymentMethodInfo2: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.placeOrderClickOnPaymentPage(
                mContext,
                paymentmethod,
                finalAmount,
                walletused,
                cartValue,
                meatopiaSelectedPlan,
                cartData,
                infoList,
                productSlotSelectionMappings,
                productEventsData,
                paymentMethodInfo1,
                paymentMethodInfo2
            )
        }
        /**
         * Both wallet wrappers report to the event bus only and send nothing when the manager is
         * missing.
         */
        @JvmStatic
        fun sendWalletClickEvents(context: Context, clickName: String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendWalletClickEvents(context, clickName)
        }
        @JvmStatic
        fun sendWalletPageViewedEvents(context: Context, pageName: String) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendWalletPageViewedEvents(context, pageName)
        }
        // region post order events

        @JvmStatic
        fun sendPostOrderUserNudgeEventViewed(context: Context, data: NudgeData) {
            // NudgeData is handed over whole; choosing which fields to send is left to the
            // event-bus manager.
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderUserNudgeEventViewed(context, data)
        }
        @JvmStatic
        fun sendPostOrderUserNudgeEventClicked(context: Context, data: NudgeData) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderUserNudgeEventClicked(context, data)
        }
        /**
         * The context parameter is named it. The event-bus method called is
         * sendPostOrderUserShipmentTrackingPageViewed, not an order-details method.
         */
        @JvmStatic
        fun sendPostOrderUserOrderDetailsPageViewed(
            it: Context,
            response: ShipmentDetailsResponse,
            previousPageSource: String?,
            deliverySlot: String?,
            onRefresh: Boolean,
            slaStatus: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderUserShipmentTrackingPageViewed(
                it,
                response,
                previousPageSource,
                deliverySlot,
                onRefresh,
                slaStatus
            )
        }
        /**
         * response and several ids may be null and are forwarded unchanged to the event bus.
         */
        @JvmStatic
        fun sendPostOrderHelpClickedEvent(
            context: Context,
            response: ShipmentDetailsResponse?,
            previousPageSource: String?,
            parentOrderId: String?,
            shipmentId: String?,
            paymentStatus: String?,
            slaStatus: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderHelpClickedEvent(
                context,
                response,
                previousPageSource,
                parentOrderId,
                shipmentId,
                paymentStatus,
                slaStatus
            )
        }
        /**
         * refundDetails is required while the shipment response may be null; both go to the event
         * bus only.
         */
        @JvmStatic
        fun sendPostOrderRefundViewMoreClicked(
            context: Context,
            refundDetails: RefundDetails,
            shipmentResponse: ShipmentDetailsResponse?,
            deliverySlot: String?,
            shipmentId: String?,
            shipmentType: String,
            shipmentStatus: String?,
            parentOrderId: String?,
            slaStatus: String
        ) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderRefundViewMoreClicked(
                context,
                refundDetails,
                shipmentResponse,
                deliverySlot,
                shipmentId,
                shipmentType,
                shipmentStatus,
                parentOrderId,
                slaStatus
            )
        }
        // endregion

        @JvmStatic
        fun slotPopupOpen(context: Context?, bottomSheetData: ShipmentEventModel?) {
            // Segment gets the context and the possibly null model, while the event bus gets only
            // the model.
            SegmentAnalytics.slotPopupOpen(context, bottomSheetData)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.slotPopupOpen(bottomSheetData)
        }
        @JvmStatic
        fun slotPopupClose(context: Context?, bottomSheetData: ShipmentEventModel?) {
            SegmentAnalytics.slotPopupClose(context, bottomSheetData)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.slotPopupClose(bottomSheetData)
        }
        /**
         * All five values go unchanged to both sinks, Segment first, with no try.
         */
        @JvmStatic
        fun sendInfinitiClickEvents(
            context: Context,
            clickName: String,
            clickType: String,
            cName: String,
            pageName: String
        ) {
            SegmentAnalytics.sendInfinitiClickEvent(context, clickName, clickType, cName, pageName)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiClickEvent(
                context,
                clickName,
                clickType,
                cName,
                pageName
            )
        }
        /**
         * Sends the page view to both sinks with identical arguments, Segment first and with no
         * try.
         */
        @JvmStatic
        fun sendPageViewedEvents(context: Context, pageName: String, prevPage: String, sourceInfo: String) {
            SegmentAnalytics.sendPageViewedEvent(context, pageName, prevPage, sourceInfo)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPageViewedEvent(context, pageName, prevPage, sourceInfo)
        }
        @JvmStatic
        fun sendInfinitiImpressionEvents(context: Context, cName: String, pageName: String) {
            SegmentAnalytics.sendInfinitiImpressionEvent(context, cName, pageName)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiImpressionEvent(context, cName, pageName)
        }
        /**
         * bundle is an Android Bundle here, unlike the HashMap taken by CommonEvent. prResponse
         * may be null for both sinks.
         */
        @JvmStatic
        fun sendNotifyMeClickEvent(
            context: Context,
            prResponse: PdpDataDao?,
            categoryId: Int,
            categoryName: String,
            prName: String,
            bundle: Bundle,
            pageName: String
        ) {
            SegmentAnalytics.notifymeClicked(context, prResponse, categoryId, categoryName, prName, bundle, pageName)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.notifymeClicked(
                context,
                prResponse,
                categoryId,
                categoryName,
                prName,
                bundle,
                pageName
            )
        }
        /**
         * Both sinks receive the product id as a String together with the page name.
         */
        @JvmStatic
        fun sendNotifyMeProductOOSEvent(mContext: Context, productId: String, pageName: String) {
            SegmentAnalytics.notifymeProductOOS(mContext, productId, pageName)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.notifymeProductOOS(mContext, productId, pageName)
        }
    }
    /**
     * These fields belong to each injected instance and start with the defaults shown. cartStage
     * begins at the product-detail-click constant.
     */
    var cartStage: String = AnalyticsParamConstants.CART_STAGE_PRODUCT_DETAIL_CLICK
    /**
     * The three click flags start false on every new instance and are not reset anywhere in this
     * class.
     */
    var mIsAddToCartClicked: Boolean = false
    var mIsBuyNowClicked: Boolean = false
    var isPayClicked: Boolean = false
    /**
     * A nullable list that stays null until assigned, so any reader must handle null as well as
     * empty.
     */
    var way2SmsEventDateQueue: ArrayList<String>? = null
    var currentWhatsAppData: JSONObject? = null
    /**
     * Created once per instance and never reassigned. Keys and values may both be null.
     */
    val screenObjectMap: HashMap<String?, JSONObject?> = HashMap<String?, JSONObject?>()
    /**
     * Starts at 0.0; the neighbouring en_ and un_ strings start null until set elsewhere.
     */
    var en_price_after_discount: Double = 0.0
    var en_discount_value: String? = null
    var en_ref_for: String? = null
    var en_ref_value_cash: String? = null
    var un_referral_code: String? = null
    var un_tagged_services_codes: String? = null
    var en_prev_page: String? = null
    var en_index: Int = 0
    var en_curr_tabname: String? = null
    var nudgeCategoryName: String? = null
    var linkValueNudge: String? = null
    var filterIdsClicked: String? = null
    /**
     * Starts at the default payment-source constant rather than null.
     */
    var addewsMode: String? = AnalyticsParamConstants.PAYMENT_SOURCE_TYPE_DEFAULT
    /**
     * Starts at the default address-id constant rather than 0.
     */
    var addressIdapplied: Int = AnalyticsParamConstants.ADDRESS_ID_DEFAULT_VALUE
    var ewsFilterIds: String? = null
    /**
     * Starts at 0.0, like en_price_after_discount.
     */
    var wishlistPrice: Double = 0.0
    var isDataFetchedForCategory: Boolean = false
    var filterIds: String? = null
    var selectedAddressId: String? = null
    /**
     * widgetID and categoryID start at -1 rather than 0, while their name fields start null.
     */
    var widgetID: Int = -1
    var widgetName: String? = null
    var categoryID: Int = -1
    var categoryName: String? = null
}
