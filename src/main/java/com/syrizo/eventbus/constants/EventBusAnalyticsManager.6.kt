package com.syrizo.eventbus.constants

import android.content.Context
import android.text.Html
import com.syrizo.eventbus.getUserType
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.model.EventBusSearchRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import kotlin.properties.Delegates

/**
 * Builds analytics event bodies and sends them. Each method starts from a common-properties body
 * and overwrites event-specific fields. Slot-modification events go through both send helpers;
 * search and navigation events go only to eventBusViewModel.
 */
class EventBusAnalyticsManager {
    /**
     * Reading this before it is assigned throws IllegalStateException, so every method that pushes
     * through the view model needs it assigned first.
     */
    private var eventBusViewModel: EventBusViewModel by Delegates.notNull()

    fun sendSlotModifyOnSlotDateSelected(
        context: Context?,
        shipmentStatus: String?,
        dateTab: String?,
        shipmentId: String?,
        userType: String,
        slaStatus: String?,
        shipmentType: String,
        parentOrderId: String,
        deliverySlot: String
    ) {
        // Nullable inputs become "" so the body never carries null, except dateTab below.
        val eventData = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(
            context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventData.popUpName = EventBusConstants.SLOT_MODIFICATION
        eventData.clickType = EventBusConstants.BUTTON
        eventData.scmVersion = 0
        eventData.clickName = EventBusConstants.DATE_TAB
        eventData.source = EventBusConstants.SLOT_MODIFY
        eventData.sourceType = EventBusConstants.CLICK
        eventData.deliverySlot = deliverySlot
        eventData.parentOrderId = parentOrderId
        eventData.shipmentStatus = shipmentStatus ?: ""
        eventData.slaStatus = slaStatus ?: ""
        eventData.shipmentType = shipmentType
        // A null dateTab is sent as the text "null" rather than "", unlike the other nullable
        // fields here.
        eventData.dateTab = dateTab.toString()
        eventData.shipmentId = shipmentId ?: ""
        eventData.userType = userType
        // The same eventData object goes to both helpers, first this one, then the click stream.
        sendProductPageViewedData(context, eventData)
        sendSameDataToClickStream(eventData)
    }

    fun sendSlotModifySuccessOpened(
        context: Context,
        pageSource: String,
        shipmentId: String,
        parentOrderId: String,
        shipmentStatus: String,
        slaStatus: String?,
        shipmentType: String,
        previousSlot: String,
        deliverySlot: String
    ) {
        // No userType is set here, so it keeps whatever the common-properties builder gave it. The
        // closed variant sets it from the context.
        val eventData = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(
            context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,
            EventBusConstants.POPUP_OPENED_EVENT_TYPE
        )
        eventData.popUpName = EventBusConstants.SLOT_MODIFY_SUCCESS
        eventData.scmVersion = 0
        eventData.shipmentId = shipmentId
        eventData.shipmentType = shipmentType
        eventData.parentOrderId = parentOrderId
        eventData.deliverySlot = deliverySlot
        eventData.slaStatus = slaStatus ?: ""
        eventData.prevConfirmedSlot = previousSlot
        eventData.source = EventBusConstants.HELP_PAGE
        eventData.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventData.shipmentStatus = shipmentStatus
        sendProductPageViewedData(context, eventData)
        sendSameDataToClickStream(eventData)
    }

    fun sendSlotModifySuccessClosed(
        context: Context,
        shipmentStatus: String,
        shipmentId: String?,
        slaStatus: String?,
        shipmentType: String,
        parentOrderId: String,
        previousSlot: String,
        deliverySlot: String
    ) {
        val eventData = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(
            context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,
            EventBusConstants.POPUP_CLOSED_EVENT_TYPE
        )
        eventData.popUpName = EventBusConstants.SLOT_MODIFY_SUCCESS
        eventData.scmVersion = 0
        eventData.source = EventBusConstants.HELP_PAGE
        eventData.shipmentId = shipmentId ?: ""
        eventData.shipmentType = shipmentType
        eventData.deliverySlot = deliverySlot
        eventData.prevConfirmedSlot = previousSlot
        eventData.parentOrderId = parentOrderId
        eventData.slaStatus = slaStatus ?: ""
        eventData.userType = getUserType(context)
        eventData.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventData.shipmentStatus = shipmentStatus
        sendProductPageViewedData(context, eventData)
        sendSameDataToClickStream(eventData)
    }

    fun sendSlotModifyFailPopUpOpened(
        context: Context?,
        shipmentStatus: String,
        errorCode: String,
        errorMessage: String,
        shipmentId: String?,
        slaStatus: String?,
        shipmentType: String,
        parentOrderId: String,
        deliverySlot: String
    ) {
        val eventData = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(
            context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,
            EventBusConstants.POPUP_OPENED_EVENT_TYPE
        )
        eventData.popUpName = EventBusConstants.SLOT_MODIFY_FAILED
        eventData.source = EventBusConstants.HELP_PAGE
        eventData.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventData.scmVersion = 0
        eventData.shipmentId = shipmentId ?: ""
        // With a null context, userType is left at its common-properties value.
        context?.let { eventData.userType = getUserType(it) }
        eventData.parentOrderId = parentOrderId
        eventData.slaStatus = slaStatus ?: ""
        eventData.shipmentType = shipmentType
        eventData.deliverySlot = deliverySlot
        eventData.errorMessage = errorMessage
        // A non-numeric code such as "E42" makes toInt throw NumberFormatException. It is caught,
        // errorCode keeps its default, and the event is still sent with errorMessage. "404" is
        // sent as 404.
        try {
            eventData.errorCode = errorCode?.toInt()!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        eventData.shipmentStatus = shipmentStatus
        sendProductPageViewedData(context, eventData)
        sendSameDataToClickStream(eventData)
    }

    fun sendSlotModifyFailPopUpClosed(
        context: Context?,
        shipmentStatus: String,
        errorCode: String,
        errorMessage: String,
        shipmentId: String?,
        slaStatus: String,
        shipmentType: String,
        parentOrderId: String,
        deliverySlot: String
    ) {
        val eventData = EventBusConstants.getEventBodyCommonPropertiesForOrderModification(
            context,
            EventBusConstants.EVENT_NAME_ORDER_MODIFICATION,
            EventBusConstants.POPUP_CLOSED_EVENT_TYPE
        )
        eventData.popUpName = EventBusConstants.SLOT_MODIFY_FAILED
        eventData.source = EventBusConstants.HELP_PAGE
        eventData.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventData.scmVersion = 0
        eventData.errorMessage = errorMessage
        eventData.shipmentId = shipmentId ?: ""
        eventData.parentOrderId = parentOrderId
        eventData.deliverySlot = deliverySlot
        // slaStatus is non-null in this variant, so there is no "" fallback.
        eventData.slaStatus = slaStatus
        eventData.shipmentType = shipmentType
        // userType is only overwritten when a context is present.
        context?.let { eventData.userType = getUserType(it) }
        // Same parsing rule as the opened popup: an unparsable code is logged, and the event still
        // goes out.
        try {
            eventData.errorCode = errorCode?.toInt()!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        eventData.shipmentStatus = shipmentStatus
        sendProductPageViewedData(context, eventData)
        sendSameDataToClickStream(eventData)
    }

    /**
     * pageName mirrors source, so the page is identified by where the click came from.
     */
    fun searchClickEvents(context: Context?, clickSource: String, clickSourceInfo:String) {
        val eventData = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventData.source = clickSource
        eventData.pageName = clickSource
        eventData.sourceInfo = clickSourceInfo
        eventData.sourceType = "click"
        eventData.clickType = "search"
        eventData.clickName = "searchIcon"
        eventBusViewModel.pushClickStreamEvents(eventData)
    }


    fun homepageSearchBoxClicked(context: Context?) {
        val eventData = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventData.clickName = "searchbox"
        eventData.clickType = "redirect"
        eventData.source = "homepage"
        eventData.pageName = "homepage"
        eventBusViewModel.pushClickStreamEvents(eventData)
    }

    fun infinitiBottomNavClicked(context: Context?, pageName: String, sourceInfo: String) {
        val eventData = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventData.clickName = "bottomnav"
        eventData.clickType = "button"
        eventData.cName = "infinitibottomnav"
        eventData.source = "bottomnav"
        eventData.pageName = pageName
        eventData.sourceInfo = sourceInfo
        eventData.sourceType = "click"
        eventBusViewModel.pushClickStreamEvents(eventData)
    }

    fun searchUserEvents(context: Context?, clickSource: String, clickSourceInfo:String) {
        // The page and click search events pass "NA" as the fourth argument, while
        // sendSearchResult passes "".
        val eventData = EventBusConstants.getSearchEventBodyCommonProperties(
            context,
            EventBusConstants.SEARCH_USER_EVENTS,
            EventBusConstants.CLICKED_EVENT_TYPE,
            "NA"
        )
        eventData.source = clickSource
        eventData.pageName = clickSource
        eventData.sourceInfo = clickSourceInfo
        eventData.sourceType = "click"
        eventData.clickName = "searchIcon"
        eventBusViewModel.pushClickStreamEvents(eventData)
    }

    /**
     * source may be null and is sent as "" in that case. pageName is always the search home page.
     */
    fun sendSearchPageViewed(context: Context?, previouspagesource: String?, sourceInfo: String) {
        val eventData = EventBusConstants.getSearchEventBodyCommonProperties(
            context,
            EventBusConstants.SEARCH_USER_EVENTS,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE,
            "NA"
        );
        eventData.pageName = EventBusConstants.SEARCH_HOME_PAGE
        eventData.source = previouspagesource ?: ""
        eventData.sourceInfo = sourceInfo
        eventData.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventBusViewModel.pushClickStreamEvents(eventData)
    }

    /**
     * The body is pushed exactly as given. No common properties are filled in here, so the caller
     * must supply them.
     */
    fun sendGenericSearchEvent(body: EventBusSearchRequestBody){
        eventBusViewModel.pushClickStreamEvents(body)
        body.toString()
    }

    fun sendSearchResultPageViewed(
        context: Context?,
        previouspagesource: String?,
        searchString: String?,
        searchResultsCount: Int?,
        sourceInfo: String?
    ) {
        val eventData = EventBusConstants.getSearchEventBodyCommonProperties(
            context,
            EventBusConstants.SEARCH_USER_EVENTS,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE,
            "NA"
        )
        eventData.searchString = searchString ?: ""
        // A null count is sent as 0, so 0 covers both "no results" and "count unknown".
        eventData.searchResultsCount = searchResultsCount?.toInt() ?: 0
        eventData.pageName = EventBusConstants.SEARCH_RESULT_PAGE
        eventData.source = previouspagesource ?: ""
        eventData.sourceInfo = sourceInfo ?: ""
        eventData.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventBusViewModel.pushClickStreamEvents(eventData)
    }

    fun sendSearchResult(
        context: Context?,
        previouspagesource: String?,
        searchString: String?,
        searchResultsCount: Int?,
        resultProductId: String?,
        resultProductName: String?,
        primaryIndex: Int?,
        isResultExpress: Boolean?,
        availability: String?
    ) {

        // Any exception while building or pushing is swallowed, so a failure drops this one event
        // without affecting the caller.
        try {

            val eventData = EventBusConstants.getSearchEventBodyCommonProperties(
                context,
                EventBusConstants.SEARCH_USER_EVENTS,
                EventBusConstants.SEARCH_RESULT_EVENT_TYPE,
                ""
            )

            eventData.searchString = searchString ?: ""
            eventData.searchResultsCount = searchResultsCount?.toInt() ?: 0
            eventData.resultProductId = resultProductId ?: ""
            eventData.resultProductName = resultProductName ?: ""
            // A null index is sent as 0, which is the same value as the first position.
            eventData.primaryIndex = primaryIndex?.toInt() ?: 0
            eventData.resultExpress = isResultExpress ?: false
            // Markup is stripped to plain text, e.g. "<b>In stock</b>" becomes "In stock".
            val finalavailability =
                Html.fromHtml(availability).toString()
            eventData.availability = finalavailability ?: ""
            eventData.pageName = EventBusConstants.SEARCH_RESULT_PAGE
            eventData.source = previouspagesource ?: ""
            // sourceInfo repeats the previous page source, because this method has no separate
            // sourceInfo parameter.
            eventData.sourceInfo =
                previouspagesource ?: ""
            eventData.sourceType =
                EventBusConstants.PREVIOUS_PAGE ?: ""
            eventBusViewModel.pushClickStreamEvents(eventData)

        }catch (e:Exception){
            e.localizedMessage
        }
    }



}
