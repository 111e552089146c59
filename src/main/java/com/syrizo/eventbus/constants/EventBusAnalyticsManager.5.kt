package com.syrizo.eventbus.constants

import android.content.Context
import com.syrizo.eventbus.constants.EventBusConstants.Companion.BUTTON
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CANCEL_OPTION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CANCEL_ORDER
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICK
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICKED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NAME_ORDER_MODIFICATION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.HELP_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.MODIFY_SLOT
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NEW_SLOT_CONFIRM
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NEW_SLOT_OPTION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.ORDERCANCELLATION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.ORDER_CANCELLATION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POPUP_CLOSED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POPUP_OPENED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PREVIOUS_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SHIPMENT_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SLOT_MODIFICATION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SLOT_MODIFY
import com.syrizo.eventbus.constants.EventBusConstants.Companion.getEventBodyCommonPropertiesForOrderModification
import com.syrizo.eventbus.getUserType
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.orderTracking.model.OrderCancellationMeta
import com.syrizo.orderTracking.model.OrderTrackingSegmentEventModel

class EventBusAnalyticsManager {

    /**
     * Events go to whichever view model was set last; this default is used until
     * setEventBusViewModel replaces it.
     */
    private var eventBusViewModel: EventBusViewModel = EventBusViewModel()

    fun setEventBusViewModel(eventBusViewModel: EventBusViewModel){
        this.eventBusViewModel = eventBusViewModel
    }

    /**
     * Sends the cancel-order button click from the shipment page. A null id, slot, SLA status or
     * shipment status is sent as an empty string, not omitted.
     */
    fun orderTrackingCancelOrderClick(context: Context, eventInfoObject: OrderTrackingSegmentEventModel,
                                      shipmentId: String?, shipmentStatus: String?, slaStatus: String?,
                                      shipmentType: String, parentOrderId: String?, deliverySlot: String?) {
        val requestBody = getEventBodyCommonPropertiesForOrderModification(context, EVENT_NAME_ORDER_MODIFICATION, CLICKED_EVENT_TYPE)
        requestBody.clickType = BUTTON
        requestBody.clickName = CANCEL_ORDER
        // 0 is the version for the order-modification event; the click-stream copy is later
        // re-tagged as 5.
        requestBody.scmVersion = 0
        requestBody.pageName = SHIPMENT_PAGE
        requestBody.source = SHIPMENT_PAGE
        requestBody.parentOrderId = parentOrderId ?: ""
        requestBody.deliverySlot = deliverySlot ?: ""
        requestBody.slaStatus = slaStatus ?: ""
        requestBody.shipmentType = shipmentType
        requestBody.shipmentStatus = shipmentStatus ?: ""
        requestBody.shipmentId = shipmentId ?: ""
        requestBody.userType = context.getUserType()
        requestBody.sourceType = CLICK
        // Order matters: the order-modification send has to come before sendSameDataToClickStream,
        // which overwrites eventName and scmVersion on this same object.
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)
    }

    // Re-sends the same event to the click stream under the generic event name
    private fun sendSameDataToClickStream(eventBodyData: EventBusRequestBody){
        // These writes change the same body the caller has just sent, so this must stay the last
        // step of each event method. Calling it first would send the order-modification event with
        // the click-stream event name and scmVersion 5.
        eventBodyData.eventName=EVENT_NAME
        eventBodyData.scmVersion=5
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }

    /**
     * Sends the click on a cancel option inside the order-cancellation popup. Unlike the other
     * methods, userType comes from the caller instead of the context.
     */
    fun orderTrackingCancelOrderOptionClick(context: Context, eventInfoObject: OrderCancellationMeta,
                                            shipmentId: String?, userType:String,shipmentStatus: String?, slaStatus: String?,
                                            shipmentType: String?, parentOrderId: String,deliverySlot: String) {
        val requestBody = getEventBodyCommonPropertiesForOrderModification(context, EVENT_NAME_ORDER_MODIFICATION, CLICKED_EVENT_TYPE)
        requestBody.popUpName = ORDER_CANCELLATION
        requestBody.scmVersion = 0
        requestBody.clickType = BUTTON
        requestBody.clickName = CANCEL_OPTION
        requestBody.shipmentType = shipmentType ?: ""
        requestBody.parentOrderId = parentOrderId
        requestBody.deliverySlot = deliverySlot
        requestBody.shipmentStatus = shipmentStatus ?: ""
        requestBody.slaStatus = slaStatus ?: ""
        requestBody.shipmentId = shipmentId ?: ""
        // Taken as passed in, so it can differ from context.getUserType().
        requestBody.userType = userType
        requestBody.source = ORDERCANCELLATION
        requestBody.sourceType = CLICK
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)

    }

    /**
     * Sends the slot-modification popup-opened event, which reports the current slot, the shown
     * date tab and the earliest slot offered.
     */
    fun sendSlotModifyPageViewed(context: Context, pageSource: String, currentSlot: String, dateTab: String,
                                 noSlotAvailable: Boolean, shipmentId: String, parentOrderId: String, shipmentStatus: String,
                                 earliestAvailableSlot: String, slaStatus: String?,shipmentType:String, selectedTimeSlotLabel:String) {
        val requestBody = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,POPUP_OPENED_EVENT_TYPE)
        requestBody.popUpName = SLOT_MODIFICATION
        requestBody.shipmentType = shipmentType
        requestBody.parentOrderId = parentOrderId
        requestBody.scmVersion = 0
        requestBody.source = HELP_PAGE
        requestBody.sourceType = PREVIOUS_PAGE
        requestBody.shipmentStatus = shipmentStatus
        requestBody.slaStatus = slaStatus ?: ""
        requestBody.deliverySlot = currentSlot
        requestBody.dateTab = dateTab
        requestBody.shipmentId = shipmentId
        requestBody.userType = context.getUserType()
        // The flag is sent as the text "true" or "false".
        requestBody.noSlotAvailable = noSlotAvailable.toString()
        requestBody.earliestAvailableSlotShown = earliestAvailableSlot
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)
    }

    /**
     * Sends the popup-closed event. The context may be null here, unlike the other event methods.
     */
    fun sendSlotModifyPageClosed(context: Context?, shipmentStatus: String?, currentSlotLabel: String, selectedDateLabel: String,
                                 noSlotAvailable: Boolean, earliestAvailableSlot: String, shipmentId: String, slaStatus: String?, shipmentType: String,parentOrderId: String) {
        val requestBody = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,POPUP_CLOSED_EVENT_TYPE)
        requestBody.popUpName= SLOT_MODIFICATION
        requestBody.source= HELP_PAGE
        requestBody.sourceType = PREVIOUS_PAGE
        requestBody.scmVersion = 0
        requestBody.parentOrderId = parentOrderId
        requestBody.slaStatus = slaStatus ?: ""
        requestBody.shipmentStatus = shipmentStatus ?: ""
        requestBody.deliverySlot = currentSlotLabel
        requestBody.dateTab = selectedDateLabel
        requestBody.shipmentType = shipmentType
        requestBody.noSlotAvailable = noSlotAvailable.toString()
        requestBody.shipmentId = shipmentId
        // With no context, userType is left as getEventBodyCommonPropertiesForOrderModification
        // built it.
        if(context != null){
            requestBody.userType = context.getUserType()
        }
        requestBody.earliestAvailableSlotShown = earliestAvailableSlot
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)

    }

    /**
     * Sends the modify-slot button click from the help page.
     */
    fun sendOrderModifyCTAClicked(context: Context, pageSource: String, cta: String, shipmentStatus: String, deliverySlot: String,
                                  shipmentId: String, parentOrderId: String, slaStatus: String?,
                                  shipmentType: String) {
        val requestBody = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,CLICKED_EVENT_TYPE)
        requestBody.clickType = BUTTON
        requestBody.clickName = MODIFY_SLOT
        requestBody.scmVersion = 0
        requestBody.pageName = HELP_PAGE
        requestBody.source = HELP_PAGE
        requestBody.sourceType = CLICK
        requestBody.parentOrderId = parentOrderId
        requestBody.shipmentStatus = shipmentStatus
        requestBody.shipmentId = shipmentId
        requestBody.shipmentType = shipmentType
        requestBody.slaStatus = slaStatus ?: ""
        requestBody.userType = context.getUserType()
        requestBody.deliverySlot = deliverySlot
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)
    }

    /**
     * Sends a tap on a new slot before it is confirmed. deliverySlot still holds the current slot,
     * and the tapped one goes in newSlotSelected.
     */
    fun sendSlotModifySlotSelected(context: Context, pageSource: String, currentSlot: String, dateTab: String, noSlotAvailable: Boolean, shipmentId: String, parentOrderId: String, prevSlotSelected: String, newSlotSelected: String, shipmentStatus: String, earliestAvailableSlot: String, slaStatus: String?, shipmentType: String) {
        val requestBody = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,CLICKED_EVENT_TYPE)
        requestBody.popUpName= SLOT_MODIFICATION
        requestBody.clickType = BUTTON
        requestBody.clickName= NEW_SLOT_OPTION
        requestBody.source = SLOT_MODIFY
        requestBody.sourceType = CLICK
        requestBody.dateTab = dateTab
        requestBody.parentOrderId = parentOrderId
        requestBody.slaStatus = slaStatus ?: ""
        requestBody.shipmentType = shipmentType
        requestBody.shipmentStatus = shipmentStatus
        requestBody.deliverySlot = currentSlot
        requestBody.scmVersion = 0
        requestBody.prevSlotSelected = prevSlotSelected
        requestBody.shipmentId = shipmentId
        requestBody.userType = context.getUserType()
        requestBody.newSlotSelected = newSlotSelected
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)

    }

    /**
     * Sends the confirmation of the new slot. Here deliverySlot becomes the new slot, and the old
     * one moves to prevConfirmedSlot.
     */
    fun sendSlotModifySlotSubmitted(context: Context, pageSource: String, prevSlot: String, newSlot: String, dateTab: String, noSlotAvailable: Boolean, shipmentId: String,parentOrderId:String,shipmentStatus:String, earliestAvailableSlot: String, slaStatus: String?,shipmentType:String) {
        val requestBody = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,CLICKED_EVENT_TYPE)
        requestBody.popUpName = SLOT_MODIFICATION
        requestBody.clickType = BUTTON
        requestBody.clickName= NEW_SLOT_CONFIRM
        requestBody.source = SLOT_MODIFY
        requestBody.sourceType = CLICK
        requestBody.parentOrderId = parentOrderId
        requestBody.shipmentStatus = shipmentStatus
        requestBody.noSlotAvailable = noSlotAvailable.toString()
        requestBody.scmVersion = 0
        requestBody.dateTab = dateTab
        requestBody.shipmentType = shipmentType
        requestBody.slaStatus = slaStatus ?: ""
        // Unlike the slot-selected event, deliverySlot carries the new slot here; the old one is
        // sent as prevConfirmedSlot.
        requestBody.deliverySlot = newSlot
        requestBody.shipmentId = shipmentId
        requestBody.userType = context.getUserType()
        requestBody.prevConfirmedSlot = prevSlot
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)
    }
}
