package com.syrizo.analytics

import android.content.Context

import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.coupon.model.CouponData
import com.syrizo.eventbus.constants.EventBusAnalyticsManager
import com.syrizo.global.SyrizoApplication
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AnalyticsManager {

    companion object {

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
            // A new scope is built on every call and is not tied to any screen, so the event is
            // still sent after the caller goes away. The Deferred is not kept, so the caller never
            // waits, and an exception in the task stays inside the Deferred instead of being
            // rethrown.
            CoroutineScope(Dispatchers.IO).async {
                // Arguments go by position and do not follow this method's own parameter order.
                // When reordering, keep them matched to paymentPageViewedTask's parameters.
                paymentPageViewedTask(
                    mContext, cartData, cartTotal, infoList, meatopiaSelectedPlan, couponData, referralCode, productEventData, mappingsList, pageInfoData
                )
            }
        }

        @JvmStatic
        fun infinitiPaymentPageViewed(
            mContext: Context,
            cartTotal: String,
            meatopiaSelectedPlan: String,
            couponData: CouponData?,
            referralCode: String,
            source: String,
        ) {
            // Like paymentPageViewed, this returns at once, and a failure in the task stays inside
            // the discarded Deferred.
            CoroutineScope(Dispatchers.IO).async {
                infinitiPaymentPageViewedTask(
                    mContext, cartTotal, meatopiaSelectedPlan, couponData, referralCode, source
                )
            }
        }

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
            // This uses launch, not async, so an exception thrown by the task is not held in a
            // Deferred. It goes to the coroutine's uncaught-exception handling.
            CoroutineScope(Dispatchers.IO).launch {
                // cartTotal comes before infoList here, unlike in this method's signature, because
                // arguments are positional.
                shipmentSlotPageViewedTask(
                    mContext, cartData, cartTotal, infoList, productSlotSelectionMappingList, meatopiaSelectedPlan, shipmentcount
                )
            }
        }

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
                changeShipmentSlotTask(
                    mContext, cartData, cartTotal, infoList, productSlotSelectionMappingList, meatopiaSelectedPlan, shipmentcount
                )
            }
        }

        @JvmStatic
        fun resetUser(mContext: Context) {
            // Analytics failures are caught and only printed, so tracking never breaks the calling
            // flow. Most wrappers below follow the same rule.
            try {
                SegmentAnalytics.resetUser(mContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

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

        @JvmStatic
        fun sendGenericEventsForClickSourceAndInfo(
            paramContext: Context?,
            eventName: String,
            clickSource: String,
            clickSourceInfo: String
        ) {
            // The Segment event goes first. If it throws, the event-bus calls below are skipped
            // and the exception is caught.
            try {
                SegmentAnalytics.sendGenericEventForClickSourceAndInfo(
                    paramContext,
                    eventName,
                    clickSource,
                    clickSourceInfo
                )

                // Both event-bus calls do nothing, silently, when the application instance or its
                // eventBusAnalyticsManager is null. If searchClickEvents throws, searchUserEvents
                // does not run.
                SyrizoApplication.instance?.eventBusAnalyticsManager?.apply {
                    searchClickEvents(paramContext, clickSource, clickSourceInfo)
                }

                SyrizoApplication.instance?.eventBusAnalyticsManager?.apply {
                    searchUserEvents(paramContext, clickSource, clickSourceInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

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
            // Runs on an IO thread in a throwaway scope. The caller returns before the event is
            // sent.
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

        @JvmStatic
        fun sendHomePageClickEvent(
            context: Context?, eventName: String, hpLayoutId: String,
            hpWidgetId: String?, impressionposition: String, url: String?
        ) {
            // Same fire-and-forget pattern as sendCategoryClickedEvent. hpWidgetId and url may be
            // null and are passed on as-is.
            CoroutineScope(Dispatchers.IO).async {
                sendHomePageClickEventTask(
                    context, eventName, hpLayoutId,
                    hpWidgetId, impressionposition, url
                )
            }
        }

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
            // This runs on the caller's thread with no catch, unlike the other wrappers, so any
            // exception from SegmentAnalytics reaches the caller.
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
            // Fire-and-forget on IO: cart state, prices and quantity are read by the task after
            // this call returns.
            CoroutineScope(Dispatchers.IO).launch {
                productAddedToCartTask(
                    cartSource, cartSourceInfo, horizontalPosition,
                    actualPrice, quantity, has_addon, mContext, card_layout, cartData, isGroupedProduct, groupId, groupName, filterApplied,
                    subFilterApplied, variantPos, grossEventData, experimentName, variantName,
                    deliveryType, position ,pageName, rmModel, cartTotal, isCrossSell, cartId, hpwidgetid
                )
            }
        }
    }
}
