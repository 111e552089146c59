package com.syrizo.eventbus.constants

import android.content.Context
import android.os.Bundle
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.pdp.model.PdpDataDao

// Picks widget card names and ids from widget data, and builds and pushes analytics events.
class EventBusAnalyticsManager {
    private lateinit var eventBusViewModel: EventBusViewModel

    /**
     * Card name for the item at `position`, chosen by widget type. An index outside the mappings,
     * or an unknown type, gives NA instead of throwing.
     */
    private fun getWidgetCardName(widgetData: WidgetData?, position: Int): String {
        return try {
            // `?: return` leaves the whole function with NA when the widget or its type is null,
            // so inside the `when` the widget is known to be non-null.
            when (widgetData?.type ?: return EventBusConstants.NA_STRING) {
                "GRID" -> widgetData.widgetMappings?.getOrNull(position)?.let {
                    // A blank card name falls through to the title, and a blank title gives NA.
                    // The inner `?:` only satisfies the compiler, since null has already been
                    // ruled out.
                    if (!it.cardName.isNullOrBlank())
                        it.cardName ?: EventBusConstants.NA_STRING
                    else if (!it.title.isNullOrBlank())
                        it.title ?: EventBusConstants.NA_STRING
                    else
                        EventBusConstants.NA_STRING
                } ?: EventBusConstants.NA_STRING
                "COLLECTION", "PAGE" -> widgetData.widgetMappings?.getOrNull(position)?.let { it.cardName.toString() }
                    ?: EventBusConstants.NA_STRING
                "DYNAMIC" -> widgetData.widgetMappings?.getOrNull(position)?.dynamicDetails?.name
                    ?: EventBusConstants.NA_STRING
                "INFORMATION", "INFOGRAPHIC" -> widgetData.widgetMappings?.getOrNull(position)?.let { it.cardName.toString() }
                    ?: EventBusConstants.NA_STRING
                else -> EventBusConstants.NA_STRING
            }
        } catch (e: Exception) {
            // Any failure while reading widget data becomes NA, so building an analytics label
            // never throws into the caller.
            e.printStackTrace()
            EventBusConstants.NA_STRING
        }
    }

    // Like getWidgetCardName, but also handles categories and falls back to the widget name
    private fun getWidgetCardNameForCname(widgetData: WidgetData?, position: Int): String {
        return try {
            // With no type, the widget's own name is returned. NA is returned only when the widget
            // itself is null.
            when (widgetData?.type ?: return widgetData?.name ?: EventBusConstants.NA_STRING) {
                "GRID" -> widgetData.widgetMappings?.getOrNull(position)?.let {
                    if (!it.cardName.isNullOrBlank())
                        it.cardName ?: EventBusConstants.NA_STRING
                    else if (!it.title.isNullOrBlank())
                        it.title ?: EventBusConstants.NA_STRING
                    else
                        EventBusConstants.NA_STRING
                } ?: EventBusConstants.NA_STRING
                "COLLECTION", "PAGE" -> widgetData.widgetMappings?.getOrNull(position)?.let { it.cardName.toString() }
                    ?: EventBusConstants.NA_STRING
                "CATEGORIES" -> widgetData.widgetMappings?.getOrNull(position)?.category_details?.catName
                    ?: EventBusConstants.NA_STRING
                "DYNAMIC" -> widgetData.widgetMappings?.getOrNull(position)?.dynamicDetails?.name
                    ?: EventBusConstants.NA_STRING
                "INFORMATION", "INFOGRAPHIC" -> widgetData.widgetMappings?.getOrNull(position)?.let { it.cardName.toString() }
                    ?: EventBusConstants.NA_STRING
                else -> widgetData?.name ?: EventBusConstants.NA_STRING
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EventBusConstants.NA_STRING
        }
    }

    /**
     * Card id for the item at `position`. Where the id comes from depends on the widget type.
     */
    private fun getWidgetCardId(widgetData: WidgetData?, position: Int): String {
        return try {
            when (widgetData?.type ?: return EventBusConstants.NA_STRING) {
                "GRID" -> widgetData.widgetMappings?.getOrNull(position)?.category_details?.let { it.id.toString() }
                    ?: EventBusConstants.NA_STRING
                "COLLECTION", "PAGE" -> widgetData.widgetMappings?.getOrNull(position)?.let { it.integerId.toString() }
                    ?: EventBusConstants.NA_STRING
                "DYNAMIC" -> widgetData.widgetMappings?.getOrNull(position)?.let { widgetDetail ->
                    widgetDetail.dynamicDetails?.let { "dynamic" }
                } ?: EventBusConstants.NA_STRING
                "INFORMATION", "INFOGRAPHIC" -> widgetData.widgetMappings?.getOrNull(position)?.let { it.integerId.toString() }
                    ?: EventBusConstants.NA_STRING
                else -> EventBusConstants.NA_STRING
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EventBusConstants.NA_STRING
        }
    }

    fun checkoutSlotSelectionClicked(
        eventCheckoutInitiated: EventBusRequestBody
    ) {
        eventBusViewModel.pushClickStreamEvents(eventCheckoutInitiated)
    }

    fun sendInfinitiClickEvent(context: Context, clickName: String, clickType: String, cName: String, pageName: String) {
        val infinitiEventBody =
            EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE)
        infinitiEventBody.clickName = clickName
        infinitiEventBody.clickType = clickType
        infinitiEventBody.cName = cName
        infinitiEventBody.pageName = pageName
        // For clicks, the source is the same page that the click happened on.
        infinitiEventBody.source = pageName
        infinitiEventBody.sourceType = EventBusConstants.CLICK
        eventBusViewModel.pushClickStreamEvents(infinitiEventBody)
    }

    fun sendPageViewedEvent(context: Context, pageName: String, prevPage: String, sourceInfo: String) {
        val infinitiEventBody = EventBusConstants.getEventBodyCommonProperties(context
            , EventBusConstants.EVENT_NAME,EventBusConstants.PAGE_VIEWED_EVENTTYPE)
        infinitiEventBody.pageName = pageName
        // For page views, the source is the previous page and not the current one.
        infinitiEventBody.source = prevPage
        infinitiEventBody.sourceInfo = sourceInfo
        infinitiEventBody.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventBusViewModel.pushClickStreamEvents(infinitiEventBody)
    }

    fun sendInfinitiImpressionEvent(context: Context, cName: String, pageName: String) {
        val infinitiEventBody =
            EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.WIDGET_VIEWED)
        infinitiEventBody.cName = cName
        infinitiEventBody.pageName = pageName
        infinitiEventBody.source = pageName
        infinitiEventBody.sourceType = EventBusConstants.SOURCE_TYPE_IMPRESSION_SOURCE
        eventBusViewModel.pushClickStreamEvents(infinitiEventBody)
    }

    fun notifymeClicked(context: Context,prResponse: PdpDataDao?,categoryId: Int = 0, categoryName : String,prName:String,bundle: Bundle, pageName: String) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE,
        )
        eventBody.pageName = pageName
        eventBody.pageInfo = categoryName
        eventBody.clickName = EventBusConstants.NOTIFYME
        eventBody.clickType = EventBusConstants.BUTTON
        // Missing bundle keys fall back to index 0 and empty strings, so the event is still sent.
        eventBody.primaryIndex = bundle.getInt("position",0)
        eventBody.secondaryIndex = bundle.getInt("secondaryPosition",0)
        eventBody.utmSource = ""
        eventBody.source = pageName
        eventBody.productId = bundle.getString("item_id","")
        eventBody.sourceType = EventBusConstants.CLICK
        // What `sourceInfo` holds depends on the page. Search uses the keyword, listing uses the
        // category id, and any other page uses the product id. On a listing page with the default
        // `categoryId`, `sourceInfo` is "0".
        if (pageName == EventBusConstants.SEARCH_PAGE){
            eventBody.sourceInfo =  bundle.getString("searchKeyword","")
        }else if (pageName == EventBusConstants.PRODUCT_PAGE){
            eventBody.sourceInfo = bundle.getString("item_id","")
        } else if (pageName == EventBusConstants.LISTING_PAGE){
            eventBody.sourceInfo = categoryId.toString()
        }else {
            eventBody.sourceInfo = bundle.getString("item_id","")
        }
        eventBusViewModel.pushClickStreamEvents(eventBody)
    }

    fun notifymeProductOOS(mContext: Context,productId:String, pageName: String) {
        val eventBody = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.REQUEST_SUCCESS_EVENT_TYPE
        )
        eventBody.pageName = pageName
        eventBody.clickName = EventBusConstants.NOTIFYME
        eventBody.clickType = EventBusConstants.BUTTON
        eventBody.source = pageName
        eventBody.sourceInfo = productId
        eventBody.productId = productId
        eventBody.sourceType = EventBusConstants.CLICK
        eventBusViewModel.pushClickStreamEvents(eventBody)
    }

    /**
     * `context` is not read here. The prepared body is pushed exactly as given.
     */
    fun sendCheckoutWidgetImpressionEvent(context: Context,eventData: EventBusRequestBody){
        eventBusViewModel.pushClickStreamEvents(eventData)
    }

    fun sendInfinitiEvents(eventData: EventBusRequestBody) {
        eventBusViewModel.pushClickStreamEvents(eventData)
    }

}
