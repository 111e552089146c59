package com.syrizo.eventbus.constants

import android.content.Context
import android.text.Html
import com.google.gson.Gson
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.eventbus.getLayoutId
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.model.Filters
import com.syrizo.eventbus.model.ListingPageStringifiedJSON
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.AppData
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.HomePageViewedEventModel
import com.syrizo.merchandising.widgetconfig.WidgetData
import org.json.JSONObject
import kotlin.math.roundToInt

class EventBusAnalyticsManager {

    /**
     * This must be assigned before any send method runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventBusViewModel: EventBusViewModel

    // Widget Event
    /**
     * Widget event: captures the impression of a widget card on a page.
     *
     * @param widgetData
     * @param position
     * @param impressionSource
     * @param impsourceinfo
     * @param pageBuilderId
     * @param pageBuilderTitle
     */
    fun trackWidgetImpression(
        widgetData: WidgetData?,
        position: Int,
        impressionSource: String,
        impsourceinfo: String?,
        pageBuilderId: Int?,
        pageBuilderTitle: String?
    ) {

        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            SyrizoApplication.getInstance(),
            EventBusConstants.EVENT_NAME,
            EventBusConstants.WIDGET_VIEWED
        )

        // An id of 0 is reported as NA. Any other value, including null, goes through toString().
        eventBusRequestBody.setPageId(if(pageBuilderId == 0) EventBusConstants.NA_STRING else pageBuilderId.toString())
        eventBusRequestBody.setPageName(if (impressionSource != "landing_page") impressionSource else "landing_page")
        // A non-empty page builder title wins. Otherwise the widget name is used, or an empty
        // string when the widget is null.
        eventBusRequestBody.setPageInfo(if (!pageBuilderTitle.isNullOrEmpty()) pageBuilderTitle else widgetData?.widgetName ?: "")
        eventBusRequestBody.setClickType(EventBusConstants.NA_STRING)//for impression event

        eventBusRequestBody.setCName(getWidgetCardNameForCname(widgetData, position) ?: "")

        eventBusRequestBody.setCId(widgetData?.id ?: "")
        // Positions are sent one-based. A null widget or widgetPosition gives 1.
        eventBusRequestBody.setPrimaryIndex((widgetData?.widgetPosition ?: 0) + 1) // it's component position on the screen
        // Card position 0 is sent as 1.
        eventBusRequestBody.setSecondaryIndex(position + 1) // this is the card position

        val context = JSONObject()
        context.put("cardid ", getWidgetCardId(widgetData, position) ?: EventBusConstants.NA_STRING)
        context.put("cardname ", getWidgetCardName(widgetData, position) ?: EventBusConstants.NA_STRING)
        context.put("widgettype", widgetData?.type ?: "")
        context.put("widgetlayout", widgetData?.layoutName ?: "")
        // getOrNull keeps an out-of-range position from throwing and sends NA instead.
        context.put("landingurl", widgetData?.widgetMappings?.getOrNull(position)?.appUrl ?: EventBusConstants.NA_STRING)
        context.put("layouttype", "${SyrizoApplication.getInstance()?.applicationContext?.getLayoutId()}")

        eventBusRequestBody.setContext(context.toString())

        eventBusRequestBody.setAttr1(EventBusConstants.NA_STRING)
        eventBusRequestBody.setAttr2(EventBusConstants.NA_STRING)
        eventBusRequestBody.setAttr3(EventBusConstants.NA_STRING)

        eventBusRequestBody.setProductId(EventBusConstants.NA_STRING)
        eventBusRequestBody.setProductName(EventBusConstants.NA_STRING)
        eventBusRequestBody.setDeliverySlot(EventBusConstants.NA_STRING)
        // An out-of-range position gives an empty category name here and category id 0 below.
        eventBusRequestBody.setCategoryName(widgetData?.widgetMappings?.getOrNull(position)?.category_details?.catName ?: "")
        eventBusRequestBody.setCategoryId(widgetData?.widgetMappings?.getOrNull(position)?.category_details?.id ?: 0)

        eventBusRequestBody.setSource(impressionSource)
        eventBusRequestBody.setSourceInfo(widgetData?.name ?: "NA")
        eventBusRequestBody.setSourceType(EventBusConstants.SOURCE_TYPE_IMPRESSION_SOURCE)

        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }

    // Homepage Event
    /**
     * Page viewed event for the homepage, with the page name and the location details.
     */
    fun sendHomepageViewedEvent(
        context: Context?,
        homePageViewedEventModel: HomePageViewedEventModel
    ) {
        // A null context sends nothing.
        if (context != null) {
            // Any failure while building or pushing is only printed, and the event is dropped.
            try {

                val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
                    context, EventBusConstants.EVENT_NAME,
                    EventBusConstants.PAGE_VIEWED_EVENTTYPE
                )
                eventBusRequestBody.setEventType(EventBusConstants.PAGE_VIEWED_EVENTTYPE)
                eventBusRequestBody.setPageName(homePageViewedEventModel.pageName?: "")
                eventBusRequestBody.setPageInfo(EventBusSingletonData.getPageInfo())
                eventBusRequestBody.setSourceType(EventBusConstants.SOURCE_TYPE_PAGE_VIEWED)
                eventBusRequestBody.setSource(AppData.getInstance().previousPageSource)
                eventBusRequestBody.setSourceInfo((AppData.getInstance().previousPageSourceInfo))


                eventBusRequestBody.setLocationType(homePageViewedEventModel.locationType ?: "")
                eventBusRequestBody.setDeliveryType(homePageViewedEventModel.deliveryType ?: EventBusConstants.NA_STRING )
                eventBusRequestBody.setDeliverySlot(homePageViewedEventModel.deliverySlot ?: EventBusConstants.NA_STRING )
                eventBusRequestBody.setAvailability(homePageViewedEventModel.availability ?: EventBusConstants.NA_STRING )

                // Android's JSONObject.put removes the key when the value is null, so any null
                // field here is left out of the context.
                val jContext = JSONObject().apply {
                    put("locationtitle", homePageViewedEventModel.locationTitle)
                    put("locationsubtitle", homePageViewedEventModel.locationSubTitle)
                    put("addressid", homePageViewedEventModel.addressId)
                    put("addresscount", homePageViewedEventModel.addressCount)
                }

                eventBusRequestBody.setContext(jContext.toString())
                eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Sends Listing page data to Event bus
     */
    fun sendListingPageViewed(
        mContext: Context, categoryId: Int, categoryName: String, previouspagesource: String,
        ppagesourceinfo: String, hpWidgetId: String,
        impressionposition: Int,
        filterAttributeName: String, filterSubAttributeName: String, catIdForEventBus: Int?,
        ruleId: Int?, ruleDeeplink: String?, productCollectionId: Int?,
        filterAttributeNameCount : Int,filterSubAttributeCount : Int
    ) {


        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(mContext,EventBusConstants.EVENT_NAME, EventBusConstants.PAGE_VIEWED_EVENTTYPE)
        val filters = Filters(filterAttributeName,filterSubAttributeName, filterAttributeNameCount, filterSubAttributeCount)
        // Null catIdForEventBus, productCollectionId and ruleId are sent as "0". The filter flag
        // is true only when filterAttributeName is non-empty.
        val list = ListingPageStringifiedJSON(
            (catIdForEventBus ?: 0).toString(), (productCollectionId ?: 0).toString(), filters, mContext.getLayoutId(),
            hpWidgetId,filterAttributeName.isNotEmpty(), (ruleId ?: 0).toString(),
            "")
        val stringifiedJSON = Gson().toJson(list)
        eventBusRequestBody.setContext(stringifiedJSON?:"")
        eventBusRequestBody.setCategoryId(categoryId)
        eventBusRequestBody.setCategoryName(categoryName)
        eventBusRequestBody.setPageName(EventBusConstants.LISTING_PAGE)
        // The page info is the category name, a space, then LISTING_PAGE.
        eventBusRequestBody.setPageInfo("$categoryName ${EventBusConstants.LISTING_PAGE}")
        eventBusRequestBody.setSource(previouspagesource)
        eventBusRequestBody.setSourceInfo(ppagesourceinfo)
        eventBusRequestBody.setSourceType(EventBusConstants.SOURCE_TYPE_PAGE_VIEWED)
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }


    /**
     * Send data of Order confirmed on Cart Page
     */
    fun sendOrderConfirmedEvent(
        context: Context,
        cartData: CartData,
        mappingsList: List<ProductSlotSelectionMapping>,
        eventBusGS: EventBusGS,
        jsonObject: JSONObject,
        productEventData: ProductData?
    ) {
        var discountedPrice = 0.00F
        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            context, EventBusConstants.EVENT_NAME,
            EventBusConstants.ORDERED
        )
        eventBusRequestBody.setProductId(cartData.productId)
        eventBusRequestBody.setProductName(cartData.productName)
        eventBusRequestBody.setCategoryId(cartData.categoryId.toInt())
        eventBusRequestBody.setCategoryName(cartData.categoryName)
        eventBusRequestBody.setPageName(EventBusConstants.NA_STRING)
        // Html.fromHtml strips markup, so only the message's plain text is reported.
        eventBusRequestBody.setAvailability( Html.fromHtml(
            cartData.availabilityMessage
        ).toString()?:EventBusConstants.NA_STRING)

        val mappinglistSize = mappingsList.size
        if (mappinglistSize > 0) {
            // Product ids match case-insensitively. If several mappings match, the last one wins.
            for (productSlotSelectionMapping in mappingsList) {
                if (productSlotSelectionMapping.productId.equals(cartData.productId,true)) {
                    val deliverySlotMessage = Html.fromHtml(productSlotSelectionMapping.deliverySlotMessage).toString()
                    eventBusRequestBody.setDeliverySlot(deliverySlotMessage?:"")
                }
            }
        }
        // A null cart source or source info is reported as NA.
        var cardSource = eventBusGS.cartSource
        cardSource?.let {
            eventBusRequestBody.setSource(it)
        } ?: run {
            eventBusRequestBody.setSource(EventBusConstants.NA_STRING)
        }
        var cardSourceInfo = eventBusGS.cartSourceInfo
        cardSourceInfo?.let {
            eventBusRequestBody.setSourceInfo(it)
        } ?: run {
            eventBusRequestBody.setSourceInfo(EventBusConstants.NA_STRING)
        }
        eventBusRequestBody.setSourceType(EventBusConstants.SOURCE_TYPE_CART_SOURCE)
        eventBusRequestBody.setPrimaryIndex( eventBusGS.primaryPosition)

        // The discount is a percentage of basePrice, and the discount amount is rounded before it
        // is subtracted. For example, basePrice 250 with discount 10 gives 25, so price is "250"
        // and discounted price is "225".
        if (cartData.discount > 0){
            discountedPrice =   (cartData.discount/100)*cartData.basePrice
            discountedPrice =   cartData.basePrice - Math.round(discountedPrice)
            eventBusRequestBody.setPrice((cartData.basePrice.roundToInt()).toString())
            eventBusRequestBody.setDiscountedPrice(discountedPrice.roundToInt().toString())
        }else{
            eventBusRequestBody.setPrice((cartData.basePrice.roundToInt()).toString())
            // Without a discount, the discounted price is sent as the literal "0.0", while the
            // discounted branch sends whole numbers.
            eventBusRequestBody.setDiscountedPrice("0.0")
        }
        // A null quantity is reported as 0.
        eventBusRequestBody.setItemQuantity(cartData.quantity?:0)
        eventBusRequestBody.setHasAddOn(eventBusGS.hasAddon)
        eventBusRequestBody.setCardLayout(eventBusGS.cardLayout)
        eventBusRequestBody.setMeatopiaAdded(eventBusGS.isMeatopiaAdded)
        eventBusRequestBody.setCouponCode(eventBusGS.couponCode)
        eventBusRequestBody.setClickDestination(eventBusGS.clickDestination)
        eventBusRequestBody.setShipmentCount(productEventData?.shipmentCount ?: 0)
        eventBusRequestBody.setShipmentNumber(productEventData?.shipmentNumber ?: 0)
        eventBusRequestBody.setDeliveryType(productEventData?.deliveryType ?: "")
        // This runs after the mappingsList loop, so it replaces any slot set there. It is empty
        // when productEventData is null.
        eventBusRequestBody.setDeliverySlot(productEventData?.deliverySlot ?: "")
        eventBusRequestBody.setAttr2(productEventData?.itemtype ?: "")

        productEventData?.let {
            // Platform fee fields are set only when platformFeeStatus is true. Otherwise they keep
            // whatever the common properties gave them.
            if(productEventData.platformFeeStatus) {
                //Adding base and discounted platform fee changes
                eventBusRequestBody.setBasePlatformFee("${productEventData.basePlatformFee}")
                eventBusRequestBody.setDiscountedPlatformFee("${productEventData.discountedPlatformFee}")
            }
//            gross weight changes start
            jsonObject.put(EventBusConstants.GTN_FLAG, if(productEventData.grossEventData?.fnsGrossWtExp=="TEST") 1 else 0)
            jsonObject.put(EventBusConstants.GTN_NET_WEIGHT, productEventData.grossEventData?.netWeight ?: "NA")
            // Gross weight is reported only under the same "TEST" condition. Otherwise, and when
            // grossEventData is null, "NA" is sent.
            jsonObject.put(EventBusConstants.GTN_GROSS_WEIGHT, if(productEventData.grossEventData?.fnsGrossWtExp=="TEST") productEventData.grossEventData?.grossWeight ?: "NA" else "NA")
//            gross weight changes end
        }

        eventBusRequestBody.setContext(jsonObject.toString())
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }

    /**
     * Pushes an already built product page viewed event
     */
    fun sendProductPageViewedData(context: Context?, eventData: EventBusRequestBody){
        // The body is pushed as given, with no fields added.
        eventBusViewModel.pushClickStreamEvents(eventData)
    }

    /**
     * addon popup open event
     */
    fun addonPopupOpen(
        addOnsBasicData: AddOnsBasicData,
        clickedSource: String,
        cartSourceInfo: String,
        associationtypecount: Int,
        associationcount: Int,
        position: Int,
        itemQuantity: Int, hasAddon: Boolean
    ) {
        // This sends the popup-opened event type. The body is built from the add-on data and the
        // cart source.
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
                EventBusConstants.POPUP_OPENED_EVENT_TYPE
            )
        )
    }


    /**
     * slot popup open event
     */
    fun slotPopupOpen(bottomSheetData: ShipmentEventModel?){
        // The slot popup open and close events share one body builder and differ only in event
        // type.
        eventBusViewModel.pushClickStreamEvents(
            createCommonBodyForSlotPopupEvent(
                bottomSheetData,
                EventBusConstants.POPUP_OPENED_EVENT_TYPE
            )
        )
    }

    /**
     * slot popup close event
     */
    fun slotPopupClose(bottomSheetData: ShipmentEventModel?){
        eventBusViewModel.pushClickStreamEvents(
            createCommonBodyForSlotPopupEvent(
                bottomSheetData,
                EventBusConstants.POPUP_CLOSED_EVENT_TYPE
            )
        )
    }

    /**
     * Apart from the common properties, only the component name is set, and it is always
     * ORDER_FREQUENCY_REWARD.
     */
    fun rewardPopupEvents(eventType: String){
        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            SyrizoApplication.getInstance(),
            EventBusConstants.EVENT_NAME, eventType)
        eventBusRequestBody.setCName(EventBusConstants.ORDER_FREQUENCY_REWARD)
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }

}
