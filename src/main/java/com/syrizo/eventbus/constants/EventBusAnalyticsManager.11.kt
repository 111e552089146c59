package com.syrizo.eventbus.constants

import android.content.Context
import com.syrizo.eventbus.constants.EventBusConstants.Companion.BUTTON
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICK
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICKED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NA_STRING
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAGE_VIEWED_EVENTTYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PREVIOUS_PAGE
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.orderTracking.model.OrderCharge
import com.syrizo.orderTracking.model.OrderDetails
import com.syrizo.orderTracking.model.OrderTrackingSegmentEventModel
import com.syrizo.orderTracking.model.RefundDetails
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import org.json.JSONObject
import java.text.SimpleDateFormat

/**
 * Builds post-order clickstream events and sends each one twice: through eventBusViewModel and
 * through sendSameDataToClickStream. eventBusViewModel must be assigned before any send method
 * runs, or the lateinit access throws.
 */
class EventBusAnalyticsManager {

    private lateinit var eventBusViewModel: EventBusViewModel

    fun sendPostOrderUserShipmentTrackingPageViewed(
        context: Context,
        response: ShipmentDetailsResponse,
        previousPageSource: String?,
        deliverySlot: String?,
        onRefresh: Boolean,
        slaStatus: String
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonPropertiesForPostOrder(
            mContext = context,
            eventBusContract = POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID,
            type = PAGE_VIEWED_EVENTTYPE
        )
        // Any exception here is only printed. The event is still pushed below with whatever fields
        // were set before the failure.
        try {
            val shipmentDetailsResponse = response
            val order = shipmentDetailsResponse.data
            if (order != null) {
                eventBodyData.parentOrderId = order.parentOrderId ?: NA_STRING
                eventBodyData.shipmentId = order.shipmentId ?: NA_STRING
                eventBodyData.shipmentStatus = order.shipmentStatus ?: NA_STRING
                // EXPRESS shipments report an ETA in minutes, so an ETA of 30 becomes "Today, 30
                // mins". Other types use shipmentTimings, or an empty string when that is absent.
                eventBodyData.deliverySlot =
                    if (response.data?.deliveryDetails?.shipmentType == "EXPRESS") {
                        "Today, ${response.data?.deliveryDetails?.deliveryETA} mins"
                    } else response.data?.deliveryDetails?.shipmentTimings ?: ""
                eventBodyData.deliveryType =
                    response.data?.deliveryDetails?.shipmentType ?: NA_STRING

                val obj = JSONObject()
                obj.put(
                    "degradationmessage",
                    response.data?.degradationInfo?.reason ?: NA_STRING
                )
                // Any degradation reason marks the order "delayed". With no reason the status is
                // "ontime" and the message above is NA_STRING.
                obj.put(
                    "orderstatus",
                    if (response.data?.degradationInfo?.reason == null) "ontime" else "delayed"
                )
                eventBodyData.context = obj.toString()
                eventBodyData.pageId = order.shipmentId ?: NA_STRING
                // Only "Dispatched" and "Delivered" count as postdispatch. Any other status,
                // including null, gives predispatch.
                eventBodyData.pageInfo =
                    if (response.data?.shipmentStatus == "Dispatched" || response.data?.shipmentStatus == "Delivered") {
                        "postdispatch"
                    } else "predispatch"
                eventBodyData.shipmentType =
                    order.deliveryDetails?.shipmentType ?: NA_STRING
                // slaStatus is set only for an exact "Dispatched" status. Otherwise it keeps the
                // value from the common properties.
                if (order.shipmentStatus == "Dispatched")
                    eventBodyData.slaStatus = slaStatus
                eventBodyData.cancelSource = order.cancelSource ?: NA_STRING
                eventBodyData.paymentStatus =
                    order.paymentDetails?.paymentStatus ?: NA_STRING

                eventBodyData.pageName = "shipmentdetails"
                eventBodyData.source = previousPageSource ?: NA_STRING
                eventBodyData.sourceType = PREVIOUS_PAGE
                // The pattern has no zone, so the timestamp is read in the device's default time
                // zone. deliveredAt is epoch milliseconds, or 0 when the timestamp is null or
                // empty. A string that does not match makes parse throw, so deliveredAt keeps its
                // earlier value.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                eventBodyData.deliveredAt =
                    if (!order.timeStamps?.deliveredAt.isNullOrEmpty()) format.parse(
                        order.timeStamps?.deliveredAt ?: ""
                    )?.time ?: 0
                    else 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
        sendSameDataToClickStream(eventBodyData)
    }

    fun sendPostOrderDetailsPageViewedEvent(
        context: Context,
        eventInfoObject: OrderTrackingSegmentEventModel,
        orderChargeList: java.util.ArrayList<OrderCharge>?,
        response: OrderDetails,
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonPropertiesForPostOrder(
            mContext = context,
            eventBusContract = POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID,
            type = PAGE_VIEWED_EVENTTYPE
        )
        try {
            val orderTrackingResponse = response
            eventBodyData.paymentStatus =
                orderTrackingResponse.data?.paymentDetails?.paymentStatus ?: NA_STRING
            eventBodyData.pageName = "orderdetails"
            eventBodyData.parentOrderId = eventInfoObject.parentOrderId ?: NA_STRING
            eventBodyData.source = eventInfoObject.pageSource ?: NA_STRING
            eventBodyData.sourceType = PREVIOUS_PAGE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
        sendSameDataToClickStream(eventBodyData)
    }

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
        val eventBodyData = EventBusConstants.getEventBodyCommonPropertiesForPostOrder(
            mContext = context,
            eventBusContract = POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID,
            type = CLICKED_EVENT_TYPE
        )
        try {
            eventBodyData.clickName = "trackrefund"
            // The refund status is copied as given, with no NA_STRING fallback.
            eventBodyData.refundStatus = refundDetails.status
            eventBodyData.shipmentId = shipmentId ?: NA_STRING
            // shipmentType is non-null here, so it needs no fallback.
            eventBodyData.shipmentType = shipmentType
            eventBodyData.shipmentStatus = shipmentStatus ?: NA_STRING
            eventBodyData.parentOrderId = parentOrderId ?: NA_STRING

            if (shipmentResponse != null) {
                val shipmentDetailResponse = shipmentResponse
                val data = shipmentDetailResponse.data
                if (data != null) {
                    eventBodyData.paymentStatus =
                        data.paymentDetails?.paymentStatus ?: NA_STRING
                    // Unlike the help event, a missing shipmentTimings gives an empty string here,
                    // not NA_STRING.
                    eventBodyData.deliverySlot = if (data.deliveryDetails?.shipmentType == "EXPRESS") {
                        "Today, ${data.deliveryDetails?.deliveryETA} mins"
                    } else data.deliveryDetails?.shipmentTimings ?: ""

                    eventBodyData.clickType = BUTTON
                    // If this parse throws, every field set after it is skipped: cancelSource,
                    // slaStatus, pageName, source and sourceType.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    eventBodyData.deliveredAt =
                        if (!data.timeStamps?.deliveredAt.isNullOrEmpty()) format.parse(
                            data.timeStamps?.deliveredAt ?: ""
                        )?.time ?: 0
                        else 0
                    eventBodyData.cancelSource = data.cancelSource ?: NA_STRING
                }
            }
            // This uses the caller's shipmentStatus rather than the response, so it applies even
            // when shipmentResponse is null.
            if (shipmentStatus == "Dispatched")
                eventBodyData.slaStatus = slaStatus

            eventBodyData.pageName = "shipmentdetails"
            // The click happens on the shipment details page, so that page is both pageName and
            // source.
            eventBodyData.source = "shipmentdetails"
            eventBodyData.sourceType = CLICK

        } catch (e: Exception) {
            e.printStackTrace()
        }
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
        sendSameDataToClickStream(eventBodyData)
    }

    fun sendPostOrderHelpClickedEvent(
        context: Context,
        response: ShipmentDetailsResponse?,
        previousPageSource: String?,
        parentOrderId: String?,
        shipmentId: String?,
        paymentStatus: String?,
        slaStatus: String
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonPropertiesForPostOrder(
            mContext = context,
            eventBusContract = POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID,
            type = CLICKED_EVENT_TYPE
        )
        try {
            // Without shipment data, only the caller-supplied ids and payment status are used. The
            // shipment-specific fields keep their common-property defaults.
            if (response?.data == null) {
                eventBodyData.parentOrderId = parentOrderId ?: NA_STRING
                eventBodyData.shipmentId = shipmentId ?: NA_STRING
                eventBodyData.paymentStatus = paymentStatus ?: NA_STRING
            } else {
                val shipmentDetailsResponse = response
                val order = shipmentDetailsResponse.data
                if (order != null) {
                    eventBodyData.parentOrderId = order.parentOrderId ?: NA_STRING
                    eventBodyData.shipmentId = order.shipmentId ?: NA_STRING
                    eventBodyData.shipmentStatus = order.shipmentStatus ?: NA_STRING
                    eventBodyData.deliverySlot =
                        if (response.data?.deliveryDetails?.shipmentType == "EXPRESS") {
                            "Today, ${response.data?.deliveryDetails?.deliveryETA} mins"
                        } else response.data?.deliveryDetails?.shipmentTimings ?: NA_STRING
                    eventBodyData.shipmentType =
                        order.deliveryDetails?.shipmentType ?: NA_STRING
                    if (order.shipmentStatus == "Dispatched")
                        eventBodyData.slaStatus = slaStatus
                    eventBodyData.cancelSource = order.cancelSource ?: NA_STRING
                    eventBodyData.paymentStatus =
                        order.paymentDetails?.paymentStatus ?: NA_STRING
                    // A parse failure here jumps to the catch, so pageName, clickType, sourceType
                    // and source below are not set.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    eventBodyData.deliveredAt =
                        if (!order.timeStamps?.deliveredAt.isNullOrEmpty()) format.parse(
                            order.timeStamps?.deliveredAt ?: ""
                        )?.time ?: 0
                        else 0
                }
            }
            // These four fields are set on both branches above, unless an earlier step threw.
            eventBodyData.pageName = "help"
            eventBodyData.clickType = BUTTON
            eventBodyData.sourceType = PREVIOUS_PAGE
            eventBodyData.source = previousPageSource ?: NA_STRING
        } catch (e: Exception) {
            e.printStackTrace()
        }
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
        sendSameDataToClickStream(eventBodyData)

    }

}
