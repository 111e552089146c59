package com.syrizo.analytics

import android.content.Context
import com.syrizo.global.SyrizoApplication
import com.syrizo.orderTracking.model.OrderCancellationMeta
import com.syrizo.orderTracking.model.OrderCharge
import com.syrizo.orderTracking.model.OrderDetails
import com.syrizo.orderTracking.model.OrderTrackingSegmentEventModel
import com.syrizo.utils.Properties

/**
 * Forwards order-tracking analytics to SegmentAnalytics and, for some events, to the application's
 * eventBusAnalyticsManager. Every method except trackSegmentEvent catches Exception, so a failure
 * while sending analytics never reaches the calling screen.
 */
class AnalyticsManager {

    /**
     * All entry points live in the companion object, so callers invoke them on the class without
     * creating an instance.
     */
    companion object {

        //#region Order Tracking
        fun orderTrackingShipmentStatusPageViewed(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel,
        ) {
            // The exception is discarded without logging, so a failed send leaves no trace.
            try {

                SegmentAnalytics.orderTrackingShipmentStatusPageViewed(context, eventInfoObject)
            } catch (_: Exception) {
            }
        }

        fun orderTrackingOrderDetailsPageViewed(
            context: Context,
            eventInfoObject: OrderTrackingSegmentEventModel,
            orderChargeList: ArrayList<OrderCharge>?,
            response: OrderDetails,
        ) {
            try {
                // The Segment call runs first in the same try block. If it throws, the event-bus
                // call below is skipped and the event is recorded nowhere.
                SegmentAnalytics.orderTrackingOrderDetailsPageViewed(
                    context,
                    eventInfoObject,
                    orderChargeList
                )
                // If getInstance() or eventBusAnalyticsManager is null, this call is skipped
                // silently while the Segment event above has still been sent. The response object
                // goes only to the event bus, not to Segment.
                SyrizoApplication.getInstance()?.eventBusAnalyticsManager?.sendPostOrderDetailsPageViewedEvent(
                    context,
                    eventInfoObject,
                    orderChargeList,
                    response
                )
            } catch (_: Exception) {
            }
        }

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
                // Segment gets only eventInfoObject. The shipment and slot arguments are passed
                // only to the event bus, which is skipped if this call throws.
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
                // This handler prints the stack trace, unlike the silent catches used by most
                // methods here.
                e.printStackTrace()
            }

        }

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
                // This event goes only to the event bus. When the application instance or its
                // manager is null, nothing is recorded at all.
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

        fun orderTrackingRetryPaymentClick(
            context: Context,
            parentOrderId: String?,
            orderAmount: Double?,
            orderCreatedAt: String?,
            timestamp: String?,
            pageSource: String?,
        ) {
            try {
                // This event goes only to Segment and has no event-bus counterpart; every argument
                // may be null.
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
         * A "widget viewed" call is reported as a reward-widget-shown event, with pageSource as
         * its only data besides context.
         */
        fun orderTrackingWidgetViewed(context: Context, pageSource: String) {
            try {
                SegmentAnalytics.sendRewardWidgetShown(context, pageSource)
            } catch (_: Exception) {
            }

        }

        /**
         * A "widget clicked" call is reported as a reward-widget-click event.
         */
        fun orderTrackingWidgetClicked(context: Context, pageSource: String) {
            try {
                SegmentAnalytics.sendRewardWidgetClick(context, pageSource)
            } catch (_: Exception) {
            }

        }

        /**
         * Unlike the other methods, this one has no try/catch, so any exception from
         * SegmentAnalytics propagates to the caller.
         */
        fun trackSegmentEvent(
            context: Context,
            eventName: String,
            eventProperties: Properties?,
        ) {
            SegmentAnalytics.trackSegmentEvent(context, eventName, eventProperties)
        }

        /**
         * Takes no context or properties; the stack trace is printed on failure.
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
                // Segment receives the first seven arguments. slaStatus and shipmentType reach
                // only the event bus.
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
            try {
                // Segment receives the first nine arguments. slaStatus, shipmentType and
                // selectedTimeSlotLabel reach only the event bus, and only if this call returns
                // normally.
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
            try {
                // Segment receives everything except slaStatus and shipmentType, which are added
                // only for the event bus.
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
            try {
                // Segment receives everything except slaStatus and shipmentType. Keep the argument
                // order in step with the event-bus call below, since both share several String
                // parameters that the compiler cannot tell apart.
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
                // Segment receives only five fields. The slot change (prevConfirmedSlot,
                // deliverySlot) and the SLA and type fields are sent only through the event bus's
                // "Opened" event.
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
                // The success pop-up close is sent only to the event bus. shipmentId may be null
                // here, while the other identifiers are non-null.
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

    }

}
