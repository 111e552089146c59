package com.syrizo.analytics

import android.content.Context
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.HomePageViewedEventModel
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.utils.Properties
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException

class AnalyticsManager @Inject constructor(
    var eventBusViewModel: EventBusViewModel
) {
    fun trackEventBusEvent(eventProperties: Any?) {
        eventBusViewModel.pushClickStreamEvents(eventProperties)
    }

    fun trackSegmentEvent(context: Context, eventName: String, eventProperties: Properties?) {
        SegmentAnalytics.trackSegmentEvent(context, eventName, eventProperties)
    }

    fun productCardInteracted(
        productImpressionDTSO: ProductImpressionDTSO, context: Context
    ) {
        // A new scope is created per call and tied to no lifecycle, so the event is sent after
        // this method returns and is not cancelled with the caller. The Deferred is discarded, so
        // an exception thrown inside stays in it and is never rethrown here.
        CoroutineScope(Dispatchers.IO).async {
            SegmentAnalytics.productCardInteracted(productImpressionDTSO,context)
            // When the application instance or its event-bus manager is null, the event-bus send
            // is skipped and only Segment receives the event. If the Segment call throws, this
            // line is never reached.
            val eventBusAnalyticsManager = SyrizoApplication.instance?.eventBusAnalyticsManager
            eventBusAnalyticsManager?.sendProductCardInteracted(productImpressionDTSO)
        }
    }

    companion object {
        /**
         * Runs on the caller's thread, unlike most methods here, and finishes both sends before
         * returning.
         */
        fun userVisited(context: Context) {
            SegmentAnalytics.userVisited(context)
            val eventBusAnalyticsManager = SyrizoApplication.instance?.eventBusAnalyticsManager
            eventBusAnalyticsManager?.sendUserVisitedToEventBus(context)

        }

        @JvmStatic
        fun homePageViewed(
            context: Context, homePageViewedEventModel: HomePageViewedEventModel
        ) {
            // Segment is sent first and the event bus second, in sequence on an IO thread; a
            // failure in the Segment call skips the event-bus send.
            CoroutineScope(Dispatchers.IO).async {
                SegmentAnalytics.homePageViewed(context, homePageViewedEventModel)
                val eventBusAnalyticsManager = SyrizoApplication.instance?.eventBusAnalyticsManager
                eventBusAnalyticsManager?.sendHomePageViewedDataToEventBus(homePageViewedEventModel)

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
            // segmentName reaches only Segment; pageBuilderTitle and pageBuilderWidgetId reach
            // only the event bus. This runs synchronously on the caller's thread.
            SegmentAnalytics.trackPageBuilderPageViewed(context, pageId, segmentName)
            val eventBusAnalyticsManager = SyrizoApplication.instance?.eventBusAnalyticsManager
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
                // The filter counts go only to Segment, while catIdForEventBus, ruleId,
                // ruleDeeplink and productCollectionId go only to the event bus.
                SegmentAnalytics.listingPageViewed(
                    mContext,
                    categoryId,
                    categoryName,
                    previouspagesource,
                    ppagesourceinfo, hpWidgetId,
                    impressionposition, filterAttributeName, filterSubAttributeName,
                    hasGroupedProducts, filterAttributeNameCount, filterSubAttributeCount
                )
                val eventBusAnalyticsManager =
                    SyrizoApplication.instance?.eventBusAnalyticsManager
                eventBusAnalyticsManager?.listingPageViewed(
                    categoryName,
                    categoryId,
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
                SegmentAnalytics.productImpressionMade(productImpressionDTSO,pageName,pageInfo)
                val eventBusAnalyticsManager =
                    SyrizoApplication.instance?.eventBusAnalyticsManager
                eventBusAnalyticsManager?.sendProductImpressionToEventBus(productImpressionDTSO,pageName,pageInfo)
            }
        }

        /**
         * Declared for Java callers; an exception from the Segment call propagates to the caller
         * and the event-bus send below is then skipped.
         */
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
            // Only the impression is forwarded here; pageName and pageId reach Segment alone.
            eventBusAnalyticsManager?.sendProductImpressionToEventBus(productImpressionDTSO)
        }

        fun sendWidgetImpression(
            widgetData: WidgetData,
            position: Int,
            impressionsource: String = "homepage",
            pageBuilderId: Int? = 0,
            pageBuilderTitle: String = ""
        ) {
            // Widget, category and Meatopia impressions go only to Segment, never to the event
            // bus.
            CoroutineScope(Dispatchers.IO).async {
                SegmentAnalytics.sendWidgetImpression(
                    widgetData,
                    position,
                    impressionsource,
                    pageBuilderId,
                    pageBuilderTitle
                )
            }

        }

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

        fun sendCategoryImpression(
            widgetData: WidgetData,
            position: Int,
            impressionsource: String = "homepage"
        ) {
            CoroutineScope(Dispatchers.IO).async {
                SegmentAnalytics.sendCategoryImpression(
                    widgetData,
                    position,
                    impressionsource
                )
            }
        }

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

        fun sendMeatopiaImpression(
            widgetData: WidgetData,
            position: Int,
            impressionsource: String = "homepage"
        ) {
            CoroutineScope(Dispatchers.IO).async {
                SegmentAnalytics.sendMeatopiaImpression(
                    widgetData,
                    position,
                    impressionsource
                )
            }
        }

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
            // Unlike the async blocks, an exception thrown here is not held in a Deferred and goes
            // to the scope's uncaught-exception handling.
            CoroutineScope(Dispatchers.IO).launch {
                // Argument order differs from this method's own: hasAddons is passed before
                // availability, and rmModel before itemQuantity.
                SegmentAnalytics.productPageViewed(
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
                // The event bus gets only the RM model and quantity out of the page-view data.
                SyrizoApplication.instance?.eventBusAnalyticsManager?.productPageViewed(
                    productDetailsInfoDTOS.productDetailsRMModel,
                    itemQuantity
                )
            }
        }

        fun cartPageViewed(
            mContext: Context,
            cartData: List<CartData?>?,
            cartTotal: Float,
            infoList: List<ProductClickSourceInfo?>,
            loyaltyAddedToCart: Boolean,
            pageInfo: String,
            oosProduct: List<CartData>?
        ) {
            CoroutineScope(Dispatchers.IO).async {

                // Both property sets are built before anything is sent, from the same cart inputs.
                val properties = AnalyticsEventHelper.getLicCartPageViewedProperty(
                    mContext,
                    cartData,
                    cartTotal,
                    infoList,
                    loyaltyAddedToCart,
                    pageInfo,
                    oosProduct
                )
                val properties2 = AnalyticsEventHelper.getLicLoyaltyAddedToCartProperty(
                    mContext,
                    cartData,
                    cartTotal,
                    infoList,
                    loyaltyAddedToCart,
                    oosProduct
                )
                // LOYALTY_ADDED_TO_CART is sent only when loyaltyAddedToCart is true, and always
                // before CART_PAGE_VIEWED. The cart page event is sent in every case.
                if (loyaltyAddedToCart) SegmentAnalytics.trackSegmentEvent(
                    mContext,
                    SegmentAnalyticsKey.LOYALTY_ADDED_TO_CART,
                    properties2
                )
                SegmentAnalytics.trackSegmentEvent(
                    mContext,
                    SegmentAnalyticsKey.CART_PAGE_VIEWED,
                    properties
                )
            }
        }
    }
}
