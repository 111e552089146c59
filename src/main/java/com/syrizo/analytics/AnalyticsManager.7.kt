package com.syrizo.analytics

import android.content.Context
import android.os.Bundle
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.model.NudgeData
import com.syrizo.orderTracking.model.RefundDetails
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.pdp.model.PdpDataDao
import java.util.ArrayList

// Each function forwards an analytics event to the application's event bus analytics manager,
// and some also send it to Segment.
class AnalyticsManager {

    companion object {

        @JvmStatic
        fun addressDeleteClick(
            mContext: Context,
            clickSource: String,
            clickSourceInfo: String,
            labelType: String,
            addressId: Int
        ) {
            // If the application instance or its eventBusAnalyticsManager is null, the safe calls
            // drop the event without an error. Every event-bus forward below behaves the same way.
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
         * click_name sits between clickSourceInfo and labelType, and all three are Strings.
         * Swapping them at a call site still compiles but mislabels the event.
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
         * Arguments are forwarded by position. cartValue, meatopiaSelectedPlan, paymentMethodInfo1
         * and paymentMethodInfo2 are all Strings, so reordering them here or in the receiver
         * compiles silently. finalAmount is a Float while cartValue is a String, so the two
         * amounts reach the receiver in different forms.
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
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderUserNudgeEventViewed(context, data)
        }

        @JvmStatic
        fun sendPostOrderUserNudgeEventClicked(context: Context, data: NudgeData) {
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderUserNudgeEventClicked(context, data)
        }

        @JvmStatic
        fun sendPostOrderUserOrderDetailsPageViewed(
            it: Context,
            response: ShipmentDetailsResponse,
            previousPageSource: String?,
            deliverySlot: String?,
            onRefresh: Boolean,
            slaStatus: String
        ) {
            // This forwards to sendPostOrderUserShipmentTrackingPageViewed, not to a method with
            // this function's name. Look for that name on the event-bus side.
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderUserShipmentTrackingPageViewed(
                it,
                response,
                previousPageSource,
                deliverySlot,
                onRefresh,
                slaStatus
            )
        }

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
            // The nullable response and ids are passed through without checks. Only slaStatus is
            // guaranteed non-null here.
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
         * shipmentType is non-null while shipmentStatus and shipmentId may be null. The receiver
         * has to accept null for these.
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
            // Segment runs first and does not depend on the application instance, so it still
            // receives the event when the event-bus path is null. Nothing here catches exceptions,
            // so a throw from Segment skips the event-bus call. The event bus gets only
            // bottomSheetData, not context.
            SegmentAnalytics.slotPopupOpen(context, bottomSheetData)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.slotPopupOpen(bottomSheetData)
        }

        @JvmStatic
        fun slotPopupClose(context: Context?, bottomSheetData: ShipmentEventModel?) {
            SegmentAnalytics.slotPopupClose(context, bottomSheetData)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.slotPopupClose(bottomSheetData)
        }

        @JvmStatic
        fun sendInfinitiClickEvents(
            context: Context,
            clickName: String,
            clickType: String,
            cName: String,
            pageName: String
        ) {
            // The call order is the same as in slotPopupOpen: Segment first, then the event bus.
            // Three adjacent Strings (clickName, clickType, cName) go to both receivers in the
            // same order.
            SegmentAnalytics.sendInfinitiClickEvent(context, clickName, clickType, cName, pageName)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendInfinitiClickEvent(
                context,
                clickName,
                clickType,
                cName,
                pageName
            )
        }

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
            // Both receivers get identical arguments. prResponse may be null, so each must handle
            // a missing product response.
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

        @JvmStatic
        fun sendNotifyMeProductOOSEvent(mContext: Context, productId: String, pageName: String) {
            SegmentAnalytics.notifymeProductOOS(mContext, productId, pageName)
            SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.notifymeProductOOS(mContext, productId, pageName)
        }
    }
}
