package com.syrizo.eventbus.constants

import android.content.Context
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.eventbus.getLayoutId
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.widgetconfig.WidgetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONException
import org.json.JSONObject

/**
 * Builds click-stream EventBusRequestBody objects and pushes each one through eventBusViewModel,
 * which must be assigned before any public method runs or lateinit access throws.
 */
class EventBusAnalyticsManager {
    private lateinit var eventBusViewModel: EventBusViewModel


    fun addonPopupClose(
        addOnsBasicData: AddOnsBasicData?,
        clickedSource: String,
        cartSourceInfo: String,
        associationtypecount: Int,
        associationcount: Int,
        position: Int,
        itemQuantity: Int,
        hasAddon: Boolean
    ) {
        eventBusViewModel.pushClickStreamEvents(
            createCommonBodyForPopupEvent(
                addOnsBasicData,
                clickedSource,
                cartSourceInfo,
                associationtypecount,
                associationcount,
                position,
                itemQuantity,
                hasAddon,
                EventBusConstants.POPUP_CLOSED_EVENT_TYPE
            )
        )
    }

    /**
     * Builds the shared add-on popup body; a null addOnsBasicData leaves the product fields empty
     * or zero instead of failing.
     */
    private fun createCommonBodyForPopupEvent(
        addOnsBasicData: AddOnsBasicData?,
        clickedSource: String?,
        cartSourceInfo: String?,
        associationtypecount: Int,
        associationcount: Int,
        position: Int,
        itemQuantity: Int,
        hasAddon: Boolean,
        eventType: String
    ): EventBusRequestBody {
        val eventBusRequestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            SyrizoApplication.instance,
            EventBusConstants.EVENT_NAME, eventType
        )
        val con = JSONObject()
        eventBusRequestBody.cName = EventBusConstants.CNAME_ADDON
        eventBusRequestBody.categoryName = addOnsBasicData?.categoryName ?: ""
        eventBusRequestBody.categoryId = addOnsBasicData?.categoryId?.toInt() ?: 0
        eventBusRequestBody.productId = addOnsBasicData?.pr_id ?: ""
        eventBusRequestBody.productName = addOnsBasicData?.pr_name ?: ""
        eventBusRequestBody.pageName = clickedSource ?: ""
        eventBusRequestBody.source = clickedSource ?: ""
        eventBusRequestBody.sourceInfo = cartSourceInfo ?: ""
        eventBusRequestBody.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
        // On a null addOnsBasicData, Kotlin's nullable toString stores the text "null" here, not
        // an empty string.
        eventBusRequestBody.price = addOnsBasicData?.price.toString()
        eventBusRequestBody.itemQuantity = itemQuantity
        eventBusRequestBody.hasAddOn = hasAddon

        // With no add-ons data, discountedPrice keeps whatever the common properties gave it.
        if (addOnsBasicData != null) {
            try {
                if (addOnsBasicData.base_discount > 0) {
                    val disPrice = addOnsBasicData.base_discount / 100 * addOnsBasicData.price
                    eventBusRequestBody.discountedPrice = (addOnsBasicData.price - disPrice).toString()
                } else {
                    // No discount is reported as "0.0", not as the full price.
                    eventBusRequestBody.discountedPrice = "0.0"
                }
            } catch (e: Exception) {
                // A failure here only skips discountedPrice; the rest of the body is still
                // returned.
                e.printStackTrace()
            }
        }
        con.put(
            EventBusConstants.CONTEXT_JSON_ASSOCIATION_TYPE_COUNT,
            associationtypecount
        )
        con.put(EventBusConstants.CONTEXT_JSON_ASSOCIATION_COUNT, associationcount)
        con.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,
            false
        ) //hardcoded as false
        con.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID, EventBusConstants.NA_STRING)
        con.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,
            EventBusConstants.NA_STRING
        )
        // The cart total comes from shared preferences when the body is built, not from a caller
        // argument.
        con.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            SharedPrefsGetSet.getCartTotal(SyrizoApplication.instance)
        )
        eventBusRequestBody.context = con.toString()
        return eventBusRequestBody
    }


    private fun createCommonBodyForSlotPopupEvent(
        bottomSheetData: ShipmentEventModel?,
        eventType: String?
    ): EventBusRequestBody {
        val eventBusRequestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            SyrizoApplication.instance,
            EventBusConstants.EVENT_NAME, eventType
        )
        val con = JSONObject()
        eventBusRequestBody.cName = EventBusConstants.CNAME_SLOT_SELECTION
        eventBusRequestBody.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
        // This body's context is always an empty JSON object, "{}".
        eventBusRequestBody.context = con.toString()
        eventBusRequestBody.shipmentCount = bottomSheetData?.shipmentCount ?: 0
        eventBusRequestBody.shipmentNumber = bottomSheetData?.shipmentNumber ?: 0
        eventBusRequestBody.deliveryType = bottomSheetData?.deliveryType ?: ""
        eventBusRequestBody.deliverySlot = bottomSheetData?.deliverySlot ?: ""
        return eventBusRequestBody
    }


    fun checkoutInitiated(
        mContext: Context,
        cartData: List<CartData>?,
        cartTotal: Float,
        infoList: List<ProductClickSourceInfo>,
        loyaltyAddedToCart: Boolean,
        pageInfo: String,
        oosProduct: List<CartData>?
    ) {
        // This catch only covers starting the coroutine. The Deferred is never awaited, so
        // failures inside the block never reach it, and the method returns before any event is
        // pushed.
        try {
            // Builds and pushes the checkout events off the main thread
            CoroutineScope(Dispatchers.IO).async {
                val checkoutBody = EventBusConstants.getEventBodyCommonProperties(
                    mContext,
                    EventBusConstants.EVENT_NAME, EventBusConstants.EVENT_TYPE_CHECKINITIATION
                )
                // This is the number of cart lines, not the sum of unit quantities.
                checkoutBody.itemQuantity = cartData?.size ?: 0
                eventBusViewModel.pushClickStreamEvents(checkoutBody)

                // The summary event is pushed first, then one product event per cart line, in cart
                // order.
                cartData?.forEach { item ->
                    val productBody = getProductDataForCheckoutInitiated(
                        mContext,
                        item,
                        EventBusConstants.getEventBodyCommonProperties(
                            mContext,
                            EventBusConstants.EVENT_NAME, EventBusConstants.EVENT_TYPE_CHECKINITIATIONPRODUCT
                        ),
                        infoList,
                        cartTotal
                    )
                    eventBusViewModel.pushClickStreamEvents(productBody)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Fills the body from the click-source entry whose productName equals the cart productId,
     * ignoring case. If several match, the last one wins. If none match, the body keeps only its
     * common properties. The same body is always returned, never null.
     */
    private fun getProductDataForCheckoutInitiated(
        mContext: Context,
        cartData: CartData,
        eventCheckoutInitiated: EventBusRequestBody,
        infoList: List<ProductClickSourceInfo>,
        cartTotal: Float
    ): EventBusRequestBody? {
        try {
            for (clickSourceInfo in infoList) {
                if (clickSourceInfo.productName.equals(cartData.productId,true)) {
                    val conObj = JSONObject()
                    conObj.put(
                        EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,
                        clickSourceInfo.isGroupedProduct ?: false
                    )
                    conObj.put(
                        EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,
                        clickSourceInfo.groupId ?: EventBusConstants.NA_STRING
                    )
                    conObj.put(
                        EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,
                        clickSourceInfo.groupName ?: EventBusConstants.NA_STRING
                    )
                    conObj.put(
                        EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
                        cartTotal.toString() ?: EventBusConstants.NA_STRING
                    )
                    eventCheckoutInitiated.context = conObj.toString()

                    // Null or empty horizontalPosition gives 0. Non-numeric text throws, which
                    // skips every field set after this one.
                    eventCheckoutInitiated.secondaryIndex =
                        if (clickSourceInfo.horizontalPosition?.isEmpty() == true) 0 else clickSourceInfo.horizontalPosition?.toInt()
                            ?: 0
                    eventCheckoutInitiated.primaryIndex = clickSourceInfo.cartPosition ?: 0
                    eventCheckoutInitiated.source =
                        clickSourceInfo.clickSource ?: EventBusConstants.NA_STRING
                    eventCheckoutInitiated.sourceInfo =
                        clickSourceInfo.clickSourceInfo ?: EventBusConstants.NA_STRING
                    eventCheckoutInitiated.cId =
                        clickSourceInfo.hpWidgetId ?: EventBusConstants.NA_STRING
                    eventCheckoutInitiated.cardLayout =
                        clickSourceInfo.cardLayout ?: EventBusConstants.NA_STRING
                    eventCheckoutInitiated.hasAddOn = clickSourceInfo.hasAddOn ?: false
                    eventCheckoutInitiated.price = clickSourceInfo.price ?: ""
                    eventCheckoutInitiated.discountedPrice = clickSourceInfo.discountedPrice ?: ""
                    eventCheckoutInitiated.itemQuantity = clickSourceInfo.itemQuantity ?: 0
                    eventCheckoutInitiated.layoutId =
                        getLayoutId(mContext) ?: EventBusConstants.NA_STRING

                }
            }
        } catch (ex: Exception) {
            // The exception is dropped, and the partly filled body is still returned.
            ex.message
        }
        return eventCheckoutInitiated
    }

    /**
     * Declared so Java callers know JSONObject.put can raise JSONException.
     */
    @Throws(JSONException::class)
    fun sendWidgetClickedEvent(
        context: Context,
        position: Int,
        segmentName: String?,
        clickAction: String,
        clickSource: String,
        destination: String?,
        hpLayoutId: String,
        hpWidgetId: String?,
        widgetData: WidgetData?,
        pageBuilderId: Int?
    ) {
        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBusRequestBody?.pageName = clickSource
        // A null pageBuilderId becomes the text "null".
        eventBusRequestBody?.pageId = pageBuilderId.toString()
        eventBusRequestBody?.pageInfo = widgetData?.widgetName ?: ""
        eventBusRequestBody?.clickName = "widget"
        eventBusRequestBody?.clickType = clickAction
        eventBusRequestBody?.cName = getWidgetCardNameForCname(widgetData, position) ?: ""
        eventBusRequestBody?.cId = widgetData?.id ?: ""
        // primaryIndex is 1-based, so widgetPosition 0 gives 1; position is passed as
        // secondaryIndex unchanged.
        eventBusRequestBody?.primaryIndex = (widgetData?.widgetPosition ?: 0) + 1
        eventBusRequestBody?.secondaryIndex = position

        //context
        val conObj = JSONObject()
        conObj.put("cardid", getWidgetCardId(widgetData, position))
        conObj.put("cardname", getWidgetCardName(widgetData, position))
        conObj.put("widgelayout", widgetData?.layoutName ?: "")
        // Both landingurl and destinationurl take the first mapping's appUrl.
        conObj.put("landingurl", widgetData?.widgetMappings?.get(0)?.appUrl ?: "")
        conObj.put("layouttype", hpLayoutId)
        conObj.put("destinationurl", widgetData?.widgetMappings?.get(0)?.appUrl ?: "")
        conObj.put("widgettype", widgetData?.type ?: "")
        eventBusRequestBody?.context = conObj.toString()
        eventBusRequestBody?.source = clickSource
        eventBusRequestBody?.sourceInfo = widgetData?.name ?: ""
        eventBusRequestBody?.sourceType = "click"
        eventBusRequestBody?.clickDestination = destination
        // Product fields are only set for add-to-cart and removal clicks, and always come from the
        // first mapping.
        if (eventBusRequestBody?.clickType == "ATC" || eventBusRequestBody?.clickType == "itemRemoved") {
            eventBusRequestBody?.productName =
                widgetData?.widgetMappings?.get(0)?.product_details?.merchandise_name ?: ""
            eventBusRequestBody?.productId = widgetData?.widgetMappings?.get(0)?.product_details?.id ?: ""
        }
        // Category data comes from the mapping at the clicked position, not the first one, and
        // only for listing-page destinations.
        if (eventBusRequestBody != null && destination == "listingpage") {
            eventBusRequestBody?.categoryName =
                widgetData?.widgetMappings?.get(position)?.category_details?.catName ?: ""
            eventBusRequestBody?.categoryId =
                widgetData?.widgetMappings?.get(position)?.category_details?.id ?: 0
        }
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }


}
