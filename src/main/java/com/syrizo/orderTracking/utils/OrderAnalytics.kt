/*
 * Builds analytics events for the order-tracking screens and hands each one to the matching
 * AnalyticsManager method. The richer methods copy fields from a shipment or order response into a
 * new OrderTrackingSegmentEventModel, split into top-level, shipmentLevelInfo and orderLevelInfo
 * fields, and stamp it with getCurrentTimestamp before sending. The object keeps no fields, so
 * calls share no state and can come in any order. The response-based builders catch and print
 * every exception, so a failed event is dropped rather than reaching the screen; the rest only
 * forward their arguments unchanged.
 */
package com.syrizo.orderTracking.utils

import android.content.Context
import android.os.Build

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.orderTracking.model.OrderDetails
import com.syrizo.orderTracking.model.OrderTrackingSegmentEventModel
import com.syrizo.orderTracking.model.ShipmentDetailsResponse

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object OrderAnalytics {

    /**
     * Sends the cancel-order click event. Response fields go into the model, while the SLA status,
     * shipment type, parent order id and slot from the caller are passed to AnalyticsManager as
     * separate arguments next to it.
     */
    fun sendCancelOrderClickEventSegment(
        context: Context,
        response: ShipmentDetailsResponse?,
        slaStatus: String,
        shipmentType: String,
        parentOrderId: String?,
        deliverySlot: String?
    ) {
        // Any exception from building the model or from AnalyticsManager is printed and swallowed,
        // so the caller continues without the event.
        try {
            val baseModel = OrderTrackingSegmentEventModel().apply {
                // With a null response or null data this block sets nothing, not even pageSource
                // or timestamp, and the model is sent with its default values.
                response?.data?.let { shipmentDetails ->
                    this.parentOrderId = shipmentDetails.parentOrderId

                    shipmentLevelInfo.shipmentId = shipmentDetails.shipmentId
                    order_created_at = shipmentDetails.timeStamps?.createdAt
                    shipmentLevelInfo.shipment_accepted_at = shipmentDetails.timeStamps?.acceptedAt
                    shipmentLevelInfo.shipmentTotal = shipmentDetails.billingDetails?.orderTotal
                    this.pg_txn_id = shipmentDetails.paymentDetails?.transactionId

                    shipmentLevelInfo.current_shipment_slot =
                        shipmentDetails.deliveryDetails?.shipmentTimings

                    pageSource = "shipment page"

                    shipmentLevelInfo.shipment_delivery_type =
                        if (shipmentDetails.deliveryDetails?.shipmentType == null) null else shipmentDetails.deliveryDetails?.shipmentType
                    this.hubId = shipmentDetails.hubId
                    this.cityId = shipmentDetails.cityId
                    timestamp = getCurrentTimestamp()
                }

            }

            // Sends an empty string when there is no data, but passes a null shipmentId through
            // when data exists without one.
            val shipmentId = if (response?.data != null) {
                response.data?.shipmentId
            } else {
                ""
            }
            // Status falls back to an empty string when the response, data or status is null.
            val shipmentStatus = response?.data?.shipmentStatus ?: ""

            AnalyticsManager.orderTrackingCancelOrderClick(
                context,
                baseModel,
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
     * Segment event called when the user clicks on the download invoice button.
     */
    fun sendInvoiceButtonClickSegmentEvent(
        context: Context,
        response: ShipmentDetailsResponse?
    ) {
        // Exceptions are printed and dropped, as in the other response-based builders.
        try {
            val baseModel = OrderTrackingSegmentEventModel().apply {
                // A null response or data leaves every field at its model default.
                response?.data?.let { shipmentDetails ->
                    parentOrderId = shipmentDetails.parentOrderId
                    shipmentLevelInfo.shipmentId = shipmentDetails.shipmentId
                    order_created_at = shipmentDetails.timeStamps?.createdAt
                    shipmentLevelInfo.shipmentTotal = shipmentDetails.billingDetails?.orderTotal
                    pg_txn_id = shipmentDetails.paymentDetails?.transactionId

                    shipmentLevelInfo.current_shipment_slot =
                        shipmentDetails.deliveryDetails?.shipmentTimings

                    pageSource = "shipment page"

                    shipmentLevelInfo.shipment_delivery_type =
                        shipmentDetails.deliveryDetails?.shipmentType
                    // Unlike the cancel event, this one also carries the shipment status, the
                    // address and the full bill breakdown.
                    shipmentLevelInfo.shipment_status = shipmentDetails.shipmentStatus
                    address = shipmentDetails.deliveryDetails?.deliveryAddress
                    hubId = shipmentDetails.hubId
                    cityId = shipmentDetails.cityId
                    timestamp = getCurrentTimestamp()
                    shipmentLevelInfo.shipmentTotal = shipmentDetails.billingDetails?.orderTotal
                    shipmentLevelInfo.shipment_subtotal = shipmentDetails.billingDetails?.subTotal
                    // Each bill component is copied as-is from billingDetails and is null when
                    // billingDetails is null.
                    shipmentLevelInfo.shipment_delivery_charge =
                        shipmentDetails.billingDetails?.deliveryCharges
                    shipmentLevelInfo.shipment_discount = shipmentDetails.billingDetails?.discount
                    shipmentLevelInfo.shipment_bill_wallet =
                        shipmentDetails.billingDetails?.walletAmount
                    shipmentLevelInfo.shipment_bill_lc = shipmentDetails.billingDetails?.syrizoCash
                    shipmentLevelInfo.shipment_bill_lcp =
                        shipmentDetails.billingDetails?.syrizoCashPlus
                    shipmentLevelInfo.shipment_cgst =
                        shipmentDetails.billingDetails?.cgst
                    shipmentLevelInfo.shipment_sgst = shipmentDetails.billingDetails?.sgst
                }

            }
            AnalyticsManager.orderTrackingDownloadInvoiceClick(context, baseModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Segment event called when the user clicks on the call delivery executive button.
     */
    fun sendCallDEClickSegmentEvent(context: Context, response: ShipmentDetailsResponse?) {
        // Exceptions are printed and dropped, so a failed event never interrupts the call action.
        try {
            val baseModel = OrderTrackingSegmentEventModel().apply {
                // With no data the model goes out with defaults and no delivery executive fields.
                response?.data?.let { shipmentDetails ->
                    parentOrderId = shipmentDetails.parentOrderId

                    shipmentLevelInfo.shipmentId = shipmentDetails.shipmentId
                    shipmentLevelInfo.current_shipment_slot =
                        shipmentDetails.deliveryDetails?.shipmentTimings

                    pageSource = "shipment page"

                    shipmentLevelInfo.shipment_delivery_type =
                        shipmentDetails.deliveryDetails?.shipmentType
                    address = shipmentDetails.deliveryDetails?.deliveryAddress
                    hubId = shipmentDetails.hubId
                    cityId = shipmentDetails.cityId
                    timestamp = getCurrentTimestamp()
                    // Name, id and phone each become null on their own when deliveryDetails or
                    // deliveryExecutive is missing.
                    shipmentLevelInfo.DE_name = shipmentDetails.deliveryDetails?.deliveryExecutive?.name
                    shipmentLevelInfo.DE_id = shipmentDetails.deliveryDetails?.deliveryExecutive?.id
                    shipmentLevelInfo.DE_ph = shipmentDetails.deliveryDetails?.deliveryExecutive?.phone
                }

            }

            AnalyticsManager.orderTrackingCallDEClick(context, baseModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Segment event called when the user views the shipment status page.
     * @param response The shipment details response
     * @param previousPageSource The previous page source
     * @param isOnRefresh True if the page is viewed on refresh
     */
    fun sendShipmentStatusPageViewedEventSegment(
        context: Context,
        response: ShipmentDetailsResponse,
        previousPageSource: String?,
        isOnRefresh: Boolean
    ) {
        try {
            // Returns before building the model, so no page-view event is sent for a response
            // without data.
            if (response.data == null) {
                return
            }
            val shipmentDetails = response.data
            val baseModel = OrderTrackingSegmentEventModel().apply {
                // Here pageSource records the page the user came from, not the fixed "shipment
                // page" label the click events use.
                pageSource = previousPageSource
                this.parentOrderId = shipmentDetails?.parentOrderId
                this.shipmentLevelInfo.shipmentId = shipmentDetails?.shipmentId
                address = shipmentDetails?.deliveryDetails?.deliveryAddress
                hubId = shipmentDetails?.hubId
                cityId = shipmentDetails?.cityId
                addressId = shipmentDetails?.addressId
                cartId = shipmentDetails?.cartId
                // Count of shipments in the whole order, as reported in the shipment response.
                shipmentCount = shipmentDetails?.totalShipmentsCount
                cityName = shipmentDetails?.deliveryDetails?.deliveryCity
                timestamp = getCurrentTimestamp()
                // The four timestamp fields are set only when a timeStamps block exists; otherwise
                // they keep their model defaults.
                if (shipmentDetails?.timeStamps != null) {
                    this.order_created_at = shipmentDetails.timeStamps?.createdAt
                    this.updated_at = shipmentDetails.timeStamps?.updatedAt
                    this.shipment_delivered_at = shipmentDetails.timeStamps?.deliveredAt
                    this.order_cancelled_at = shipmentDetails.timeStamps?.rejectedAt
                }
                // These viewed flags are taken from whether the server allows or enables the
                // feature, so they record that the button was shown, not that it was used.
                this.shipmentLevelInfo.download_invoice_viewed =
                    shipmentDetails?.invoice_download_allowed
                this.shipmentLevelInfo.is_cancel_viewed = shipmentDetails?.cancellationAllowed
                this.shipmentLevelInfo.is_de_call_button_viewed =
                    shipmentDetails?.deliveryDetails?.isCallSupportEnabled
                this.shipmentLevelInfo.current_shipment_slot =
                    shipmentDetails?.deliveryDetails?.shipmentTimings
                this.shipmentLevelInfo.shipment_status = shipmentDetails?.shipmentStatus
                // Number of items in this shipment, or null when the item list is null.
                this.shipmentLevelInfo.productCount = shipmentDetails?.shipmentItems?.size

                this.cancel_source = shipmentDetails?.cancelSource
                // A refresh is reported as "page_refresh" and any other view as "navigation".
                activitySource = if (isOnRefresh) {
                    "page_refresh"
                } else {
                    "navigation"
                }
                this.shipmentLevelInfo.shipment_delivery_type =
                    if (shipmentDetails?.deliveryDetails?.shipmentType == null) null else shipmentDetails.deliveryDetails?.shipmentType
                this.shipmentLevelInfo.shipmentTotal = shipmentDetails?.billingDetails?.orderTotal
                this.shipmentLevelInfo.shipment_subtotal =
                    shipmentDetails?.billingDetails?.subTotal
                this.shipmentLevelInfo.shipment_delivery_charge =
                    shipmentDetails?.billingDetails?.deliveryCharges
                this.shipmentLevelInfo.shipment_bill_wallet =
                    shipmentDetails?.billingDetails?.walletAmount
                this.shipmentLevelInfo.shipment_discount = shipmentDetails?.billingDetails?.discount
                this.shipmentLevelInfo.shipment_bill_lc = shipmentDetails?.billingDetails?.syrizoCash
                this.shipmentLevelInfo.shipment_bill_lcp =
                    shipmentDetails?.billingDetails?.syrizoCashPlus
            }

            AnalyticsManager.orderTrackingShipmentStatusPageViewed(context, baseModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Segment event called when the user views the order status page.
     * @param response The order details response
     * @param previousPageSource The previous page source
     * @param isOnRefresh True if the page is viewed on refresh
     */
    fun sendOrderDetailsPageViewedEventSegment(
        context: Context,
        response: OrderDetails,
        previousPageSource: String?,
        isOnRefresh: Boolean
    ) {
        // Exceptions are printed and swallowed, and the null-data check below returns without
        // sending anything.
        try {
            if (response.data == null) {
                return
            }
            val orderDetails = response.data
            val baseModel = OrderTrackingSegmentEventModel().apply {
                timestamp = getCurrentTimestamp()
                pageSource = previousPageSource
                parentOrderId = orderDetails?.parentOrderId
                address = orderDetails?.deliveryAddress
                hubId = orderDetails?.hubId
                cityId = orderDetails?.cityId
                addressId = orderDetails?.addressId
                cartId = orderDetails?.cartId
                // An empty or null shipments list just leaves cityName null.
                cityName = orderDetails?.shipments?.getOrNull(0)?.deliveryDetails?.deliveryCity
                activitySource = if (isOnRefresh) {
                    "page_refresh"
                } else {
                    "navigation"
                }
                orderLevelInfo.coupon_applied = orderDetails?.billingDetails?.coupon

                // Order-level timestamps are read from the first shipment, and only when it has a
                // timeStamps block, so get(0) below cannot go out of range.
                if (orderDetails?.shipments != null && orderDetails.shipments?.getOrNull(0)?.timeStamps != null) {
                    this.order_created_at = orderDetails.shipments?.get(0)?.timeStamps?.createdAt
                    this.updated_at = orderDetails.shipments?.get(0)?.timeStamps?.updatedAt
                    this.shipment_delivered_at =
                        orderDetails.shipments?.get(0)?.timeStamps?.deliveredAt
                    this.order_cancelled_at = orderDetails.shipments?.get(0)?.timeStamps?.rejectedAt
                }
                // Maps the payment gateway status to success, failed or pending; any other value,
                // or null, leaves payment_status untouched.
                when (orderDetails?.paymentDetails?.paymentInfo?.pgStatus) {
                    "CREATED_WITH_SUCCESS" -> this.payment_status = "success"
                    "CREATED_WITH_FAILURE" -> this.payment_status = "failed"
                    "CREATED_WITH_UNKNOWN" -> this.payment_status = "pending"
                }
                this.orderLevelInfo.bill_total = orderDetails?.billAmountDetails?.orderSummary?.value
                this.pg_txn_id = orderDetails?.paymentDetails?.transactionId
                // Shipment count is the list size, which decides below how many shipments are
                // recorded.
                shipmentCount = orderDetails?.shipments?.size
                if (orderDetails != null) {
                    if (orderDetails.shipments?.getOrNull(0) != null) {
                        // Ids are appended to whatever orderId and shipmentIds already hold. For
                        // shipments A1, B2 and C3 the three blocks append "A1,B2,C3", because the
                        // third block adds no trailing comma.
                        this.orderId += orderDetails.shipments?.get(0)?.shipmentId + ","
                        this.orderLevelInfo.shipmentIds +=
                            orderDetails.shipments?.get(0)?.shipmentId + ","
                        this.orderLevelInfo.shipment1_slot =
                            orderDetails.shipments?.get(0)?.deliveryDetails?.shipmentTimings
                        // Each item adds its id and name followed by a comma, so two products give
                        // "p1,p2," with a trailing comma.
                        orderDetails.shipments?.get(0)?.shipmentItems?.forEach {
                            this.orderLevelInfo.shipment1_product_ids += it?.productId + ","
                            this.orderLevelInfo.shipment1_products += it?.productName + ","
                        }
                    }

                    // shipmentCount is a model property, so it needs the explicit !! even after
                    // the null check; the size check keeps get(1) within range for a one-shipment
                    // order.
                    if (shipmentCount != null && shipmentCount!! > 1 && orderDetails.shipments?.get(
                            1
                        ) != null
                    ) {
                        this.orderId += orderDetails.shipments?.get(1)?.shipmentId + ","
                        this.orderLevelInfo.shipmentIds +=
                            orderDetails.shipments?.get(1)?.shipmentId + ","
                        this.orderLevelInfo.shipment2_slot =
                            orderDetails.shipments?.get(1)?.deliveryDetails?.shipmentTimings
                        orderDetails.shipments?.get(1)?.shipmentItems?.forEach {
                            this.orderLevelInfo.shipment2_product_ids += it?.productId + ","
                            this.orderLevelInfo.shipment2_products += it?.productName + ","
                        }
                    }

                    // Only the first three shipments are recorded. A fourth or later shipment adds
                    // nothing to orderId, shipmentIds or the per-shipment slot and product fields.
                    if (shipmentCount != null && shipmentCount!! > 2 && orderDetails.shipments?.get(
                            2
                        ) != null
                    ) {
                        this.orderId += orderDetails.shipments?.get(2)?.shipmentId
                        this.orderLevelInfo.shipmentIds +=
                            orderDetails.shipments?.get(2)?.shipmentId
                        this.orderLevelInfo.shipment3_slot =
                            orderDetails.shipments?.get(2)?.deliveryDetails?.shipmentTimings
                        orderDetails.shipments?.get(2)?.shipmentItems?.forEach {
                            this.orderLevelInfo.shipment3_product_ids += it?.productId + ","
                            this.orderLevelInfo.shipment3_products += it?.productName + ","
                        }
                    }
                }

            }
            // The charge list and the full response are passed on beside the model, so
            // AnalyticsManager can add fields that this model does not carry.
            val chargeList = response.data?.billAmountDetails?.orderChargeList

            AnalyticsManager.orderTrackingOrderDetailsPageViewed(context, baseModel, chargeList, response)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has no try block, so an exception from AnalyticsManager reaches the caller, unlike the
     * response-based builders.
     */
    fun sendRetryPaymentSegmentEvent(
        context: Context,
        parentOrderId: String?,
        orderAmount: Double?,
        orderCreatedAt: String?,
        pageSource: String?
    ) {
        // This is empty when formatting fails or below API level O, as in
        // getCurrentTimestamp.
        val currentTimeStamp = getCurrentTimestamp()
        AnalyticsManager.orderTrackingRetryPaymentClick(
            context,
            parentOrderId,
            orderAmount,
            orderCreatedAt,
            currentTimeStamp,
            pageSource
        )
    }

    /**
     * Returns the current timestamp in the format yyyy-MM-dd'T'HH:mm:ss
     * @return The current timestamp
     */
    private fun getCurrentTimestamp(): String {
        // Any exception during zone lookup or formatting is printed and turns into an empty
        // string, so callers always get a String.
        return try {
            // Only API level O and above take this branch. Lower levels get an empty
            // timestamp.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Fixed offset of five and a half hours ahead of UTC, so an instant at 18:30 UTC
                // is formatted with hour 00 on the next day.
                val zone = ZoneId.of("UTC+05:30")
                // The pattern has no zone or offset suffix, so the string does not show which
                // offset was applied.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(zone)
                val now = Instant.now()
                formatter.format(now)
            } else {
                ""
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }


    /**
     * Segment event to send when the widget is viewed.
     */

    fun sendWidgetViewed(
        context: Context,
        pageSource: String
    )
    {
        // Forwards the page source unchanged, with no timestamp and no exception handling.
        AnalyticsManager.orderTrackingWidgetViewed(context, pageSource)
    }

    fun sendWidgetClicked(
        context: Context,
        pageSource: String
    )
    {
        // Forwards the page source unchanged; like the other pass-through methods below, it does
        // no exception handling.
        AnalyticsManager.orderTrackingWidgetClicked(context, pageSource)
    }

    /**
     * Pass-through: every argument goes to AnalyticsManager in the same order, with no model or
     * timestamp built here.
     */
    fun sendHelpPageViewed(
        context: Context,
        pageSource: String,
        sourceInfo: String,
        shipmentStatus: String,
        deliverySlot: String,
        isSlotModifyViewed: Boolean,
        isSlotModifyActive: Boolean,
        shipmentId: String,
        parentOrderId: String
    )
    {
        // Arguments are positional, so their order has to match
        // AnalyticsManager.orderTrackingHelpPageViewed exactly.
        AnalyticsManager.orderTrackingHelpPageViewed(context, pageSource, sourceInfo, shipmentStatus, deliverySlot, isSlotModifyViewed, isSlotModifyActive, shipmentId, parentOrderId)
    }

    /**
     * Pass-through for the order-modify click, with no model built and no exception handling.
     */
    fun sendOrderModifyClicked(
        context: Context,
        pageSource: String,
        cta: String,
        shipmentStatus: String,
        deliverySlot: String,
        shipmentId: String,
        parentOrderId: String,
        slaStatus: String,
        shipmentType: String
    )
    {
        // Arguments are positional, so this order has to match
        // AnalyticsManager.sendOrderModifyClicked.
        AnalyticsManager.sendOrderModifyClicked(context, pageSource, cta, shipmentStatus, deliverySlot, shipmentId, parentOrderId, slaStatus, shipmentType)
    }

    /**
     * Segment event to send when the Slot modify page is viewed.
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
        earliestAvailableSlot: String,
        slaStatus: String,
        shipmentType: String,
        selectedTimeSlotLabel: String
    )
    {
        // Positional pass-through; several parameters are Strings side by side, so a swapped pair
        // would still compile.
        AnalyticsManager.sendSlotModifyPageViewed(context, pageSource, currentSlot, dateTab, isNoSlotAvailable, shipmentId, parentOrderId, shipmentStatus, earliestAvailableSlot, slaStatus, shipmentType, selectedTimeSlotLabel)
    }

    /**
     * Pass-through for picking a slot; it sends both the previous and the newly selected slot.
     */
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
        shipmentType: String
    )
    {
        // Argument order has to match AnalyticsManager.sendSlotModifySlotSelected, which takes
        // prevSlotSelected before newSlotSelected.
        AnalyticsManager.sendSlotModifySlotSelected(context, pageSource, currentSlot, dateTab, isNoSlotAvailable, shipmentId, parentOrderId, prevSlotSelected, newSlotSelected, shipmentStatus, earliestAvailableSlot, slaStatus, shipmentType)
    }

    /**
     * Pass-through for submitting a slot change, with the previous and new slot as separate
     * arguments.
     */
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
        shipmentType: String
    )
    {
        // Positional pass-through; prevSlot and newSlot come right after pageSource here, an order
        // different from the selection event.
        AnalyticsManager.sendSlotModifySlotSubmitted(context, pageSource, prevSlot, newSlot, dateTab, isNoSlotAvailable, shipmentId, parentOrderId, shipmentStatus, earliestAvailableSlot, slaStatus, shipmentType)
    }

    /**
     * The page source is not a parameter here; it is always sent as "helpPage".
     */
    fun sendSlotModifySuccess(
        context: Context,
        shipmentId: String,
        parentOrderId: String,
        shipmentStatus: String,
        slaStatus: String,
        shipmentType: String,
        prevConfirmedSlot: String,
        deliverySlot: String
    )
    {
        // The literal "helpPage" is sent as the page source on every success event, whatever
        // screen calls this method.
        AnalyticsManager.sendSlotModifySuccess(context, "helpPage", shipmentId, parentOrderId, shipmentStatus, slaStatus, shipmentType, prevConfirmedSlot, deliverySlot)
    }

    /**
     * Also sends the fixed "helpPage" page source, plus the error code and message the caller
     * supplies.
     */
    fun sendSlotModifyFail(
        context: Context,
        shipmentId: String,
        parentOrderId: String,
        shipmentStatus: String,
        errorCode: String,
        errorMessage: String,
        slaStatus: String,
        shipmentType: String,
        deliverySlot: String
    )
    {
        // Positional pass-through; errorCode and errorMessage sit between shipmentStatus and
        // slaStatus, matching AnalyticsManager.sendSlotModifyFail.
        AnalyticsManager.sendSlotModifyFail(context, "helpPage", shipmentId, parentOrderId, shipmentStatus, errorCode, errorMessage, slaStatus, shipmentType, deliverySlot)
    }
}
