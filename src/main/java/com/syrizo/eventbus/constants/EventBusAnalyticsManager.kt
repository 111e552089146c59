/*
 * Builds analytics event bodies for app launch, page views, impressions, clicks, cart, checkout,
 * payment, address, search, coupon and post-order actions, and passes each body to
 * EventBusViewModel.pushClickStreamEvents. Many methods start from an EventBusConstants factory
 * that fills shared fields, then overwrite page, source, click and product fields and store extra
 * details in the context field as a JSON string. Private helpers look up a cart item in
 * ProductClickSourceInfo or ProductSlotSelectionMapping lists and copy positions, sources and
 * delivery slots onto a body they receive and change in place. Some methods read or reset shared
 * state in EventBusSingletonData, CheckoutSingletonEventData, AppData and SharedPrefsGetSet. The
 * order-modification and post-order methods push each body twice; the second push goes through
 * sendSameDataToClickStream, which renames the same object first.
 */
package com.syrizo.eventbus.constants

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.analytics.room.ProductClickSourceInfo
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkoutV2.events.CheckoutSingletonEventData
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.checkoutV2.events.ShipmentEventModel
import com.syrizo.checkoutV2.model.Product
import com.syrizo.coupon.model.CouponData
import com.syrizo.eventbus.constants.EventBusConstants.Companion.AWAITING_PAYMENT_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.BUTTON
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CANCEL_OPTION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CANCEL_ORDER
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICK
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICKED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CLICK_TYPE_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_CATR_TOTAL
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID
import com.syrizo.eventbus.constants.EventBusConstants.Companion.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NAME
import com.syrizo.eventbus.constants.EventBusConstants.Companion.EVENT_NAME_ORDER_MODIFICATION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.HELP_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.HOME_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.MODIFY_SLOT
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NA_STRING
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NEW_SLOT_CONFIRM
import com.syrizo.eventbus.constants.EventBusConstants.Companion.NEW_SLOT_OPTION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.ORDERCANCELLATION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.ORDER_CANCELED_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.ORDER_CANCELLATION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAGE_INFINITI_DETAILSPAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAGE_VIEWED_EVENTTYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PAYMENT_UNSUCCESSFUL_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POPUP_CLOSED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POPUP_OPENED_EVENT_TYPE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID
import com.syrizo.eventbus.constants.EventBusConstants.Companion.PREVIOUS_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SHIPMENT_NUDGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SHIPMENT_PAGE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SLOT_MODIFICATION
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SLOT_MODIFY
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SOURCE_TYPE_CART_SOURCE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.SOURCE_TYPE_IMPRESSION_SOURCE
import com.syrizo.eventbus.constants.EventBusConstants.Companion.getEventBodyCommonProperties
import com.syrizo.eventbus.constants.EventBusConstants.Companion.getEventBodyCommonPropertiesForOrderModification
import com.syrizo.eventbus.constants.EventBusConstants.Companion.getEventBodyCommonPropertiesForPostOrder
import com.syrizo.eventbus.getLayoutId
import com.syrizo.eventbus.getLoginStatus
import com.syrizo.eventbus.getUserType
import com.syrizo.eventbus.model.EventBusRequestBody
import com.syrizo.eventbus.model.EventBusSearchRequestBody
import com.syrizo.eventbus.model.Filters
import com.syrizo.eventbus.model.ListingPageStringifiedJSON
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.home.utils.areNotificationsEnabled
import com.syrizo.merchandising.model.NudgeData
import com.syrizo.merchandising.widgetconfig.HomePageViewedEventModel
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.orderTracking.model.OrderCancellationMeta
import com.syrizo.orderTracking.model.OrderCharge
import com.syrizo.orderTracking.model.OrderDetails
import com.syrizo.orderTracking.model.OrderTrackingSegmentEventModel
import com.syrizo.orderTracking.model.RefundDetails
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.pdp.model.PdpDataDao
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.reactNative.utils.toBundle
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONException
import org.json.JSONObject

/**
 * The injected EventBusViewModel receives the events built here, except the payment page event
 * that is sent through cleverTap. The class keeps no other state, so each event depends only on
 * its arguments and on the shared singletons and preferences it reads while building.
 */
class EventBusAnalyticsManager @Inject constructor(
    var eventBusViewModel: EventBusViewModel){
    /**
     * Context keys and values for the post-order shipment events.
     * sendPostOrderUserShipmentTrackingPageViewed writes the same strings as inline literals, so
     * both places must be changed together.
     */
    companion object {
        private const val DEGRADATION_MESSAGE = "degradationmessage"
        private const val DELAYED = "delayed"
        private const val ON_TIME = "ontime"
        private const val ORDER_STATUS = "orderstatus"
        private const val POST_DISPATCH = "postdispatch"
        private const val PRE_DISPATCH = "predispatch"
    }
    // Returns a copy of this body whose mutable properties are overwritten by the matching
    // keys of jsonObject, converted to the property's type; "bucketId" is never overwritten.
    fun EventBusSearchRequestBody.mergeWithJsonObject(jsonObject: JSONObject): EventBusSearchRequestBody {
        // Every write goes to the result of copy(); the receiver itself is never changed by the
        // merge.
        val body = this.copy()
        // Indexes all member properties of the runtime class by name, so each JSON key needs a
        // single map lookup. Keys with no matching property are skipped without error.
        val propertiesByName = body::class.memberProperties.associateBy { it.name }
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // A bucketId in the JSON is ignored, so the receiver's bucketId always survives the
            // merge.
            if (key == "bucketId") continue
            val property = propertiesByName[key] ?: continue
            // get cannot miss here because the key comes from keys(). A JSON null arrives as
            // JSONObject.NULL, whose toString() is "null", so a String property would receive the
            // text "null".
            val value = jsonObject.get(key)
            // Read-only properties are skipped, so the JSON cannot change a val in the body.
            val mutableProperty = property as? KMutableProperty<*> ?: continue
            // Makes non-public setters callable through reflection.
            mutableProperty.isAccessible = true
            // The match is on the declared class, so String and String? both hit the String
            // branch. Properties of any other type are left as copied. Example: {"page":"3"} on an
            // Int property calls its setter with 3, while "abc" makes Integer.parseInt throw
            // NumberFormatException out of this function and no body is returned.
            when (mutableProperty.returnType.classifier) {
                String::class -> mutableProperty.setter.call(body, value.toString())
                Int::class -> mutableProperty.setter.call(body, Integer.parseInt(value.toString()))
                // parseBoolean never throws: "true" in any letter case gives true and every other
                // text gives false.
                Boolean::class -> mutableProperty.setter.call(body, java.lang.Boolean.parseBoolean(value.toString()))
                Long::class -> mutableProperty.setter.call(body, java.lang.Long.parseLong(value.toString()))
                Double::class -> mutableProperty.setter.call(body, java.lang.Double.parseDouble(value.toString()))
            }
        }
        return body
    }
    /**
     * Uses the app-launch factory on DEVICE_TOPIC_NAME rather than EVENT_NAME. The coordinates are
     * passed to the factory and are also written to location_lat and location_long on the returned
     * body.
     */
    fun sendAppLaunchEvent(latitude:Float,longitude:Float,isFirstLaunch:Boolean){
        val eventBody = EventBusConstants.getAppLaunchEventBodyCommonProperties(
            SyrizoApplication.getInstance(),
            EventBusConstants.DEVICE_TOPIC_NAME,
            EventBusConstants.APP_LAUNCHED_EVENT_TYPE,latitude,longitude)
        eventBody.location_lat = latitude
        eventBody.location_long = longitude
        val contextMap = hashMapOf(
         "isFirstLaunch" to isFirstLaunch
        )
        // The map is sent as JSON, e.g. {"isFirstLaunch":true}, like the other events' context.
        eventBody.context = JSONObject(contextMap as Map<*, *>).toString()
        this.eventBusViewModel.pushClickStreamEvents(eventBody)

    }
    /**
     * Sends a visited event for the page stored in EventBusSingletonData and then resets that
     * record. The next visited event therefore reports OTHER_PAGE unless other code sets pageName
     * and pageInfo again first. Any exception is printed and swallowed; if it happens before the
     * reset, the singleton keeps its old page.
     */
    fun sendUserVisitedToEventBus(
       ctx: Context
    ) {
        try {
            val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
                SyrizoApplication.getInstance(),
                EventBusConstants.EVENT_NAME,
                EventBusConstants.VISITED_EVENT_TYPE
            )
            // Positions, product and category fields are cleared to NA_STRING or 0 because a visit
            // has no product. Page and source are both filled from the same singleton values.
            eventBusRequestBody.pageId = EventBusConstants.NA_STRING
            eventBusRequestBody.pageName = EventBusSingletonData.pageName
            eventBusRequestBody.pageInfo = EventBusSingletonData.pageInfo
            eventBusRequestBody.clickName = EventBusConstants.NA_STRING
            eventBusRequestBody.clickType = EventBusConstants.NA_STRING
            eventBusRequestBody.cName = EventBusConstants.NA_STRING
            eventBusRequestBody.cId = EventBusConstants.NA_STRING
            eventBusRequestBody.primaryIndex = 0
            eventBusRequestBody.secondaryIndex = 0
            eventBusRequestBody.productId = EventBusConstants.NA_STRING
            eventBusRequestBody.productName = EventBusConstants.NA_STRING
            eventBusRequestBody.deliverySlot = EventBusConstants.NA_STRING
            eventBusRequestBody.categoryName = EventBusConstants.NA_STRING
            eventBusRequestBody.categoryId = 0
            eventBusRequestBody.source = EventBusSingletonData.pageName
            eventBusRequestBody.sourceInfo = EventBusSingletonData.pageInfo
            eventBusRequestBody.sourceType = EventBusConstants.NA_STRING
            eventBusRequestBody.attr1 = EventBusConstants.NA_STRING
            eventBusRequestBody.attr2 = EventBusConstants.NA_STRING
            eventBusRequestBody.attr3 = EventBusConstants.NA_STRING
            // notificationenabled holds what areNotificationsEnabled returns for the
            // NotificationManagerCompat of ctx, for example {"notificationenabled":false}.
            eventBusRequestBody.context = JSONObject().apply {
                put(
                    "notificationenabled",
                    areNotificationsEnabled(NotificationManagerCompat.from(ctx))
                )
            }.toString()
            this.eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
            // The reset runs only after the push call returns, so each stored page name is
            // reported by one visited event.
            EventBusSingletonData.pageName = EventBusConstants.OTHER_PAGE
            EventBusSingletonData.pageInfo = EventBusConstants.EMPTY_PAGE_INFO
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /*
 * Sends a cart-added click event to the event bus.
 *
 * @param [cartData] the added product's data, if any
 */
    fun sendCartAddedToEventBus(cartData: CartData?, eventBusGS: EventBusGS, position: Int,pageNameArg:String="NA",pageInfoArg:String="NA",archetypes:String = "NA") {
        // There is no try block. A non-numeric cartData.categoryId makes Integer.parseInt throw
        // before anything is pushed; a null categoryId gives -1. pageNameArg, pageInfoArg and
        // archetypes default to the text "NA".
        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            SyrizoApplication.getInstance(),
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBusRequestBody.pageId = EventBusConstants.NA_STRING
        eventBusRequestBody.pageName = pageNameArg
        eventBusRequestBody.pageInfo = pageInfoArg
        eventBusRequestBody.clickName = EventBusConstants.CLICK_NAME
        eventBusRequestBody.clickType = EventBusConstants.CLICK_TYPE
        eventBusRequestBody.cName = EventBusConstants.NA_STRING
        eventBusRequestBody.cId = EventBusConstants.NA_STRING
        // primaryIndex is the caller's position as given. secondaryIndex comes from eventBusGS and
        // is 0 when it is null.
        eventBusRequestBody.primaryIndex = position
        eventBusRequestBody.secondaryIndex = eventBusGS.secondaryPosition ?: 0
        // context is copied verbatim from eventBusGS.contextVal, so the caller must supply
        // whatever JSON the event needs.
        eventBusRequestBody.context = eventBusGS.contextVal
        eventBusRequestBody.productId = cartData?.productId ?: "NA"
        eventBusRequestBody.productName = cartData?.productName ?: "NA"
        // Html.fromHtml strips markup, so "<b>Today</b>" becomes "Today". A null or empty message
        // becomes "NA".
        eventBusRequestBody.availability = if (cartData?.availabilityMessage.isNullOrEmpty()) "NA" else Html.fromHtml(cartData?.availabilityMessage ?: "").toString()
        eventBusRequestBody.categoryName = cartData?.categoryName ?: ""
        eventBusRequestBody.categoryId = cartData?.categoryId?.let { Integer.parseInt(it) } ?: -1
        eventBusRequestBody.source = eventBusGS.cartSource
        eventBusRequestBody.sourceInfo = eventBusGS.cartSourceInfo
        eventBusRequestBody.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
        eventBusRequestBody.attr1 = archetypes
        eventBusRequestBody.attr2 = EventBusConstants.NA_STRING
        eventBusRequestBody.attr3 = EventBusConstants.NA_STRING
        // Price, discounted price, quantity, add-on flag and card layout are copied unchanged from
        // eventBusGS; no rounding or discount maths is done here.
        eventBusRequestBody.price = eventBusGS.price
        eventBusRequestBody.discountedPrice = eventBusGS.discountedPrice
        eventBusRequestBody.itemQuantity = eventBusGS.itemQuantity
        eventBusRequestBody.hasAddOn = eventBusGS.hasAddon
        eventBusRequestBody.cardLayout = eventBusGS.cardLayout
        // sourceType was set to SOURCE_TYPE_CART_SOURCE just above, so this branch runs on every
        // call. It copies the current shipment count, number and delivery type from
        // CheckoutSingletonEventData, using 0 or "NA" when they are null.
        if (eventBusRequestBody.sourceType==EventBusConstants.SOURCE_TYPE_CART_SOURCE) {
            eventBusRequestBody.shipmentCount = CheckoutSingletonEventData.shipmentCount ?: 0
            eventBusRequestBody.shipmentNumber = CheckoutSingletonEventData.shipmentNumber ?: 0
            eventBusRequestBody.deliveryType = CheckoutSingletonEventData.deliveryType ?: "NA"
        }
        eventBusRequestBody.deliveryType = eventBusRequestBody.deliveryType
        this.eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }
    /**
     * Builds an impression event on the impression topic from a ProductImpressionDTSO. Inside
     * apply, the names pageName and pageInfo resolve to this method's parameters first and other
     * bare names resolve to the DTSO; that is why the push uses this@EventBusAnalyticsManager.
     * impressionPosition must be numeric, otherwise Integer.parseInt throws NumberFormatException
     * and nothing is pushed.
     */
    fun sendProductImpressionToEventBus(productImpressionDTSO: ProductImpressionDTSO,pageName:String = "", pageInfo:String = "") {
        productImpressionDTSO.apply {
            val eventBody = EventBusConstants.getImpressionEventBodyCommonProperties(
                SyrizoApplication.getInstance(),
                EventBusConstants.IMPRESSION_TOPIC_NAME,
                EventBusConstants.IMPRESSION_EVENT_TYPE
            )
            eventBody.pageName = pageName
            eventBody.pageInfo = pageInfo
            eventBody.primaryIndex = Integer.parseInt(this.impressionPosition)
            // A null secondaryPosition becomes 0; a non-numeric one throws in the same way as
            // impressionPosition.
            eventBody.secondaryIndex = this.secondaryPosition?.let { Integer.parseInt(it) } ?: 0
            // The context keys come from EventBusConstants. JSONObject.put with a null value
            // leaves that key out of the resulting JSON.
            eventBody.context = JSONObject().apply {
                put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT, productImpressionDTSO.isGroupedProduct)
                put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,  productImpressionDTSO.groupId)
                put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,  productImpressionDTSO.groupName)
                put(EventBusConstants.PRICE_UNIT,  productImpressionDTSO.priceunit)
                put(EventBusConstants.CUTS,  productImpressionDTSO.cuts)
                put(EventBusConstants.ARCHETYPE,  productImpressionDTSO.archetype)
                put(EventBusConstants.SOURCE_FROM,  productImpressionDTSO.sourcedFrom)
                put(EventBusConstants.PR_TAG,  productImpressionDTSO.prTag)
                put(EventBusConstants.PR_SIZE_AVAILABILITY,  productImpressionDTSO.prSizeAvailability)
                put(EventBusConstants.GTN_FLAG,  productImpressionDTSO.gtnFlag)
                put(EventBusConstants.GTN_NET_WEIGHT,  productImpressionDTSO.gtnNetWeight)
                put(EventBusConstants.GTN_GROSS_WEIGHT,  productImpressionDTSO.gtnGrossWeight)
            }.toString()
            // Empty or null text fields fall back to NA_STRING, and an empty categoryId becomes 0.
            // A non-empty categoryId that is not numeric still throws.
            eventBody.categoryId =  if (!TextUtils.isEmpty(this.categoryId)) Integer.parseInt(this.categoryId) else 0
            eventBody.productId = if (!TextUtils.isEmpty(this.productId)) this.productId else EventBusConstants.NA_STRING
            eventBody.productName = if (!TextUtils.isEmpty( this.productName)) this.productName else EventBusConstants.NA_STRING
            eventBody.deliverySlot = if (!TextUtils.isEmpty(this.availability)) this.availability else EventBusConstants.NA_STRING
            eventBody.categoryName = if (!TextUtils.isEmpty(this.categoryName)) this.categoryName else EventBusConstants.NA_STRING
            // widgetId and the two impression-source fields carry the homepage widget and the
            // placement the product was seen in, each with NA_STRING when empty.
            eventBody.widgetId = if (!TextUtils.isEmpty(this.hpWidgetId)) this.hpWidgetId else EventBusConstants.NA_STRING
            eventBody.impressionSource = if (!TextUtils.isEmpty(this.impressionSource)) this.impressionSource else EventBusConstants.NA_STRING
            eventBody.impressionSourceInfo =  if (!TextUtils.isEmpty(this.impressionSourceInfo)) this.impressionSourceInfo else EventBusConstants.NA_STRING
            // A discountedPrice of exactly the text "0.0" means no discount: productPrice becomes
            // the selling price and there is no strike price. Any other value, including "NA", is
            // sent as the selling price with productPrice struck through.
            if(this.discountedPrice=="0.0"){
                eventBody.sellingPrice = this.productPrice
                eventBody.strikePrice = EventBusConstants.NA_STRING
            }else{
                eventBody.sellingPrice = this.discountedPrice
                eventBody.strikePrice = this.productPrice
            }
            // absoluteDiscount is productPrice minus discountedPrice as a Double string. It is set
            // only when both values parse and neither is "NA" or "0.0". For example, "300" and
            // "270" give "30.0", while "300" and "0.0" give NA_STRING.
            val price = this.productPrice?.toDoubleOrNull()
            val discounted = this.discountedPrice?.toDoubleOrNull()
            eventBody.absoluteDiscount =  if (!this.discountedPrice.equals("0.0") && (!this.productPrice.equals("NA") && !this.discountedPrice.equals("NA")) && price != null && discounted != null) (price - discounted).toString() else EventBusConstants.NA_STRING
            // hasAddon defaults to false and cardLayout to an empty string when the DTSO leaves
            // them null.
            eventBody.hasAddOn = this.hasAddon ?: false
            eventBody.cardLayout = this.cardLayout ?: ""
            this@EventBusAnalyticsManager.eventBusViewModel.pushClickStreamEvents(eventBody)
        }
    }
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
        pageBuilderId: Int? = 0,
        pageBuilderTitle: String? = ""
    ) {

        // Both indexes are 1-based in this event. For example, the card at position 2 in the
        // widget at widgetPosition 0 gives primaryIndex 1 and secondaryIndex 3.
        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            SyrizoApplication.getInstance(),
            EventBusConstants.EVENT_NAME,
            EventBusConstants.WIDGET_VIEWED
        )

        // A pageBuilderId of 0 means there is no page builder and is sent as NA_STRING. A null id
        // fails the == 0 test, and its toString() gives the text "null".
        eventBusRequestBody.setPageId(if(pageBuilderId == 0) EventBusConstants.NA_STRING else pageBuilderId.toString())
        eventBusRequestBody.setPageName(if (impressionSource != "landing_page") impressionSource else "landing_page")
        // pageInfo prefers a non-empty page builder title, then the widget name, then an empty
        // string.
        eventBusRequestBody.setPageInfo(if (!pageBuilderTitle.isNullOrEmpty()) pageBuilderTitle else widgetData?.widgetName ?: "")
        eventBusRequestBody.setClickType(EventBusConstants.NA_STRING)//for impression event

        // cName uses the card-name lookup that also covers CATEGORIES widgets and falls back to
        // the widget name.
        eventBusRequestBody.setCName(getWidgetCardNameForCname(widgetData, position) ?: "")

        eventBusRequestBody.setCId(widgetData?.id ?: "")
        eventBusRequestBody.setPrimaryIndex((widgetData?.widgetPosition ?: 0) + 1) // it's component position on the screen
        eventBusRequestBody.setSecondaryIndex(position + 1) // this is the card position

        val context = JSONObject()
        // Each lookup uses getOrNull(position), so an out-of-range card position yields NA_STRING,
        // an empty string or 0 instead of an exception.
        context.put("cardid", getWidgetCardId(widgetData, position) ?: EventBusConstants.NA_STRING)
        context.put("cardname", getWidgetCardName(widgetData, position) ?: EventBusConstants.NA_STRING)
        context.put("widgettype", widgetData?.type ?: "")
        context.put("widgetlayout", widgetData?.layoutName ?: "")
        context.put("landingurl", widgetData?.widgetMappings?.getOrNull(position)?.appUrl ?: EventBusConstants.NA_STRING)
        // layouttype is built by string interpolation, so a missing application instance is sent
        // as the text "null".
        context.put("layouttype", "${SyrizoApplication.getInstance()?.applicationContext?.let { getLayoutId(it) }}")

        eventBusRequestBody.setContext(context.toString())

        eventBusRequestBody.setAttr1(EventBusConstants.NA_STRING)
        eventBusRequestBody.setAttr2(EventBusConstants.NA_STRING)
        eventBusRequestBody.setAttr3(EventBusConstants.NA_STRING)

        eventBusRequestBody.setProductId(EventBusConstants.NA_STRING)
        eventBusRequestBody.setProductName(EventBusConstants.NA_STRING)
        eventBusRequestBody.setDeliverySlot(EventBusConstants.NA_STRING)
        // The category comes from the card at this position and is only present for mappings that
        // carry category_details; otherwise the name is "" and the id is 0.
        eventBusRequestBody.setCategoryName(widgetData?.widgetMappings?.getOrNull(position)?.category_details?.catName ?: "")
        eventBusRequestBody.setCategoryId(widgetData?.widgetMappings?.getOrNull(position)?.category_details?.id ?: 0)

        eventBusRequestBody.setSource(impressionSource)
        // sourceInfo uses the widget's name property, which is separate from widgetName used for
        // pageInfo.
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
        // A null context sends nothing and raises nothing. Any failure while building is printed
        // and the event is dropped.
        if (context != null) {
            try {

                val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
                    context, EventBusConstants.EVENT_NAME,
                    EventBusConstants.PAGE_VIEWED_EVENTTYPE
                )
                // The factory already receives PAGE_VIEWED_EVENTTYPE; the explicit setEventType
                // sets the same value again on the body.
                eventBusRequestBody.setEventType(EventBusConstants.PAGE_VIEWED_EVENTTYPE)
                eventBusRequestBody.setPageName(homePageViewedEventModel.pageName?: "")
                // pageInfo comes from EventBusSingletonData, and source and sourceInfo come from
                // the previous-page values stored in AppData at the time of the call.
                eventBusRequestBody.setPageInfo(EventBusSingletonData.getPageInfo())
                eventBusRequestBody.setSourceType(EventBusConstants.SOURCE_TYPE_PAGE_VIEWED)
                eventBusRequestBody.setSource(AppData.getInstance().previousPageSource)
                eventBusRequestBody.setSourceInfo((AppData.getInstance().previousPageSourceInfo))

                // A null location type becomes an empty string, while null delivery type, slot and
                // availability become NA_STRING.
                eventBusRequestBody.setLocationType(homePageViewedEventModel.locationType ?: "")
                eventBusRequestBody.setDeliveryType(homePageViewedEventModel.deliveryType ?: EventBusConstants.NA_STRING )
                eventBusRequestBody.setDeliverySlot(homePageViewedEventModel.deliverySlot ?: EventBusConstants.NA_STRING )
                eventBusRequestBody.setAvailability(homePageViewedEventModel.availability ?: EventBusConstants.NA_STRING )

                // JSONObject.put with a null value removes the key, so missing location or address
                // fields are absent from the context rather than sent as null.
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

        // Filters and ListingPageStringifiedJSON are serialized with Gson into the context. Null
        // catIdForEventBus, productCollectionId and ruleId are sent as "0", and the boolean
        // argument is true whenever filterAttributeName is not empty.
        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(mContext,EventBusConstants.EVENT_NAME, EventBusConstants.PAGE_VIEWED_EVENTTYPE)
        val filters = Filters(filterAttributeName,filterSubAttributeName, filterAttributeNameCount, filterSubAttributeCount)
        val list = ListingPageStringifiedJSON(
            (catIdForEventBus ?: 0).toString(), (productCollectionId ?: 0).toString(), filters, getLayoutId(mContext),
            hpWidgetId,filterAttributeName.isNotEmpty(), (ruleId ?: 0).toString(),
            "")
        val stringifiedJSON = Gson().toJson(list)
        eventBusRequestBody.setContext(stringifiedJSON?:"")
        eventBusRequestBody.setCategoryId(categoryId)
        eventBusRequestBody.setCategoryName(categoryName)
        eventBusRequestBody.setPageName(EventBusConstants.LISTING_PAGE)
        // For example, a categoryName of "Chicken" gives a pageInfo of "Chicken" followed by a
        // space and LISTING_PAGE.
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
        // Builds an ordered event for one cart line. There is no try block, so a non-numeric
        // categoryId makes toInt throw. The caller's jsonObject is written into: the GTN keys are
        // added to that same object, which then becomes the context.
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
        // Html.fromHtml removes markup from the availability message before it is sent.
        eventBusRequestBody.setAvailability( Html.fromHtml(
            cartData.availabilityMessage
        ).toString()?:EventBusConstants.NA_STRING)

        // Among mappings whose productId equals the cart productId ignoring case, the last one
        // sets deliverySlot. That value is replaced below by productEventData's deliverySlot, or
        // by "" when productEventData is null.
        val mappinglistSize = mappingsList.size
        if (mappinglistSize > 0) {
            for (productSlotSelectionMapping in mappingsList) {
                if (productSlotSelectionMapping.productId.equals(cartData.productId,true)) {
                    val deliverySlotMessage = Html.fromHtml(productSlotSelectionMapping.deliverySlotMessage).toString()
                    eventBusRequestBody.setDeliverySlot(deliverySlotMessage?:"")
                }
            }
        }
        // A null cartSource or cartSourceInfo on eventBusGS becomes NA_STRING.
        var cartSource = eventBusGS.cartSource
        cartSource?.let {
            eventBusRequestBody.setSource(it)
        } ?: run {
            eventBusRequestBody.setSource(EventBusConstants.NA_STRING)
        }
        var cartSourceInfo = eventBusGS.cartSourceInfo
        cartSourceInfo?.let {
            eventBusRequestBody.setSourceInfo(it)
        } ?: run {
            eventBusRequestBody.setSourceInfo(EventBusConstants.NA_STRING)
        }
        eventBusRequestBody.setSourceType(EventBusConstants.SOURCE_TYPE_CART_SOURCE)
        // primaryIndex is copied from eventBusGS.primaryPosition; secondaryIndex keeps the factory
        // value.
        eventBusRequestBody.setPrimaryIndex( eventBusGS.primaryPosition)

        // With a positive discount, discount/100 multiplied by basePrice is rounded and subtracted
        // from basePrice, and both prices are sent as whole-number strings. With no discount,
        // discountedPrice is the literal text "0.0" rather than a computed number.
        if (cartData.discount > 0){
            discountedPrice =   (cartData.discount/100)*cartData.basePrice
            discountedPrice =   cartData.basePrice - Math.round(discountedPrice)
            eventBusRequestBody.setPrice((cartData.basePrice.roundToInt()).toString())
            eventBusRequestBody.setDiscountedPrice(discountedPrice.roundToInt().toString())
        }else{
            eventBusRequestBody.setPrice((cartData.basePrice.roundToInt()).toString())
            eventBusRequestBody.setDiscountedPrice("0.0")
        }
        // A null quantity becomes 0. The add-on flag, card layout, meatopiaAdded flag, coupon code
        // and click destination are copied from eventBusGS unchanged.
        eventBusRequestBody.setItemQuantity(cartData.quantity?:0)
        eventBusRequestBody.setHasAddOn(eventBusGS.hasAddon)
        eventBusRequestBody.setCardLayout(eventBusGS.cardLayout)
        eventBusRequestBody.setMeatopiaAdded(eventBusGS.isMeatopiaAdded)
        eventBusRequestBody.setCouponCode(eventBusGS.couponCode)
        eventBusRequestBody.setClickDestination(eventBusGS.clickDestination)
        // Shipment, delivery and item-type fields come from productEventData and fall back to 0 or
        // "" when it is null. The deliverySlot set here replaces the one picked from mappingsList.
        eventBusRequestBody.setShipmentCount(productEventData?.shipmentCount ?: 0)
        eventBusRequestBody.setShipmentNumber(productEventData?.shipmentNumber ?: 0)
        eventBusRequestBody.setDeliveryType(productEventData?.deliveryType ?: "")
        eventBusRequestBody.setDeliverySlot(productEventData?.deliverySlot ?: "")
        eventBusRequestBody.setAttr2(productEventData?.itemtype ?: "")

        productEventData?.let {
            // The platform fees are filled only when productEventData reports platformFeeStatus;
            // otherwise they keep the factory defaults.
            if(productEventData.platformFeeStatus) {
                //Adding base and discounted platform fee changes
                eventBusRequestBody.setBasePlatformFee("${productEventData.basePlatformFee}")
                eventBusRequestBody.setDiscountedPlatformFee("${productEventData.discountedPlatformFee}")
            }
//            gross weight changes start
            jsonObject.put(EventBusConstants.GTN_FLAG, if(productEventData.grossEventData?.fnsGrossWtExp=="TEST") 1 else 0)
            jsonObject.put(EventBusConstants.GTN_NET_WEIGHT, productEventData.grossEventData?.netWeight ?: "NA")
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
        // context is not read; the body is pushed exactly as given. The order-modification methods
        // below use this for their first push.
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
        // Delegates to createCommonBodyForPopupEvent with POPUP_OPENED_EVENT_TYPE. addonPopupClose
        // sends the same body shape with POPUP_CLOSED_EVENT_TYPE and also accepts a null
        // addOnsBasicData.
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
        // The two slot popup methods share createCommonBodyForSlotPopupEvent and differ only in
        // event type. A null bottomSheetData sends 0 and "" for the shipment fields.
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
    fun rewardPopupEvents(eventType: String){
        // eventType is passed straight to the factory; the only field set afterwards is cName,
        // which becomes ORDER_FREQUENCY_REWARD.
        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            SyrizoApplication.getInstance(),
            EventBusConstants.EVENT_NAME, eventType)
        eventBusRequestBody.setCName(EventBusConstants.ORDER_FREQUENCY_REWARD)
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }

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
     * Shared body for the add-on popup open and close events. pageName and source both carry
     * clickedSource. The context holds the association counts, a fixed not-grouped marker with NA
     * group fields, and the cart total read from SharedPrefsGetSet when the event is built.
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
        // categoryId goes through toInt, so a non-numeric add-on categoryId throws out of this
        // method and no event is sent.
        eventBusRequestBody.categoryId = addOnsBasicData?.categoryId?.toInt() ?: 0
        eventBusRequestBody.productId = addOnsBasicData?.pr_id ?: ""
        eventBusRequestBody.productName = addOnsBasicData?.pr_name ?: ""
        eventBusRequestBody.pageName = clickedSource ?: ""
        eventBusRequestBody.source = clickedSource ?: ""
        eventBusRequestBody.sourceInfo = cartSourceInfo ?: ""
        eventBusRequestBody.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
        // A null addOnsBasicData makes price the text "null", and discountedPrice stays at the
        // factory default because the block below is skipped.
        eventBusRequestBody.price = addOnsBasicData?.price.toString()
        eventBusRequestBody.itemQuantity = itemQuantity
        eventBusRequestBody.hasAddOn = hasAddon

        if (addOnsBasicData != null) {
            try {
                // A positive base_discount gives price minus base_discount/100 multiplied by
                // price, without rounding. Any exception is printed and discountedPrice keeps its
                // default. A zero or negative discount gives "0.0".
                if (addOnsBasicData.base_discount > 0) {
                    val disPrice = addOnsBasicData.base_discount / 100 * addOnsBasicData.price
                    eventBusRequestBody.discountedPrice = (addOnsBasicData.price - disPrice).toString()
                } else {
                    eventBusRequestBody.discountedPrice = "0.0"
                }
            } catch (e: Exception) {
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
        // The cart total stored in shared preferences is used, so the value reflects the last
        // stored total rather than one passed in.
        con.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            SharedPrefsGetSet.getCartTotal(SyrizoApplication.instance)
        )
        eventBusRequestBody.context = con.toString()
        return eventBusRequestBody
    }

    /**
     * Shared body for the slot popup events. The context is always the empty JSON "{}", and page
     * and source fields keep the factory defaults.
     */
    private fun createCommonBodyForSlotPopupEvent(
        bottomSheetData: ShipmentEventModel?,
        eventType: String
    ): EventBusRequestBody {
        val eventBusRequestBody: EventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            SyrizoApplication.instance,
            EventBusConstants.EVENT_NAME, eventType
        )
        val con = JSONObject()
        eventBusRequestBody.cName = EventBusConstants.CNAME_SLOT_SELECTION
        eventBusRequestBody.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
        eventBusRequestBody.context = con.toString()
        eventBusRequestBody.shipmentCount = bottomSheetData?.shipmentCount ?: 0
        eventBusRequestBody.shipmentNumber = bottomSheetData?.shipmentNumber ?: 0
        eventBusRequestBody.deliveryType = bottomSheetData?.deliveryType ?: ""
        eventBusRequestBody.deliverySlot = bottomSheetData?.deliverySlot ?: ""
        return eventBusRequestBody
    }

    /**
     * Sends one checkout-initiated summary event, then one event per cart item in list order. The
     * work runs in a new CoroutineScope on Dispatchers.IO that is not tied to any lifecycle. The
     * Deferred returned by async is never awaited, so the surrounding try only covers starting the
     * coroutine, not errors inside it.
     */
    fun checkoutInitiated(
        mContext: Context,
        cartData: List<CartData>?,
        cartTotal: Float,
        infoList: List<ProductClickSourceInfo>,
        loyaltyAddedToCart: Boolean,
        pageInfo: String,
        oosProduct: List<CartData>?
    ) {
        try {
            // Builds and pushes the checkout events off the main thread
            CoroutineScope(Dispatchers.IO).async {
                val checkoutBody = EventBusConstants.getEventBodyCommonProperties(
                    mContext,
                    EventBusConstants.EVENT_NAME, EventBusConstants.EVENT_TYPE_CHECKINITIATION
                )
                // itemQuantity here counts cart lines, not units; a null list gives 0. For
                // example, two lines of 3 units each give 2.
                checkoutBody.itemQuantity = cartData?.size ?: 0
                eventBusViewModel.pushClickStreamEvents(checkoutBody)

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
     * Fills eventCheckoutInitiated in place from the ProductClickSourceInfo entries whose
     * productName equals the cart item's productId, ignoring case. When several entries match, the
     * last one wins; with no match the body keeps only the factory values. It returns the same
     * object and never null. A non-numeric horizontalPosition throws NumberFormatException, which
     * is caught and leaves the fields set so far.
     */
    internal fun getProductDataForCheckoutInitiated(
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
                    // cartTotal is the argument converted to text, for example 499.0f becomes
                    // "499.0".
                    conObj.put(
                        EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
                        cartTotal.toString() ?: EventBusConstants.NA_STRING
                    )
                    eventCheckoutInitiated.context = conObj.toString()

                    // An empty or null horizontalPosition gives 0, and "3" gives 3.
                    eventCheckoutInitiated.secondaryIndex =
                        if (clickSourceInfo.horizontalPosition?.isEmpty() == true) 0 else clickSourceInfo.horizontalPosition?.toInt()
                            ?: 0
                    eventCheckoutInitiated.primaryIndex = clickSourceInfo.cartPosition ?: 0
                    eventCheckoutInitiated.source =
                        clickSourceInfo.clickSource ?: EventBusConstants.NA_STRING
                    eventCheckoutInitiated.sourceInfo =
                        clickSourceInfo.clickSourceInfo ?: EventBusConstants.NA_STRING
                    // cId holds the homepage widget id from the click-source entry, or NA_STRING.
                    eventCheckoutInitiated.cId =
                        clickSourceInfo.hpWidgetId ?: EventBusConstants.NA_STRING
                    eventCheckoutInitiated.cardLayout =
                        clickSourceInfo.cardLayout ?: EventBusConstants.NA_STRING
                    eventCheckoutInitiated.hasAddOn = clickSourceInfo.hasAddOn ?: false
                    eventCheckoutInitiated.price = clickSourceInfo.price ?: ""
                    eventCheckoutInitiated.discountedPrice = clickSourceInfo.discountedPrice ?: ""
                    eventCheckoutInitiated.itemQuantity = clickSourceInfo.itemQuantity ?: 0
                    // layoutId falls back to NA_STRING when getLayoutId gives null.
                    eventCheckoutInitiated.layoutId =
                        getLayoutId(mContext) ?: EventBusConstants.NA_STRING

                }
            }
        } catch (ex: Exception) {
            ex.message
        }
        return eventCheckoutInitiated
    }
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
        // Click counterpart of trackWidgetImpression, with two differences: secondaryIndex is the
        // raw 0-based position, and pageId is pageBuilderId.toString(), so a null id is sent as
        // "null" rather than NA_STRING. The landing URL, destination URL and add-to-cart product
        // come from the first widget mapping, so widgetMappings must be null or non-empty, because
        // get(0) on an empty list throws.
        val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBusRequestBody?.pageName = clickSource
        eventBusRequestBody?.pageId = pageBuilderId.toString()
        eventBusRequestBody?.pageInfo = widgetData?.widgetName ?: ""
        eventBusRequestBody?.clickName = "widget"
        eventBusRequestBody?.clickType = clickAction
        eventBusRequestBody?.cName = getWidgetCardNameForCname(widgetData, position) ?: ""
        eventBusRequestBody?.cId = widgetData?.id ?: ""
        // primaryIndex is the widget position plus one, the same 1-based widget numbering as the
        // impression event.
        eventBusRequestBody?.primaryIndex = (widgetData?.widgetPosition ?: 0) + 1
        eventBusRequestBody?.secondaryIndex = position

        //context
        val conObj = JSONObject()
        // cardid and cardname come from the private lookup helpers, which return NA_STRING for
        // unknown widget types or out-of-range positions.
        conObj.put("cardid", getWidgetCardId(widgetData, position))
        conObj.put("cardname", getWidgetCardName(widgetData, position))
        conObj.put("widgetlayout", widgetData?.layoutName ?: "")
        conObj.put("landingurl", widgetData?.widgetMappings?.get(0)?.appUrl ?: "")
        conObj.put("layouttype", hpLayoutId)
        conObj.put("destinationurl", widgetData?.widgetMappings?.get(0)?.appUrl ?: "")
        conObj.put("widgettype", widgetData?.type ?: "")
        eventBusRequestBody?.context = conObj.toString()
        // source and pageName both carry clickSource; sourceInfo is the widget's name property.
        eventBusRequestBody?.source = clickSource
        eventBusRequestBody?.sourceInfo = widgetData?.name ?: ""
        eventBusRequestBody?.sourceType = "click"
        eventBusRequestBody?.clickDestination = destination
        // For add-to-cart ("ATC") or item-removed clicks, the product name and id are taken from
        // the first mapping's product_details.
        if (eventBusRequestBody?.clickType == "ATC" || eventBusRequestBody?.clickType == "itemRemoved") {
            eventBusRequestBody?.productName =
                widgetData?.widgetMappings?.get(0)?.product_details?.merchandise_name ?: ""
            eventBusRequestBody?.productId = widgetData?.widgetMappings?.get(0)?.product_details?.id ?: ""
        }
        // Listing-page destinations take the category of the clicked card, so position must be a
        // valid index into widgetMappings here, because get(position) throws otherwise.
        if (eventBusRequestBody != null && destination == "listingpage") {
            eventBusRequestBody?.categoryName =
                widgetData?.widgetMappings?.get(position)?.category_details?.catName ?: ""
            eventBusRequestBody?.categoryId =
                widgetData?.widgetMappings?.get(position)?.category_details?.id ?: 0
        }
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }
    /**
     * Builds, but does not send, the payment-options page-viewed body for one cart line;
     * pPageViewed pushes it and sendCleverTapPaymentPageViewedEvent forwards it to cleverTap.
     * Fields are written in layers: cart data, then shipment fields controlled by the checkout
     * flags, then getProductDataForPPageViewed from the matching click-source entry, and finally
     * pageInfoData. Any exception, such as a non-numeric cartTotal or categoryId, makes it return
     * null.
     */
    fun getPageViewedData(mContext:Context, cartData:CartData,cartTotal:String,infoList:List<ProductClickSourceInfo>,
                          meatopiaSelectedPlan:String,couponData:CouponData,referralCode:String,productEventData:ProductData,
                          mappingsList:List<ProductSlotSelectionMapping>,pageInfoData: PageSourceDetails): EventBusRequestBody? {
        try {
            val pPageViewEvent =
                EventBusConstants.getEventBodyCommonProperties(
                    SyrizoApplication.getInstance(),
                    EVENT_NAME,
                    PAGE_VIEWED_EVENTTYPE
                )
            // The last mapping that matches the product sets deliverySlot. When checkout is
            // enabled, productEventData.deliverySlot replaces it below.
            if(mappingsList.isNotEmpty()) {
                for(productSlot in mappingsList) {
                    if(productSlot.productId.equals(cartData.productId, true)) {
                        pPageViewEvent.deliverySlot = productSlot.deliverySlotMessage?:""
                    }
                }
            }
            // cartId is read from SharedPrefsGetSet, not from cartData.
            pPageViewEvent.cartId = SharedPrefsGetSet.getCartId(mContext)
            pPageViewEvent.pageName = "payment options page"
            pPageViewEvent.productId = cartData.productId?:""
            pPageViewEvent.productName = cartData.productName?:""
            pPageViewEvent.categoryId = cartData.categoryId?.toInt()?:0
            pPageViewEvent.categoryName = cartData.categoryName?:""
            pPageViewEvent.sourceType = SOURCE_TYPE_CART_SOURCE?:""
            // meatopiaAdded is set to true only for a non-empty plan; an empty plan leaves the
            // factory value.
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                pPageViewEvent.meatopiaAdded = true
            }
            // couponCode carries referralCode, not a code taken from couponData.
            pPageViewEvent.couponCode = referralCode
            var availability = Html.fromHtml(cartData.availabilityMessage ?: "").toString()
            pPageViewEvent.availability = availability?: EventBusConstants.NA_STRING
            // d is the rounded discount amount: discount/100 multiplied by basePrice. Both prices
            // are then sent as whole-number strings, and "0.0" is sent when there is no discount.
            if (cartData.discount > (0.0).toFloat()) {
                val d = Math.round((cartData.discount / 100) * cartData.basePrice)
                val discountedPrice = cartData.basePrice - d
                pPageViewEvent.price = cartData.basePrice.roundToInt().toString()
                pPageViewEvent.discountedPrice = discountedPrice.roundToInt().toString()
            } else {
                val price = cartData.basePrice
                pPageViewEvent.price = price.roundToInt().toString()
                pPageViewEvent.discountedPrice = "0.0"
            }
            pPageViewEvent.itemQuantity = cartData.quantity ?: 0

            // The shipment fields depend on the checkout flag stored in SharedPrefsGetSet. attr2
            // always receives the item type, or "" when it is null.
            if(SharedPrefsGetSet.isCheckoutEnabled(mContext)) {
                pPageViewEvent.shipmentCount = productEventData.shipmentCount?:0
                pPageViewEvent.shipmentNumber = productEventData.shipmentNumber?:0
                pPageViewEvent.deliveryType = productEventData.deliveryType?:""
                pPageViewEvent.deliverySlot = productEventData.deliverySlot?:""
            }
            pPageViewEvent.attr2 = productEventData.itemtype?:""

            // With the second checkout flag on, sample and complementary items (matched ignoring
            // case) report "cartpage" and their item type as source. getProductDataForPPageViewed
            // and pageInfoData can still overwrite these values.
            if(SharedPrefsGetSet.isCheckoutSlice2Enabled(mContext)) {
                if (productEventData.itemtype.equals("sample", true) || productEventData.itemtype.equals(
                        "COMPLEMENTARY", true
                    )) {
                    pPageViewEvent.source = "cartpage"
                    pPageViewEvent.sourceInfo = productEventData.itemtype?:""
                }
            }

            // The platform fees are written as text only when platformFeeStatus is true.
            if(productEventData.platformFeeStatus) {
                pPageViewEvent.basePlatformFee = "${productEventData.basePlatformFee}"
                pPageViewEvent.discountedPlatformFee = "${productEventData.discountedPlatformFee}"
            }
            // The helper returns the same pPageViewEvent object it received and never returns
            // null, so the non-null assertion holds.
            var eventBody =getProductDataForPPageViewed(
                mContext,
                cartData,
                pPageViewEvent,
                infoList,
                cartTotal.toFloat(),
                couponData,
                meatopiaSelectedPlan,
                productEventData
            )!!
            // pageInfoData is applied last, so its pageInfo, source, sourceInfo and sourceType win
            // over both the click-source entry and the sample/complementary rule above.
            eventBody.pageInfo = pageInfoData.pageInfo
            eventBody.source = pageInfoData.source
            eventBody.sourceInfo = pageInfoData.sourceInfo
            eventBody.sourceType = pageInfoData.sourceType
            return eventBody
        } catch (e: Exception) {
        }
        return null
    }
    /**
     * Pushes whatever getPageViewedData returns, and that result is null when building failed.
     */
    fun pPageViewed(mContext:Context, cartData:CartData,cartTotal:String,infoList:List<ProductClickSourceInfo>,
                    meatopiaSelectedPlan:String,couponData:CouponData,referralCode:String,productEventData:ProductData,
                    mappingsList:List<ProductSlotSelectionMapping>,pageInfoData: PageSourceDetails) {
        val eventBody = getPageViewedData(mContext,cartData,cartTotal,infoList,meatopiaSelectedPlan,couponData,referralCode,productEventData,mappingsList,pageInfoData)
        eventBusViewModel.pushClickStreamEvents(eventBody)
    }
    /**
     * Sends the same payment page body to cleverTap instead of the event bus, and only when the
     * application's cleverTap instance exists. The body becomes a Bundle through toBundle and then
     * a map. A null body gives an empty map, which is still pushed under the
     * CLICK_STREAM_USER_EVENTS_ANDROID event name.
     */
    fun sendCleverTapPaymentPageViewedEvent(
        mContext: Context, cartData: CartData,cartTotal:String,infoList:List<ProductClickSourceInfo>,
        meatopiaSelectedPlan:String,couponData:CouponData,referralCode:String,productEventData:ProductData,
        mappingsList:List<ProductSlotSelectionMapping>,pageInfoData: PageSourceDetails
    ) {
        if (SyrizoApplication.getInstance()!!.cleverTap != null) {
            val eventBody = getPageViewedData(mContext,cartData,cartTotal,infoList,meatopiaSelectedPlan,couponData,referralCode,productEventData,mappingsList,pageInfoData)
            val cleverTapBundle = eventBody?.toBundle()
            val cleverTapMap = convertBundleToMap(cleverTapBundle)
            cleverTapMap.toString()
            SyrizoApplication.getInstance()!!.cleverTap!!
                .pushEvent("CLICK_STREAM_USER_EVENTS_ANDROID", cleverTapMap)
        }
    }
    /**
     * Copies every Bundle entry into a HashMap under the same key; a null bundle gives an empty
     * map. For example, a bundle holding "pageName" = "cartpage" gives {pageName=cartpage}.
     */
    fun convertBundleToMap(bundle: Bundle?): Map<String, Any?> {
        val map: MutableMap<String, Any?> = HashMap()
        if (bundle != null) {
            for (key in bundle.keySet()) {
                map[key] = bundle[key]
            }
        }
        return map
    }
    /**
     * Adds the payment-page context and click-source fields to pPageViewEvent from each
     * ProductClickSourceInfo whose productName matches the cart productId, ignoring case. The last
     * match wins, and no match leaves the body unchanged. The cart total in the context comes from
     * SharedPrefsGetSet, not from the cartTotal argument. Exceptions are swallowed and the body is
     * returned as far as it was filled.
     */
    private fun getProductDataForPPageViewed(
        mContext: Context,
        cartData: CartData,
        pPageViewEvent: EventBusRequestBody,
        infoList: List<ProductClickSourceInfo>,
        cartTotal: Float,
        couponData: CouponData,
        meatopiaSelectedPlan: String,
        productEventData: ProductData
    ): EventBusRequestBody? {
        try {
            for (productClickSourceInfo in infoList) {
                if (productClickSourceInfo.productName.equals(cartData.productId, true)) {
                    val jsonObject = JSONObject()
                    jsonObject.put(
                        CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,
                        productClickSourceInfo.isGroupedProduct?: false
                    )
                    jsonObject.put(
                        CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,
                        productClickSourceInfo.groupId ?: EventBusConstants.NA_STRING
                    )
                    jsonObject.put(
                        CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,
                        productClickSourceInfo.groupName ?: EventBusConstants.NA_STRING
                    )
                    jsonObject.put(
                        CONTEXT_JSON_CONSTANT_CATR_TOTAL,
                        SharedPrefsGetSet.getCartTotal(mContext).toString()
                            ?: EventBusConstants.NA_STRING
                    )
                    jsonObject.put("meatopiaplan", meatopiaSelectedPlan)
                    // The coupon counts and the wallet and discount figures are copied straight
                    // from productEventData.
                    jsonObject.put("couponeligiblecount", productEventData.availablecount)
                    jsonObject.put("coupontotalcount", productEventData.couponcount)
                    jsonObject.put("iswalletused", productEventData.walletUsed)
                    jsonObject.put("walletamountused", productEventData.cashbackutilisedamount)
                    jsonObject.put("walletbalance", productEventData.walletbalance)
                    jsonObject.put("totaldiscount", productEventData.totaldiscount)
                    // A null coupon code is added as an empty string. With no available coupons,
                    // the key holds "" instead of a list.
                    val listEligibleCoupons = ArrayList<String>()
                    couponData.available?.forEach { listEligibleCoupons.add(it.coupon ?: "") }
                    if (listEligibleCoupons.isNotEmpty()) {
                        jsonObject.put("eligiblecouponcodes", listEligibleCoupons)
                    }
                    else {
                        jsonObject.put("eligiblecouponcodes", "")
                    }
                    pPageViewEvent.context = jsonObject.toString()
                    // An empty or null horizontalPosition gives 0; a numeric one such as "2" gives
                    // 2.
                    pPageViewEvent.secondaryIndex= if(!productClickSourceInfo.horizontalPosition.isNullOrEmpty()){
                    productClickSourceInfo.horizontalPosition?.toInt() ?: 0} else {
                        0
                    }
                    pPageViewEvent.primaryIndex = productClickSourceInfo.cartPosition?:0
                    pPageViewEvent.source = productClickSourceInfo.clickSource?:EventBusConstants.NA_STRING
                    pPageViewEvent.sourceInfo = productClickSourceInfo.clickSourceInfo?:EventBusConstants.NA_STRING
                    pPageViewEvent.cId = productClickSourceInfo.hpWidgetId?:EventBusConstants.NA_STRING
                    pPageViewEvent.cardLayout = productClickSourceInfo.cardLayout?:EventBusConstants.NA_STRING
                    pPageViewEvent.hasAddOn = productClickSourceInfo.hasAddOn?:false
                    pPageViewEvent.price = productClickSourceInfo.price?:""
                    pPageViewEvent.discountedPrice = productClickSourceInfo.discountedPrice?:""
                    pPageViewEvent.itemQuantity = productClickSourceInfo.itemQuantity?:0
                    pPageViewEvent.layoutId = getLayoutId(mContext)?:EventBusConstants.NA_STRING
                }
            }
        } catch (e: Exception) {
        }
        return pPageViewEvent
    }

    /**
     * Sends a payment-options page view with no product fields. meatopiaAdded is always true and
     * sourceType is PAGE_INFINITI_DETAILSPAGE. A non-numeric cartTotal throws inside the try, so
     * nothing is sent.
     */
    fun infinitiPPageViewed(
        mContext: Context,
        cartTotal: String,
        meatopiaSelectedPlan: String,
        couponData: CouponData,
        referralCode: String,
        pSource:String
    ) {
        try {
            val pPageViewEvent =
                EventBusConstants.getEventBodyCommonProperties(
                    SyrizoApplication.getInstance(),
                    EVENT_NAME,
                    PAGE_VIEWED_EVENTTYPE
                )
            // cartId comes from shared preferences, as in the other payment page events.
            pPageViewEvent.cartId = SharedPrefsGetSet.getCartId(mContext)
            pPageViewEvent.pageName = "payment options page"
            pPageViewEvent.sourceType = PAGE_INFINITI_DETAILSPAGE
            pPageViewEvent.meatopiaAdded = true
            pPageViewEvent.couponCode = referralCode
            pPageViewEvent.source = pSource
            // The helper changes pPageViewEvent in place, so its return value is not needed.
            getInfinitiContextPPageViewed(
                mContext,
                pPageViewEvent,
                cartTotal.toFloat(),
                couponData,
                meatopiaSelectedPlan
            )
            eventBusViewModel.pushClickStreamEvents(pPageViewEvent)
        } catch (e: Exception) {
        }
    }
    /**
     * Writes the plan, the cart total as a number, and a coupon summary into
     * pPageViewEvent.context, sets layoutId, and returns the same object. Exceptions are
     * swallowed.
     */
    private fun getInfinitiContextPPageViewed(
        mContext: Context,
        pPageViewEvent: EventBusRequestBody,
        cartTotal: Float,
        couponData: CouponData,
        meatopiaSelectedPlan: String
    ): EventBusRequestBody? {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("meatopiaplan", meatopiaSelectedPlan)
            jsonObject.put(CONTEXT_JSON_CONSTANT_CATR_TOTAL, cartTotal)
            val listEligibleCoupons = java.util.ArrayList<String>()
            // coupontotalcount is "" when both coupon lists are null or empty; otherwise it is
            // their combined size. For example, 2 available and 3 unavailable give 5.
            if ((couponData.available == null || couponData.available.isEmpty()) && (couponData.unavailable == null || couponData.unavailable.isEmpty())) {
                jsonObject.put("coupontotalcount", "")
            } else {
                jsonObject.put(
                    "coupontotalcount",
                    (couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0)
                )
            }
            // couponeligiblecount is the list size when available is non-empty, "" when it is
            // empty, and absent when available is null.
            if (couponData.available != null) {
                if (couponData.available.isNotEmpty()) {
                    jsonObject.put("couponeligiblecount", couponData.available.size)

                    for (itemCoupon in couponData.available) {
                        listEligibleCoupons.add(itemCoupon.coupon ?: "")
                    }
                } else {
                    jsonObject.put("couponeligiblecount", "")
                }
            }
            // The eligible codes keep the order of couponData.available, with "" for a null code.
            if (listEligibleCoupons.isNotEmpty()) {
                jsonObject.put("eligiblecouponcodes", listEligibleCoupons)
            } else {
                jsonObject.put("eligiblecouponcodes", "")
            }
            pPageViewEvent.context = jsonObject.toString()
            pPageViewEvent.layoutId = getLayoutId(mContext)?:EventBusConstants.NA_STRING
        } catch (e: Exception) {
        }
        return pPageViewEvent
    }
    /**
     * Order-modification click on the cancel button of the shipment page. Every order-modification
     * method here pushes twice: first through sendProductPageViewedData with
     * EVENT_NAME_ORDER_MODIFICATION and scmVersion 0, then through sendSameDataToClickStream,
     * which changes the same object to EVENT_NAME and scmVersion 5 before pushing it again.
     */
    fun orderTrackingCancelOrderClick(context: Context, eventInfoObject: OrderTrackingSegmentEventModel,
                                      shipmentId: String?, shipmentStatus: String?, slaStatus: String?,
                                      shipmentType: String, parentOrderId: String?, deliverySlot: String?) {
        val requestBody = getEventBodyCommonPropertiesForOrderModification(context, EVENT_NAME_ORDER_MODIFICATION, CLICKED_EVENT_TYPE)
        requestBody.clickType = BUTTON
        requestBody.clickName = CANCEL_ORDER
        requestBody.scmVersion = 0
        requestBody.pageName = SHIPMENT_PAGE
        requestBody.source = SHIPMENT_PAGE
        // Null ids, slot, SLA status and shipment status become empty strings.
        requestBody.parentOrderId = parentOrderId ?: ""
        requestBody.deliverySlot = deliverySlot ?: ""
        requestBody.slaStatus = slaStatus ?: ""
        requestBody.shipmentType = shipmentType
        requestBody.shipmentStatus = shipmentStatus ?: ""
        requestBody.shipmentId = shipmentId ?: ""
        // userType is looked up through getUserType for this context.
        requestBody.userType = getUserType(context)
        requestBody.sourceType = CLICK
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)
    }
    // Re-sends the same event to the click stream under the generic event name
    private fun sendSameDataToClickStream(eventBodyData: EventBusRequestBody){
        // Changes the body it receives instead of copying it, so after this call the caller's
        // object holds EVENT_NAME and scmVersion 5.
        eventBodyData.eventName=EVENT_NAME
        eventBodyData.scmVersion=5
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * Click on a cancellation option inside the ORDER_CANCELLATION popup. userType comes from the
     * argument rather than from getUserType.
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
        requestBody.userType = userType
        requestBody.source = ORDERCANCELLATION
        requestBody.sourceType = CLICK
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)

    }
    /**
     * Popup-opened event for the slot modification sheet. noSlotAvailable is sent as the text
     * "true" or "false", and the earliest available slot is recorded as shown.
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
        requestBody.userType = getUserType(context)
        requestBody.noSlotAvailable = noSlotAvailable.toString()
        requestBody.earliestAvailableSlotShown = earliestAvailableSlot
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)
    }
    /**
     * Closing counterpart of the slot modification popup. When context is null, userType keeps the
     * factory value.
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
        if(context != null){
            requestBody.userType = getUserType(context)
        }
        requestBody.earliestAvailableSlotShown = earliestAvailableSlot
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)

    }
    /**
     * Click named MODIFY_SLOT on HELP_PAGE, carrying the shipment and current delivery slot.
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
        requestBody.userType = getUserType(context)
        requestBody.deliverySlot = deliverySlot
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)
    }
    /**
     * Click on a new slot option. Both the previous and the new selection are recorded, while
     * deliverySlot holds currentSlot.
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
        requestBody.userType = getUserType(context)
        requestBody.newSlotSelected = newSlotSelected
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)

    }
    /**
     * Confirmation click: deliverySlot holds the new slot and prevConfirmedSlot holds the old one.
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
        requestBody.deliverySlot = newSlot
        requestBody.shipmentId = shipmentId
        requestBody.userType = getUserType(context)
        requestBody.prevConfirmedSlot = prevSlot
        sendProductPageViewedData(context,requestBody)
        sendSameDataToClickStream(requestBody)
    }
    /**
     * Click on a date tab. A null dateTab is sent as the text "null" because of toString().
     */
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
        eventData.dateTab = dateTab.toString()
        eventData.shipmentId = shipmentId ?: ""
        eventData.userType = userType
        sendProductPageViewedData(context, eventData)
        sendSameDataToClickStream(eventData)
    }
    /**
     * Success popup opened. userType is not set here, unlike the closed event below.
     */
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
    /**
     * Failure popup opened. When context is null, userType keeps the factory value.
     */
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
        context?.let { eventData.userType = getUserType(it) }
        eventData.parentOrderId = parentOrderId
        eventData.slaStatus = slaStatus ?: ""
        eventData.shipmentType = shipmentType
        eventData.deliverySlot = deliverySlot
        eventData.errorMessage = errorMessage
        // errorCode must be numeric text. Otherwise toInt throws, the exception is printed and
        // errorCode keeps the factory value, while the rest of the event is still sent twice.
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
     * Failure popup closed. errorCode is handled the same way as in the opened event.
     */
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
        eventData.slaStatus = slaStatus
        eventData.shipmentType = shipmentType
        context?.let { eventData.userType = getUserType(it) }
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
     * Generic click event for the search icon; pageName and source both carry clickSource.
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

    /**
     * Fixed homepage click on the search box, recorded as a redirect.
     */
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
    /**
     * Bottom navigation click, recorded with a fixed component name and source and the caller's
     * page and source info.
     */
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
    /**
     * Search icon click sent through getSearchEventBodyCommonProperties on SEARCH_USER_EVENTS,
     * with "NA" as the fourth argument.
     */
    fun searchUserEvents(context: Context?, clickSource: String, clickSourceInfo:String) {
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
     * Search home page view; a null previous source becomes "".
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
     * Pushes a prebuilt search body unchanged; mergeWithJsonObject is one way to produce such a
     * body.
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
        // A null searchResultsCount becomes 0 and a null search string becomes "".
        val eventData = EventBusConstants.getSearchEventBodyCommonProperties(
            context,
            EventBusConstants.SEARCH_USER_EVENTS,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE,
            "NA"
        )
        eventData.searchString = searchString ?: ""
        eventData.searchResultsCount = searchResultsCount?.toInt() ?: 0
        eventData.pageName = EventBusConstants.SEARCH_RESULT_PAGE
        eventData.source = previouspagesource ?: ""
        eventData.sourceInfo = sourceInfo ?: ""
        eventData.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventBusViewModel.pushClickStreamEvents(eventData)
    }
    /**
     * One event per search result. sourceInfo repeats previouspagesource, and the fourth factory
     * argument is "" here instead of "NA". Any exception is swallowed, and nothing is sent because
     * the push is the last step.
     */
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
            eventData.primaryIndex = primaryIndex?.toInt() ?: 0
            eventData.isResultExpress = isResultExpress ?: false
            // Html.fromHtml strips markup from the availability text; a null availability is sent
            // as "".
            val finalavailability =
                Html.fromHtml(availability ?: "").toString()
            eventData.availability = finalavailability ?: ""
            eventData.pageName = EventBusConstants.SEARCH_RESULT_PAGE
            eventData.source = previouspagesource ?: ""
            eventData.sourceInfo =
                previouspagesource ?: ""
            eventData.sourceType =
                EventBusConstants.PREVIOUS_PAGE ?: ""
            eventBusViewModel.pushClickStreamEvents(eventData)

        }catch (e:Exception){
            e.localizedMessage
        }
    }
    /**
     * Slot page view for one cart line; changeShipmentSlot builds the same body as a MODIFY_SLOT
     * button click. The discount amount is a share of basePrice rounded to a whole number:
     * basePrice 250 and discount 10 give 10/100f * 250 = 25, so price "250" and discountedPrice
     * "225". cartTotal.toFloat() and categoryId toInt run outside any try, so non-numeric text
     * throws and nothing is sent.
     */
    fun shipmentSlotPageViewed(
        mContext: Context, cartData: CartData, cartTotal: String,
        infoList: List<ProductClickSourceInfo>, productSlotSelectionMappingList: List<ProductSlotSelectionMapping>,
        meatopiaSelectedPlan: String, shipmentcount: Int
    ) {
        val dataBody = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME, EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        dataBody?.let { body ->
            body.cartId = SharedPrefsGetSet.getCartId(mContext)
            body.pageName = EventBusConstants.SLOT_PAGE
            body.productId = cartData.getProductId() ?: ""
            body.productName = cartData.getProductName() ?: ""
            // categoryId must be numeric text; toInt throws otherwise.
            body.categoryId = cartData.getCategoryId().toInt()
            body.categoryName = cartData.getCategoryName() ?: ""
            body.availability = Html.fromHtml(cartData.getAvailabilityMessage()).toString() ?: EventBusConstants.NA_STRING

            if (cartData.getDiscount() > 0) {
                val discountedAmount = cartData.getDiscount() / 100f * cartData.getBasePrice()
                val discountedPrice = cartData.getBasePrice() - Math.round(discountedAmount)
                body.price =  cartData.getBasePrice().roundToInt().toString()
                body.discountedPrice = discountedPrice.roundToInt().toString()
            } else {
                body.price =  cartData.getBasePrice().roundToInt().toString()
                body.discountedPrice = "0.0"
            }
            // A null quantity becomes 0, and meatopiaAdded becomes true only for a non-empty plan.
            body.itemQuantity = cartData.getQuantity() ?: 0
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                body.meatopiaAdded = true
            }
        }
        // Adds the delivery slot and click-source fields to the same body before it is pushed.
        getProductDataForSlot(mContext, cartData, dataBody, infoList, cartTotal.toFloat(), meatopiaSelectedPlan, productSlotSelectionMappingList)
        dataBody?.let { eventBusViewModel.pushClickStreamEvents(it) }
    }
    /**
     * Same body as shipmentSlotPageViewed, but sent as a clicked event with clickName MODIFY_SLOT
     * and clickType BUTTON.
     */
    fun changeShipmentSlot(
        mContext: Context, cartData: CartData, cartTotal: String,
        infoList: List<ProductClickSourceInfo>, meatopiaSelectedPlan: String,
        productSlotSelectionMappingList: List<ProductSlotSelectionMapping>
    ) {
        val dataBody = EventBusConstants.getEventBodyCommonProperties(
            mContext, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        dataBody?.let { body ->
            body.cartId = SharedPrefsGetSet.getCartId(mContext)
            body.pageName = EventBusConstants.SLOT_PAGE
            body.productId = cartData.getProductId() ?: ""
            body.productName = cartData.getProductName() ?: ""
            body.categoryId = cartData.getCategoryId().toInt()
            body.categoryName = cartData.getCategoryName() ?: ""
            body.availability = Html.fromHtml(cartData.getAvailabilityMessage()).toString() ?: EventBusConstants.NA_STRING
            body.clickName = EventBusConstants.MODIFY_SLOT
            body.clickType = EventBusConstants.BUTTON

            if (cartData.getDiscount() > 0) {
                val discountedAmount = cartData.getDiscount() / 100f * cartData.getBasePrice()
                val discountedPrice = cartData.getBasePrice() - Math.round(discountedAmount)
                body.price =  cartData.getBasePrice().roundToInt().toString()
                body.discountedPrice = discountedPrice.roundToInt().toString()
            } else {
                body.price =  cartData.getBasePrice().roundToInt().toString()
                body.discountedPrice = "0.0"
            }
            body.itemQuantity = cartData.getQuantity() ?: 0
            if (!TextUtils.isEmpty(meatopiaSelectedPlan)) {
                body.meatopiaAdded = true
            }
        }
        getProductDataForSlot(mContext, cartData, dataBody, infoList, cartTotal.toFloat(), meatopiaSelectedPlan, productSlotSelectionMappingList)
        dataBody?.let { eventBusViewModel.pushClickStreamEvents(it) }
    }
    // Adds the delivery slot and the click source details of the cart item to the event body
    private fun getProductDataForSlot(
        mContext: Context,
        cartData: CartData,
        eventBodyData: EventBusRequestBody,
        infoList: List<ProductClickSourceInfo>,
        cartTotal: Float,
        meatopiaSelectedPlan: String,
        productSlotSelectionMappingList: List<ProductSlotSelectionMapping>
    ): EventBusRequestBody {
        // An empty mapping list sets the placeholder "Select delivery slot". A non-empty list with
        // no match for the product leaves deliverySlot unchanged. Among matching click-source
        // entries the last one wins and rewrites the context with group, cart-total and plan
        // fields. Exceptions are swallowed and the body is returned as far as it was filled.
        try {
            if (productSlotSelectionMappingList.size > 0) {
                for (productSlotSelectionMapping in productSlotSelectionMappingList) {
                    if (productSlotSelectionMapping.productId.equals(cartData.getProductId(), ignoreCase = true)) {
                        eventBodyData.deliverySlot = productSlotSelectionMapping.deliverySlotMessage
                    }
                }
            } else {
                eventBodyData.deliverySlot = "Select delivery slot"
            }
            for (info in infoList) {
                if (info.productName.equals(cartData.getProductId(), ignoreCase = true)) {
                    val context = JSONObject()
                    context.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT, if(info.isGroupedProduct != null) info.isGroupedProduct else false)
                    context.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID, if(info.groupId != null)  info.groupId else EventBusConstants.NA_STRING)
                    context.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME, if(info.groupName != null)  info.groupName else EventBusConstants.NA_STRING)
                    // The cart total is sent as text, for example 499.5f becomes "499.5".
                    context.put(EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL, if(cartTotal != null)  cartTotal.toString() else EventBusConstants.NA_STRING)
                    context.put("meatopiaplan", meatopiaSelectedPlan?: "")
                    eventBodyData.context = context.toString()
                    // An empty or null horizontalPosition gives 0; otherwise it must be numeric,
                    // or the outer catch stops the update.
                    eventBodyData.secondaryIndex = if(info.horizontalPosition.isNullOrEmpty()) 0 else info.horizontalPosition?.toInt() ?: 0
                    eventBodyData.primaryIndex = info.cartPosition ?: 0
                    eventBodyData.source = info.clickSource ?: EventBusConstants.NA_STRING
                    eventBodyData.sourceInfo = info.clickSourceInfo ?: EventBusConstants.NA_STRING
                    // sourceType is forced to the cart source for a matched product, replacing
                    // what the caller set.
                    eventBodyData.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
                    eventBodyData.cId = info.hpWidgetId ?: EventBusConstants.NA_STRING
                    eventBodyData.cardLayout = info.cardLayout ?: EventBusConstants.NA_STRING
                    eventBodyData.hasAddOn = info.hasAddOn ?: false
                    eventBodyData.price = info.price ?: ""
                    eventBodyData.discountedPrice = info.discountedPrice ?: ""
                    eventBodyData.itemQuantity = info.itemQuantity ?: 0
                    eventBodyData.layoutId = getLayoutId(mContext)  ?: EventBusConstants.NA_STRING
                }
            }
        } catch (e: Exception) {
        }
        return eventBodyData
    }
    // Tracks a click on the coupon tray with the coupon counts as context
    fun CouponTrayClick(mContext: Context,couponData: CouponData){
        val dataBody : EventBusRequestBody?= EventBusConstants.getEventBodyCommonProperties(
            mContext,EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        // The factory result is typed nullable here, so the whole event, including the push, runs
        // only when a body is returned.
        dataBody?.let { body ->
            body.clickType = EventBusConstants.BUTTON
            body.pageName = "payment options page"
            body.clickInfo = "coupontray"
            body.clickName= "coupontray"

            val context = JSONObject()
            // The counts: eligible is the size of the available list (omitted when it is null);
            // total is available plus unavailable when either list is non-empty; partly eligible
            // is the unavailable size or "NA". For example, 2 available and a null unavailable
            // list give 2, 2 and "NA".
            if(couponData.available != null){
                context.put("coupon_eligiblecount",couponData.available?.size)
            }
            if(!couponData.available.isNullOrEmpty() || !couponData.unavailable.isNullOrEmpty()) {
                context.put("coupon_totalcount", (couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0))
            }
            if(!couponData.unavailable.isNullOrEmpty()) {
                context.put("coupon_partlyeligiblecount", couponData.unavailable?.size)
            }else{
                context.put("coupon_partlyeligiblecount","NA")
            }
            body.context = context.toString()

            eventBusViewModel.pushClickStreamEvents(body)
        }
    }
    // Tracks a view of the coupon tray with the coupon counts as context
    @Throws(JSONException::class)
    fun CouponTrayViewed(context: Context, couponData: CouponData){
        val dataBody : EventBusRequestBody?= EventBusConstants.getEventBodyCommonProperties(
            context,EventBusConstants.EVENT_NAME, EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        dataBody?.let { body ->
            body.pageName = "coupontray"
            body.clickInfo = "coupontray"
            body.clickName= "coupontray"
            // The local JSONObject named context hides the Context parameter from here on. The
            // counts follow the same rules as in CouponTrayClick.
            val context = JSONObject()
            if(couponData.available != null){
                context.put("coupon_eligiblecount",couponData.available?.size)
            }
            if(!couponData.available.isNullOrEmpty() || !couponData.unavailable.isNullOrEmpty()) {
                context.put("coupon_totalcount", (couponData.available?.size ?: 0) + (couponData.unavailable?.size ?: 0))
            }
            if(!couponData.unavailable.isNullOrEmpty()) {
                context.put("coupon_partlyeligiblecount", couponData.unavailable?.size)
            }else{
                context.put("coupon_partlyeligiblecount","NA")
            }
            body.context = context.toString()

            eventBusViewModel.pushClickStreamEvents(body)
        }
    }
    /**
     * Records a coupon apply attempt on the payment options page. Without a response or its
     * couponData, the context is the empty JSON "{}" and couponCode keeps its factory value. Any
     * exception is swallowed, and nothing is sent because the push is last.
     */
    fun couponApplied(
        context: Context, couponResponseBody: CouponResponse?,
        couponCode: String, referralCode: String,
        fromPaymentPage: Boolean, isCouponTray: Boolean,
        manualApply: Boolean
    ) {
        try {
            val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
                context,
                EventBusConstants.EVENT_NAME,
                EventBusConstants.CLICKED_EVENT_TYPE
            )
            eventBodyData.clickName = "couponapplied"
            eventBodyData.clickType = EventBusConstants.BUTTON
            eventBodyData.pageName = "payment options page"
            // cartId is read from shared preferences, not taken from the response.
            eventBodyData.cartId = SharedPrefsGetSet.getCartId(context)
            val json = JSONObject()
            if (couponResponseBody != null && couponResponseBody.couponData != null) {
                eventBodyData.couponCode =
                    if (couponResponseBody.couponData!!.coupon != null) couponResponseBody.couponData!!.coupon else ""
                // Status mapping: "success" stays "success", "error" becomes "failure", and
                // anything else, including null, becomes "techfailure".
                if (couponResponseBody.status.equals("success")) {
                    json.put("status", couponResponseBody.status)
                } else if (couponResponseBody.status.equals("error")) {
                    json.put("status", "failure")
                } else {
                    json.put("status", "techfailure")
                }
                json.put("message_reason", couponResponseBody.message)
                json.put("walletamount", SharedPrefsGetSet.getPayableWalletAmount(context))
                // applytype is "manualinput" when referralCode is empty. Otherwise the coupon tray
                // flag chooses between "coupontray" and "autoapplied".
                if (referralCode.isEmpty()) {
                    json.put("applytype", "manualinput")
                } else {
                    if (isCouponTray) {
                        json.put("applytype", "coupontray")
                    } else {
                        json.put("applytype", "autoapplied")
                    }
                }
                // Only a successful apply reports the cart value, coupon type, free-delivery flag
                // and saving amount from the response.
                if (couponResponseBody.status.equals("success")) {
                    json.put("cartvalue", couponResponseBody.couponData!!.total)
                    json.put("coupontype", couponResponseBody.couponData!!.coupon_type)
                    json.put("is_freedeliverycoupon", couponResponseBody.isFreeDelivery)
                    json.put("coupon_savingamount", couponResponseBody.couponData!!.discount)
                } else {
                    // cartvalue is put twice; JSONObject keeps the later value, which is the
                    // stored cart total.
                    json.put("cartvalue", "")
                    json.put("coupontype", "")
                    json.put("is_freedeliverycoupon", "")
                    json.put("coupon_savingamount", "")
                    json.put("cartvalue", SharedPrefsGetSet.getCartTotal(context))
                }
            }
            eventBodyData.context = json.toString()
            eventBusViewModel.pushClickStreamEvents(eventBodyData)
        } catch (e: Exception) {
            e.toString()
        }
    }
    /**
     * Address input page view. pageInfo is "add address" only when clickSourceInfo is exactly
     * "add" and "edit address" for any other value. source becomes "accountmenu" when the page is
     * opened from the account menu.
     */
    @Throws(JSONException::class)
    fun addressinputpageViewed(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        addressId: String,
        addressLabel: String,
        isFromAccountMenu: Boolean
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        val json = JSONObject()
        // The address id and label go into the context under the SchemaNameConstants key names.
        json.put(SchemaNameConstants.ADDRESS_ID, addressId)
        json.put(SchemaNameConstants.ADDRESS_LABEL, addressLabel)
        eventBodyData.clickInfo = clickSource
        eventBodyData.sourceInfo = clickSourceInfo
        eventBodyData.context = json.toString()
        eventBodyData.pageName = "addressinputpage"
        eventBodyData.pageInfo =
            if (clickSourceInfo == "add") "add address" else "edit address"
        eventBodyData.sourceType = EventBusConstants.CLICK
        eventBodyData.source = if (isFromAccountMenu) "accountmenu" else clickSource
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * The address JSON is built first. When cartData is given and an infoList entry matches its
     * productId, getProductDataForAddress replaces that context with the product's group and
     * cart-total JSON. addressIds is added only when it is non-empty.
     */
    @Throws(JSONException::class)
    fun sendalladdressesViewed(
        mContext: Context, clickSource: String,
        clickSourceInfo: String, addressCount: Int, cartData: CartData?,
        infoList: List<ProductClickSourceInfo>?, addressId: Long? = null, addressIds: List<Long>? = null
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        val json = JSONObject()
        json.put(SchemaNameConstants.ADDRESSCOUNT, addressCount)
        // addressId is added only when given. Both id keys use SchemaNameConstants names.
        if (addressId != null) json.put(SchemaNameConstants.ADDRESS_ID, addressId)
        if (addressIds != null) if (addressIds.isNotEmpty()) json.put(
            SchemaNameConstants.ALL_ADDRESS_ID,
            addressIds
        )
        eventBodyData.pageName = "alladdresspage"
        eventBodyData.clickInfo = clickSource
        eventBodyData.source = clickSource
        eventBodyData.sourceInfo = clickSourceInfo
        eventBodyData.sourceType = EventBusConstants.CLICK
        eventBodyData.context = json.toString()
        // Without cartData, the event carries only the address context and the click source
        // fields.
        if (cartData != null) {
            eventBodyData.productId =
                if (cartData.productId != null) cartData.productId else ""
            eventBodyData.productName = if (cartData.productName != null) cartData.productName else ""
            eventBodyData.categoryId = cartData.categoryId.toInt()
            eventBodyData.categoryName =
                if (cartData.categoryName != null) cartData.categoryName else ""
            eventBodyData.availability =
                Html.fromHtml(cartData.availabilityMessage).toString() ?: EventBusConstants.NA_STRING
            // The discount follows the same rounding as the other cart events. For example,
            // basePrice 200 and discount 15 give 15/100 * 200 = 30, so price "200" and
            // discountedPrice "170".
            if (cartData.discount > 0) {
                val discountedPriceFloat =
                    cartData.discount.toFloat() / 100 * cartData.basePrice
                val discountedPrice = cartData.basePrice - Math.round(discountedPriceFloat)
                eventBodyData.price = cartData.basePrice.roundToInt().toString()
                eventBodyData.discountedPrice = discountedPrice.roundToInt().toString()
            } else {
                eventBodyData.price = cartData.basePrice.roundToInt().toString()
                eventBodyData.discountedPrice = "0.0"
            }
            eventBodyData.itemQuantity = cartData.quantity ?: 0
            // This call can overwrite context, positions, prices and quantity set just above.
            getProductDataForAddress(mContext, cartData.productId, eventBodyData, infoList)
        }
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * Works like the other click-source helpers: a null infoList changes nothing, the last entry
     * whose productName matches productId ignoring case wins, and exceptions are swallowed with
     * the body returned as far as it was filled. Prices are copied as they are, with no fallback
     * value.
     */
    private fun getProductDataForAddress(
        mContext: Context,
        productId: String?,
        eventBodyData: EventBusRequestBody,
        infoList: List<ProductClickSourceInfo>?
    ): EventBusRequestBody {
        try {
            if (infoList != null) {
                for (productData in infoList) {
                    if (productData.productName.equals(productId, ignoreCase = true)) {
                        val json = JSONObject()
                        json.put(
                            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,
                            productData.isGroupedProduct ?: false
                        )
                        json.put(
                            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,
                            productData.groupId ?: EventBusConstants.NA_STRING
                        )
                        json.put(
                            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,
                            productData.groupName ?: EventBusConstants.NA_STRING
                        )
                        json.put(
                            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
                            SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
                        )
                        eventBodyData.context = json.toString()
                        eventBodyData.secondaryIndex =
                            if (productData.horizontalPosition.isNullOrEmpty()) 0 else productData.horizontalPosition?.toInt()
                                ?: 0
                        eventBodyData.primaryIndex = productData.cartPosition ?: 0
                        eventBodyData.cId = productData.hpWidgetId ?: EventBusConstants.NA_STRING
                        eventBodyData.cardLayout =
                            productData.cardLayout ?: EventBusConstants.NA_STRING
                        eventBodyData.hasAddOn = productData.hasAddOn ?: false
                        eventBodyData.price = productData.price
                        eventBodyData.discountedPrice = productData.discountedPrice
                        eventBodyData.itemQuantity = productData.itemQuantity ?: 0
                        eventBodyData.layoutId =
                            getLayoutId(mContext) ?: EventBusConstants.NA_STRING
                    }
                }
            }
        } catch (e: Exception) {
        }
        return eventBodyData
    }
    /**
     * Page builder landing page view. A null pageId becomes "", and the source is always
     * HOME_PAGE.
     */
    fun trackPageBuilderPageViewed(
        context: Context,
        pageId: Int?,
        pageBuilderTitle: String?,
        pageBuilderWidgetId: String?
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.PAGE_VIEWED_EVENTTYPE
        )
        eventBodyData.pageName = "landing_page"
        eventBodyData.pageId = pageId?.toString() ?: ""
        eventBodyData.pageInfo = pageBuilderTitle ?: ""
        eventBodyData.sourceInfo = pageBuilderWidgetId ?: ""
        eventBodyData.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventBodyData.source = EventBusConstants.HOME_PAGE ?: ""
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * pageName can be overridden, but source is always SEARCH_PAGE and clickDestination is always
     * LISTING_PAGE. The category name is also used as sourceInfo.
     */
    fun EventWidgetClicked(
        context: Context?,
        catId: Int?,
        catName: String?,
        pageNames: String = EventBusConstants.SEARCH_PAGE,
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            context,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBodyData.clickType = "redirect"
        eventBodyData.clickName = "widget"
        eventBodyData.pageName = pageNames

        eventBodyData.categoryId = catId ?: 0
        eventBodyData.categoryName = catName ?: ""

        eventBodyData.source = EventBusConstants.SEARCH_PAGE
        eventBodyData.sourceType = EventBusConstants.CLICK
        eventBodyData.sourceInfo = catName ?: ""
        eventBodyData.clickDestination = EventBusConstants.LISTING_PAGE
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * typeOfClick values CHANGE, CHOOSE and ADD_ADDRESS select the click name; any other value
     * leaves clickName at the factory value. The destination is always alladdresspage.
     */
    fun addressSelectClick(mContext: Context, typeOfClick: String) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBodyData.source = EventBusConstants.CART_PAGE
        eventBodyData.sourceType = EventBusConstants.CLICK
        eventBodyData.clickType = EventBusConstants.BUTTON
        if (typeOfClick == "CHANGE") {
            eventBodyData.clickName = "change_address"
        } else if (typeOfClick == "CHOOSE") {
            eventBodyData.clickName = "choose_address"
        } else if (typeOfClick == "ADD_ADDRESS"
        ) {
            eventBodyData.clickName = "add_address"
        }
        eventBodyData.pageName = EventBusConstants.CART_PAGE
        eventBodyData.clickDestination = "alladdresspage"
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * Click on add new address from the address list. sourceType is the literal "previouspage"
     * here, not a constant.
     */
    fun addressPageAddNewAddressClick(
        mContext: Context,
        clickSourceInfo: String,
        clickSource: String
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBodyData.source = clickSource
        eventBodyData.sourceInfo = clickSourceInfo
        eventBodyData.sourceType = "previouspage"
        eventBodyData.clickType = EventBusConstants.BUTTON
        eventBodyData.pageName = "alladdresspage"

        eventBodyData.clickName = "add_new_address"
        eventBodyData.clickDestination = "addressinputpage"
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * Click on save address. The context carries the stored cart total (0f when it is null), the
     * chosen label and the id.
     */
    fun saveAddressClick(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        saveAsType: String,
        addressId: String?
    ) {
        val eventBodyData = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        eventBodyData.source = clickSource
        eventBodyData.sourceInfo = clickSourceInfo
        eventBodyData.sourceType = EventBusConstants.CLICK
        eventBodyData.clickType = EventBusConstants.BUTTON
        eventBodyData.pageName = "addressinputpage"
        eventBodyData.clickName = "save_address"
        val json = JSONObject()
        json.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        )
        json.put("addresslabel", saveAsType)
        // A null addressId removes the addressid key from the JSON.
        json.put("addressid", addressId)
        eventBodyData.context = json.toString()
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    fun addressProceedClick(mContext: Context, clickSourceInfo: String, clickSource: String) {
        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        clickedEvent.source = clickSource
        clickedEvent.sourceInfo = clickSourceInfo
        clickedEvent.sourceType = EventBusConstants.CLICK
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.pageName = "alladdresspage"
        clickedEvent.clickName = "proceed"
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }
    /**
     * Click on edit address. The context holds the stored cart total (0f when it is null), the
     * label and the id; the delete click, delete popup and delete confirm methods below use the
     * same context shape.
     */
    fun editAddressClick(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        labelType: String,
        addressId: Int
    ) {
        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        clickedEvent.source = clickSource
        clickedEvent.sourceInfo = clickSourceInfo
        clickedEvent.sourceType = EventBusConstants.CLICK
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.pageName = "alladdresspage"
        clickedEvent.clickName = "edit_address"
        //Context
        val contextObj = JSONObject()
        val cartTotal = SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartTotal
        )
        contextObj.put("addresslabel", labelType)
        contextObj.put("addressid", addressId)
        clickedEvent.context = contextObj.toString()
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }
    /**
     * Click on delete address, with the same context as the edit click.
     */
    fun addressDeleteClick(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        labelType: String,
        addressId: Int
    ) {
        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        clickedEvent.source = clickSource
        clickedEvent.sourceInfo = clickSourceInfo
        clickedEvent.sourceType = EventBusConstants.CLICK
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.pageName = "alladdresspage"
        clickedEvent.clickName = "delete_address"
        //Context
        val contextObj = JSONObject()
        val cartTotal = SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartTotal
        )
        contextObj.put("addresslabel", labelType)
        contextObj.put("addressid", addressId)
        clickedEvent.context = contextObj.toString()
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }
    /**
     * Popup-opened event for address deletion; cName "delete_address" names the popup.
     */
    fun addressDeletePopupOpened(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        labelType: String,
        addressId: Int
    ) {
        val popUpOpenedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.POPUP_OPENED_EVENT_TYPE
        )
        popUpOpenedEvent.cName = "delete_address"
        popUpOpenedEvent.source = clickSource
        popUpOpenedEvent.sourceInfo = clickSourceInfo
        popUpOpenedEvent.sourceType = EventBusConstants.CLICK
        popUpOpenedEvent.pageName = "alladdresspage"
        //Context
        val contextObj = JSONObject()
        val cartTotal = SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartTotal
        )
        contextObj.put("addresslabel", labelType)
        contextObj.put("addressid", addressId)
        popUpOpenedEvent.context = contextObj.toString()
        eventBusViewModel.pushClickStreamEvents(popUpOpenedEvent)
    }
    /**
     * click_name comes from the caller, and cName "delete_address" ties the click to the deletion
     * popup.
     */
    fun deleteAddressConfirm(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        click_name: String,
        labelType: String,
        addressId: Int
    ) {
        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        clickedEvent.clickName = click_name
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.cName = "delete_address"
        clickedEvent.source = clickSource
        clickedEvent.sourceInfo = clickSourceInfo
        clickedEvent.sourceType = EventBusConstants.CLICK
        clickedEvent.pageName = "alladdresspage"
        //Context
        val contextObj = JSONObject()
        val cartTotal = SharedPrefsGetSet.getCartTotal(mContext) ?: 0f
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartTotal
        )
        contextObj.put("addresslabel", labelType)
        contextObj.put("addressid", addressId)
        clickedEvent.context = contextObj.toString()
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }
    /**
     * Click on placeOrder for one cart line. Cart fields are written first.
     * getProductDatapgInitiated then overwrites source, positions, prices and quantity from the
     * matching click-source entry and sets the delivery slot from mappingsList. There is no try
     * block, so a non-numeric categoryId throws.
     */
    fun placeOrderClickOnPaymentPage(
        mContext: Context,
        paymentmethod: String,
        finalAmount: Float,
        walletused: Boolean,
        cartValue: String,
        meatopiaSelectedPlan: String,
        cartData: CartData,
        infoList: List<ProductClickSourceInfo>,
        mappingsList: ArrayList<ProductSlotSelectionMapping>,
        productEventData: ProductData,
        paymentMethodInfo1: String,
        paymentMethodInfo2: String
    ) {

        val clickedEvent = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME,
            EventBusConstants.CLICKED_EVENT_TYPE
        )
        clickedEvent.clickType = EventBusConstants.BUTTON
        clickedEvent.clickName = "placeOrder"
        clickedEvent.pageName = "payment options page"
        clickedEvent.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
        // Two specific payment method strings lead to orderdetails; every other payment method
        // leads to paymentgateway.
        clickedEvent.clickDestination =
            if (paymentmethod == "pod" || paymentmethod == "liciouswallet") {
                "orderdetails"
            } else {
                "paymentgateway"
            }

        clickedEvent.productId = cartData.productId ?: ""
        clickedEvent.productName = cartData.productName ?: ""
        // An empty categoryId gives 0; any other value must parse as an Int.
        clickedEvent.categoryId = if (cartData.categoryId.isNotEmpty()) {
            Integer.parseInt(cartData.categoryId)
        } else {
            0
        }
        clickedEvent.categoryName = cartData.categoryName ?: ""

        //Context
        val contextObj = JSONObject()
        // The grouped-product fields are fixed to false and NA here instead of being read from the
        // click-source entry.
        contextObj.put("paymentmethod", paymentmethod)
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,
            false
        )
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,
            EventBusConstants.NA_STRING
        )
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,
            EventBusConstants.NA_STRING
        )
        contextObj.put(
            EventBusConstants.CONTEXT_JSON_CONSTANT_CATR_TOTAL,
            cartValue
        )
        contextObj.put("billtotal", finalAmount)
        contextObj.put("meatopiaplan", meatopiaSelectedPlan)
        // walletused is sent as the text "Yes" or "No", not as a boolean.
        contextObj.put("walletused", if (walletused) "Yes" else "No")
        contextObj.put("paymentMethodInfo1", paymentMethodInfo1)
        contextObj.put("paymentMethodInfo2", paymentMethodInfo2)
        clickedEvent.context = contextObj.toString()

        val basePrice: String
        val discPrice: String

        // The same rounded discount as in the other cart events; the prices computed here can
        // still be replaced by the click-source entry.
        if (cartData.discount > 0) {
            val discount = cartData.discount / 100 * cartData.basePrice
            val discountPrice = cartData.basePrice - Math.round(discount)
            basePrice = cartData.basePrice.roundToInt().toString()
            discPrice = discountPrice.roundToInt().toString()
        } else {
            basePrice = cartData.basePrice.roundToInt().toString()
            discPrice = "0.0"
        }

        clickedEvent.price = basePrice
        clickedEvent.discountedPrice = discPrice

        clickedEvent.itemQuantity = cartData.quantity ?: 0
        clickedEvent.availability =
            Html.fromHtml(cartData.availabilityMessage ?: "")
                .toString() ?: EventBusConstants.NA_STRING

        // Platform fees are written only when platformFeeStatus is true.
        if (productEventData.platformFeeStatus) {
            clickedEvent.setBasePlatformFee("" + productEventData.basePlatformFee)
            clickedEvent.setDiscountedPlatformFee("" + productEventData.discountedPlatformFee)
        }
        getProductDatapgInitiated(
            mContext,
            cartData,
            clickedEvent,
            infoList,
            mappingsList
        )
        eventBusViewModel.pushClickStreamEvents(clickedEvent)
    }
    /**
     * Payment-gateway page view for one cart line. The wallet, coupon and discount figures in the
     * context come from productEventData, the cart total from SharedPrefsGetSet, and billtotal
     * from finalamountpaid. As in placeOrderClickOnPaymentPage, getProductDatapgInitiated runs
     * last, so a matching click-source entry replaces source, sourceInfo and the prices, including
     * the sample/complementary source set above.
     */
    fun pgInitiated(context:Context,cartData: CartData, cartTotal:String,
                               infoList: List<ProductClickSourceInfo>,
                               mappingsList: List<ProductSlotSelectionMapping>,
                               billedamount:String,
                               totaldiscount:String,
                               cashbackutilised:String,
                               addedmeatopia:String,
                               meatopiaplan:String,
                               contactless:String,
                               coupon:String,
                               couponcode:String,
                               walletused:String,
                               paymentmethod:String,
                               paymentofferid:String,
                               finalamountpaid:String,
                               orderId:String,shipmentcount:Int,productEventData: ProductData,
                               paymentMethodInfo1:String,paymentMethodInfo2:String
    ) {
        var eventBodyData = getEventBodyCommonProperties(
            context,
            EVENT_NAME,
            PAGE_VIEWED_EVENTTYPE
        )
        eventBodyData.pageName = "paymentgateway"
        var availability =
            Html.fromHtml(cartData.availabilityMessage).toString()
        eventBodyData.availability = availability ?: NA_STRING

        eventBodyData.productId = cartData.productId ?: ""
        eventBodyData.productName = cartData.productName ?:""
        // categoryId must be numeric text; toInt throws otherwise and nothing is sent.
        eventBodyData.categoryId = cartData.categoryId.toInt()
        eventBodyData.categoryName = cartData.categoryName ?: ""

        eventBodyData.couponCode = couponcode

        if (cartData.discount > 0) {
            var finalDiscount = cartData.discount/100*cartData.basePrice
            var finalDiscountedPrice = cartData.basePrice -Math.round(finalDiscount)
            eventBodyData.price = cartData.basePrice.roundToInt().toString()
            eventBodyData.discountedPrice = finalDiscountedPrice.roundToInt().toString()
        } else {
            eventBodyData.price = cartData.basePrice.roundToInt().toString()
            eventBodyData.discountedPrice = "0.0"
        }

        eventBodyData.itemQuantity = cartData.quantity ?: 0

        var jObject = JSONObject()
        jObject.put("paymentmethod",paymentmethod)
        jObject.put(CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,false)
        jObject.put(CONTEXT_JSON_CONSTANT_IS_GROUPE_ID, NA_STRING)
        jObject.put(CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME, NA_STRING)
        // The cart total comes from shared preferences and falls back to 0.0F when it is null.
        jObject.put(CONTEXT_JSON_CONSTANT_CATR_TOTAL, SharedPrefsGetSet.getCartTotal(context) ?: 0.0F)
        jObject.put("billtotal",finalamountpaid)
        jObject.put("meatopiaplan",meatopiaplan)
        jObject.put("walletused",productEventData.walletUsed)
        jObject.put("cashbackutilisedamount",productEventData.cashbackutilisedamount)
        jObject.put("walletbalance",productEventData.walletbalance)
        jObject.put("totaldiscount",productEventData.totaldiscount)
        jObject.put("couponcount",productEventData.couponcount)
        jObject.put("availablecount",productEventData.availablecount)
        jObject.put("paymentMethodInfo1",paymentMethodInfo1)
        jObject.put("paymentMethodInfo2",paymentMethodInfo2)
        eventBodyData.attr2 = productEventData.itemtype ?: ""
        eventBodyData.context = jObject.toString()
        // With the second checkout flag on, sample and complementary items report "cartpage" and
        // their item type as source, unless a click-source entry overwrites them.
        if (SharedPrefsGetSet.isCheckoutSlice2Enabled(context)){
            if (productEventData.itemtype.equals("sample",true) ||
                productEventData.itemtype.equals("COMPLEMENTARY",true)){
                eventBodyData.source = "cartpage"
                eventBodyData.sourceInfo = productEventData.itemtype ?: ""

            }
        }

        if (productEventData.platformFeeStatus){
            eventBodyData.basePlatformFee = ""+productEventData.basePlatformFee
            eventBodyData.discountedPlatformFee = ""+productEventData.discountedPlatformFee
        }

        // The helper fills and returns the same object, so this reassignment keeps the same
        // reference.
        eventBodyData = getProductDatapgInitiated(
            context,
            cartData,
            eventBodyData,
            infoList,
            mappingsList
        )

        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * A null or empty mapping list sets the placeholder "Select delivery slot". Mappings match on
     * productId ignoring case, and the last match wins. Click-source entries are matched on
     * productName against the product's id. Exceptions are swallowed and the body is returned as
     * far as it was filled.
     */
    private fun getProductDatapgInitiated(
        mContext: Context,
        product: CartData,
        eventBodyData: EventBusRequestBody,
        listProductClickSourceInfo: List<ProductClickSourceInfo>,
        productSlotSelectionMappingList: List<ProductSlotSelectionMapping>?
    ): EventBusRequestBody {
        try {
            if (productSlotSelectionMappingList!= null && productSlotSelectionMappingList.size> 0){
                for (productSlotSelectionMapping  in productSlotSelectionMappingList){
                    if (productSlotSelectionMapping.productId.equals(product.productId,true)){
                        eventBodyData.deliverySlot = productSlotSelectionMapping.deliverySlotMessage
                    }
                }
            }else {
                eventBodyData.deliverySlot = "Select delivery slot"
            }

            for (productClickSourceInfo in listProductClickSourceInfo!!){
                if (productClickSourceInfo.productName.equals(product.productId,true)){
                    // horizontalPosition gives 0 when it is null or empty; "4" gives 4.
                    eventBodyData.secondaryIndex = if (productClickSourceInfo.horizontalPosition?.isNotEmpty() == true) { productClickSourceInfo.horizontalPosition?.toInt()?: 0 }else {0}
                    eventBodyData.primaryIndex = productClickSourceInfo.cartPosition?: 0
                    eventBodyData.source = productClickSourceInfo.clickSource ?: NA_STRING
                    eventBodyData.sourceInfo = productClickSourceInfo.clickSourceInfo ?: NA_STRING
                    eventBodyData.cId = productClickSourceInfo.hpWidgetId ?: NA_STRING
                    eventBodyData.cardLayout = productClickSourceInfo.cardLayout ?: NA_STRING
                    eventBodyData.hasAddOn = productClickSourceInfo.hasAddOn ?: false
                    eventBodyData.sourceType = SOURCE_TYPE_CART_SOURCE
                    eventBodyData.price = productClickSourceInfo.price
                    eventBodyData.discountedPrice = productClickSourceInfo.discountedPrice
                    eventBodyData.itemQuantity = productClickSourceInfo.itemQuantity ?: 0
                    eventBodyData.layoutId = getLayoutId(mContext) ?: NA_STRING
                }
            }
        }catch (e : Exception){ }
        return eventBodyData
    }

    /**
     * Wallet click with only the caller's click name on top of the common properties.
     */
    fun sendWalletClickEvents(
        context: Context,
        clickName: String
    ) {
        var eventBodyData = getEventBodyCommonProperties(
            context,
            EVENT_NAME,
            CLICKED_EVENT_TYPE
        )

        eventBodyData.clickName = clickName
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * Wallet page view with only the caller's page name on top of the common properties.
     */
    fun sendWalletPageViewedEvents(
        context: Context,
        pageName: String
    ) {
        var eventBodyData = getEventBodyCommonProperties(
            context,
            EVENT_NAME,
            PAGE_VIEWED_EVENTTYPE
        )

        eventBodyData.pageName = pageName
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * Pushes the caller-built eventCheckoutInitiated; any exception from the push call is
     * swallowed.
     */
    fun checkoutInitiatedV2(
        mContext: Context,
        products: Product,
        eventCheckoutInitiated: EventBusRequestBody,
        loyaltyAddedToCart:  Boolean
    ) {
        try {
            eventBusViewModel.pushClickStreamEvents(eventCheckoutInitiated)
        }catch (e: Exception){ }

    }
    /**
     * Nudge impression on the homepage, pushed on the post-order contract and then again through
     * sendSameDataToClickStream. CREATED_WITH_FAILURE with a timer gives
     * PAYMENT_UNSUCCESSFUL_NUDGE, and without a timer gives ORDER_CANCELED_NUDGE.
     */
    fun sendPostOrderUserNudgeEventViewed(context: Context, data: NudgeData) {
        var postOrderNudgeEventBody = getEventBodyCommonPropertiesForPostOrder(
            context,
            POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID,
            SchemaNameConstants.POST_ORDER_NUDGE_VIEWED
        )
        // Unknown statuses keep the nudge name set by the common properties
        when (data.paymentInfo?.paymentStatus) {
            "CREATED_WITH_SUCCESS" -> postOrderNudgeEventBody.nudgeName = SHIPMENT_NUDGE
            "CREATED_WITH_UNKNOWN" -> postOrderNudgeEventBody.nudgeName = AWAITING_PAYMENT_NUDGE
            "CREATED_WITH_FAILURE" -> postOrderNudgeEventBody.nudgeName =
                if (data?.paymentInfo?.timer != null) PAYMENT_UNSUCCESSFUL_NUDGE else ORDER_CANCELED_NUDGE
        }
        // paymentStatus is sent as given, or NA_STRING when paymentInfo or its status is null.
        postOrderNudgeEventBody.paymentStatus = data.paymentInfo?.paymentStatus ?: NA_STRING
        postOrderNudgeEventBody.shipmentId = data.shipmentId?: NA_STRING
        postOrderNudgeEventBody.parentOrderId = data.parentOrderId ?: NA_STRING
        postOrderNudgeEventBody.pageName = HOME_PAGE
        postOrderNudgeEventBody.source = HOME_PAGE
        postOrderNudgeEventBody.sourceType = SOURCE_TYPE_IMPRESSION_SOURCE
        eventBusViewModel.pushClickStreamEvents(postOrderNudgeEventBody)
        sendSameDataToClickStream(postOrderNudgeEventBody)
    }
    /**
     * Nudge click. It uses the same nudge name rules as the viewed event and adds clickType
     * CLICK_TYPE_NUDGE and the login status from getLoginStatus.
     */
    fun sendPostOrderUserNudgeEventClicked(context: Context, data: NudgeData) {
        var postOrderNudgeEventBody = getEventBodyCommonPropertiesForPostOrder(
            context,
            POSTORDER_CLICK_STREAM_USER_EVENTS_ANDROID,
            CLICKED_EVENT_TYPE
        )
        // Unknown statuses keep the nudge name set by the common properties
        when (data.paymentInfo?.paymentStatus) {
            "CREATED_WITH_SUCCESS" -> postOrderNudgeEventBody.nudgeName = SHIPMENT_NUDGE
            "CREATED_WITH_UNKNOWN" -> postOrderNudgeEventBody.nudgeName = AWAITING_PAYMENT_NUDGE
            "CREATED_WITH_FAILURE" -> postOrderNudgeEventBody.nudgeName =
                if (data?.paymentInfo?.timer != null) PAYMENT_UNSUCCESSFUL_NUDGE else ORDER_CANCELED_NUDGE
        }
        postOrderNudgeEventBody.paymentStatus = data.paymentInfo?.paymentStatus ?: NA_STRING
        postOrderNudgeEventBody.shipmentId = data.shipmentId?: NA_STRING
        postOrderNudgeEventBody.clickType = CLICK_TYPE_NUDGE
        postOrderNudgeEventBody.parentOrderId = data.parentOrderId ?: NA_STRING
        postOrderNudgeEventBody.loggedInStatus = getLoginStatus(context)
        postOrderNudgeEventBody.pageName = HOME_PAGE
        postOrderNudgeEventBody.source = HOME_PAGE
        postOrderNudgeEventBody.sourceType = SOURCE_TYPE_IMPRESSION_SOURCE
        eventBusViewModel.pushClickStreamEvents(postOrderNudgeEventBody)
        sendSameDataToClickStream(postOrderNudgeEventBody)
    }
    /**
     * Page view of shipment details. With a null response.data, only the common post-order
     * properties are pushed. A ParseException from deliveredAt, or any other exception, is
     * printed, and the fields set up to that point are still pushed twice, like the other
     * post-order events.
     */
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
        try {
            val order = response.data
            if (order != null) {
                eventBodyData.parentOrderId = order.parentOrderId ?: NA_STRING
                eventBodyData.shipmentId = order.shipmentId ?: NA_STRING
                eventBodyData.shipmentStatus = order.shipmentStatus ?: NA_STRING
                // EXPRESS shipments report "Today, <ETA> mins", for example an ETA of 30 gives
                // "Today, 30 mins" and a null ETA gives "Today, null mins". Other shipment types
                // use shipmentTimings, or "" when it is null.
                eventBodyData.deliverySlot =
                    if (response.data?.deliveryDetails?.shipmentType == "EXPRESS") {
                        "Today, ${response.data?.deliveryDetails?.deliveryETA} mins"
                    } else response.data?.deliveryDetails?.shipmentTimings ?: ""
                eventBodyData.deliveryType =
                    response.data?.deliveryDetails?.shipmentType ?: NA_STRING

                // orderstatus is "delayed" whenever degradationInfo has a reason, otherwise
                // "ontime". The reason itself, or NA_STRING, goes into degradationmessage.
                val obj = JSONObject()
                obj.put(
                    "degradationmessage",
                    response.data?.degradationInfo?.reason ?: NA_STRING
                )
                obj.put(
                    "orderstatus",
                    if (response.data?.degradationInfo?.reason == null) "ontime" else "delayed"
                )
                eventBodyData.context = obj.toString()
                // pageId repeats the shipment id.
                eventBodyData.pageId = order.shipmentId ?: NA_STRING
                // Only the exact statuses "Dispatched" and "Delivered" count as postdispatch;
                // every other status, including null, gives predispatch.
                eventBodyData.pageInfo =
                    if (response.data?.shipmentStatus == "Dispatched" || response.data?.shipmentStatus == "Delivered") {
                        "postdispatch"
                    } else "predispatch"
                eventBodyData.shipmentType =
                    order.deliveryDetails?.shipmentType ?: NA_STRING
                // slaStatus is set only for Dispatched shipments; other statuses keep the factory
                // value.
                if (order.shipmentStatus == "Dispatched")
                    eventBodyData.slaStatus = slaStatus
                eventBodyData.cancelSource = order.cancelSource ?: NA_STRING
                eventBodyData.paymentStatus =
                    order.paymentDetails?.paymentStatus ?: NA_STRING

                eventBodyData.pageName = "shipmentdetails"
                eventBodyData.source = previousPageSource ?: NA_STRING
                eventBodyData.sourceType = PREVIOUS_PAGE
                // deliveredAt is epoch milliseconds from a yyyy-MM-dd'T'HH:mm:ss timestamp, read
                // in the device's default time zone. A null or empty value gives 0. Text that does
                // not start with that pattern throws ParseException, which is caught below.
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
    /**
     * Order details page view. Only the payment status, page and source are set on top of the
     * common post-order properties; any exception is printed and the event is still pushed twice.
     */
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
            eventBodyData.paymentStatus =
                response.data?.paymentDetails?.paymentStatus ?: NA_STRING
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
    /**
     * Refund view-more click. clickType BUTTON, payment status, delivery slot, deliveredAt and
     * cancelSource are set only when shipmentResponse carries data. slaStatus is set only for
     * Dispatched shipments.
     */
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
            eventBodyData.refundStatus = refundDetails.status
            eventBodyData.shipmentId = shipmentId ?: NA_STRING
            eventBodyData.shipmentType = shipmentType
            eventBodyData.shipmentStatus = shipmentStatus ?: NA_STRING
            eventBodyData.parentOrderId = parentOrderId ?: NA_STRING

            if (shipmentResponse != null) {
                val data = shipmentResponse.data
                if (data != null) {
                    eventBodyData.paymentStatus =
                        data.paymentDetails?.paymentStatus ?: NA_STRING
                    // Delivery slot text follows the same EXPRESS rule as the tracking page view.
                    eventBodyData.deliverySlot = if (data.deliveryDetails?.shipmentType == "EXPRESS") {
                        "Today, ${data.deliveryDetails?.deliveryETA} mins"
                    } else data.deliveryDetails?.shipmentTimings ?: ""

                    eventBodyData.clickType = BUTTON
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    eventBodyData.deliveredAt =
                        if (!data.timeStamps?.deliveredAt.isNullOrEmpty()) format.parse(
                            data.timeStamps?.deliveredAt ?: ""
                        )?.time ?: 0
                        else 0
                    eventBodyData.cancelSource = data.cancelSource ?: NA_STRING
                }
            }
            // The Dispatched check uses the shipmentStatus argument, not the response.
            if (shipmentStatus == "Dispatched")
                eventBodyData.slaStatus = slaStatus

            eventBodyData.pageName = "shipmentdetails"
            eventBodyData.source = "shipmentdetails"
            eventBodyData.sourceType = CLICK

        } catch (e: Exception) {
            e.printStackTrace()
        }
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
        sendSameDataToClickStream(eventBodyData)
    }
    /**
     * Help click. Without response data, parentOrderId, shipmentId and paymentStatus come from the
     * arguments. With data, they come from the response, and the extra shipment fields are filled
     * as in the tracking page event.
     */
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
            if (response?.data == null) {
                eventBodyData.parentOrderId = parentOrderId ?: NA_STRING
                eventBodyData.shipmentId = shipmentId ?: NA_STRING
                eventBodyData.paymentStatus = paymentStatus ?: NA_STRING
            } else {
                val order = response.data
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
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    eventBodyData.deliveredAt =
                        if (!order.timeStamps?.deliveredAt.isNullOrEmpty()) format.parse(
                            order.timeStamps?.deliveredAt ?: ""
                        )?.time ?: 0
                        else 0
                }
            }
            // Page, click type and source are set after the branch, so both paths report the help
            // page.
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
    /**
     * Chooses a card name by widget type. GRID prefers a non-blank cardName, then a non-blank
     * title. COLLECTION, PAGE, INFORMATION and INFOGRAPHIC use cardName through toString(), so a
     * null cardName becomes "null". DYNAMIC uses the dynamic details name. A null widget or type,
     * an unknown type or an out-of-range position gives NA_STRING.
     */
    private fun getWidgetCardName(widgetData: WidgetData?, position: Int): String {
        return try {
            // The elvis return leaves the whole function with NA_STRING when the widget or its
            // type is null.
            when (widgetData?.type ?: return EventBusConstants.NA_STRING) {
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
                "DYNAMIC" -> widgetData.widgetMappings?.getOrNull(position)?.dynamicDetails?.name
                    ?: EventBusConstants.NA_STRING
                "INFORMATION", "INFOGRAPHIC" -> widgetData.widgetMappings?.getOrNull(position)?.let { it.cardName.toString() }
                    ?: EventBusConstants.NA_STRING
                else -> EventBusConstants.NA_STRING
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EventBusConstants.NA_STRING
        }
    }
    // Like getWidgetCardName, but also handles categories and falls back to the widget name
    private fun getWidgetCardNameForCname(widgetData: WidgetData?, position: Int): String {
        return try {
            // A null type returns the widget's name, or NA_STRING when there is none. Unknown
            // types also fall back to the widget name.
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
     * GRID cards report their category id, COLLECTION, PAGE and the info types report their
     * integerId as text, and DYNAMIC cards report the literal "dynamic" when they have
     * dynamicDetails. All other cases give NA_STRING.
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
    /**
     * Pushes the caller-built body as it is.
     */
    fun checkoutSlotSelectionClicked(
        eventCheckoutInitiated: EventBusRequestBody
    ) {
        eventBusViewModel.pushClickStreamEvents(eventCheckoutInitiated)
    }
    /**
     * Generic click; pageName also serves as source, with sourceType CLICK.
     */
    fun sendInfinitiClickEvent(context: Context, clickName: String, clickType: String, cName: String, pageName: String) {
        val infinitiEventBody =
            EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE)
        infinitiEventBody.clickName = clickName
        infinitiEventBody.clickType = clickType
        infinitiEventBody.cName = cName
        infinitiEventBody.pageName = pageName
        infinitiEventBody.source = pageName
        infinitiEventBody.sourceType = EventBusConstants.CLICK
        eventBusViewModel.pushClickStreamEvents(infinitiEventBody)
    }
    /**
     * Generic page view; prevPage becomes source and sourceType is PREVIOUS_PAGE.
     */
    fun sendPageViewedEvent(context: Context, pageName: String, prevPage: String, sourceInfo: String) {
        val infinitiEventBody = EventBusConstants.getEventBodyCommonProperties(context
            , EventBusConstants.EVENT_NAME,EventBusConstants.PAGE_VIEWED_EVENTTYPE)
        infinitiEventBody.pageName = pageName
        infinitiEventBody.source = prevPage
        infinitiEventBody.sourceInfo = sourceInfo
        infinitiEventBody.sourceType = EventBusConstants.PREVIOUS_PAGE
        eventBusViewModel.pushClickStreamEvents(infinitiEventBody)
    }
    /**
     * Impression sent as WIDGET_VIEWED, with pageName also used as source.
     */
    fun sendInfinitiImpressionEvent(context: Context, cName: String, pageName: String) {
        val infinitiEventBody =
            EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.WIDGET_VIEWED)
        infinitiEventBody.cName = cName
        infinitiEventBody.pageName = pageName
        infinitiEventBody.source = pageName
        infinitiEventBody.sourceType = EventBusConstants.SOURCE_TYPE_IMPRESSION_SOURCE
        eventBusViewModel.pushClickStreamEvents(infinitiEventBody)
    }
    /**
     * Reads position, secondaryPosition and item_id from the bundle, with the defaults 0, 0 and
     * "". sourceInfo depends on pageName: the search keyword on SEARCH_PAGE, categoryId on
     * LISTING_PAGE, and item_id on PRODUCT_PAGE and on any other page.
     */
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
        eventBody.primaryIndex = bundle.getInt("position",0)
        eventBody.secondaryIndex = bundle.getInt("secondaryPosition",0)
        // utmSource is cleared to an empty string for this click.
        eventBody.utmSource = ""
        eventBody.source = pageName
        eventBody.productId = bundle.getString("item_id","")
        eventBody.sourceType = EventBusConstants.CLICK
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
    /**
     * Logged with REQUEST_SUCCESS_EVENT_TYPE; productId fills both productId and sourceInfo.
     */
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
     * Pushes a caller-built checkout widget impression unchanged; context is not read.
     */
    fun sendCheckoutWidgetImpressionEvent(context: Context,eventData: EventBusRequestBody){
        eventBusViewModel.pushClickStreamEvents(eventData)
    }
    fun sendInfinitiEvents(eventData: EventBusRequestBody) {
        eventBusViewModel.pushClickStreamEvents(eventData)
    }
    /**
     * Click counterpart of sendProductImpressionToEventBus on the generic event name: the
     * interaction becomes clickName and the cta becomes clickType, and the GTN keys are left out.
     * impressionPosition and a non-null secondaryPosition must be numeric, or Integer.parseInt
     * throws. A non-empty productId, productName, availability or categoryName is asserted
     * non-null.
     */
    @Throws(JSONException::class)
    fun sendProductInteracToEventBus(productImpressionDTSO: ProductImpressionDTSO, appContext: Context) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            appContext,
            EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        body.clickName = productImpressionDTSO.interaction
        body.clickType = productImpressionDTSO.cta
        body.pageName = productImpressionDTSO.pageName
        body.pageInfo = productImpressionDTSO.pageInfo
        body.primaryIndex = Integer.parseInt(productImpressionDTSO.impressionPosition)
        val secondaryPosition = productImpressionDTSO.secondaryPosition
        body.secondaryIndex = if (secondaryPosition != null) Integer.parseInt(secondaryPosition) else 0

        // JSONObject.put with a null value leaves that key out of the context.
        val contextJson = JSONObject()

        contextJson.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPED_PRODUCT,productImpressionDTSO.isGroupedProduct)
        contextJson.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_ID,productImpressionDTSO.groupId)
        contextJson.put(EventBusConstants.CONTEXT_JSON_CONSTANT_IS_GROUPE_NAME,productImpressionDTSO.groupName)
        contextJson.put(EventBusConstants.PRICE_UNIT,productImpressionDTSO.priceunit)
        contextJson.put(EventBusConstants.CUTS,productImpressionDTSO.cuts)
        contextJson.put(EventBusConstants.ARCHETYPE,productImpressionDTSO.archetype)
        contextJson.put(EventBusConstants.SOURCE_FROM,productImpressionDTSO.sourcedFrom)
        contextJson.put(EventBusConstants.PR_TAG,productImpressionDTSO.prTag)
        contextJson.put(EventBusConstants.PR_SIZE_AVAILABILITY,productImpressionDTSO.prSizeAvailability)

        body.context = contextJson.toString()
        body.categoryId = if (!TextUtils.isEmpty(productImpressionDTSO.categoryId)) Integer.parseInt(productImpressionDTSO.categoryId) else 0
        body.productId = if (!TextUtils.isEmpty(productImpressionDTSO.productId)) productImpressionDTSO.productId!! else EventBusConstants.NA_STRING
        body.productName = if (!TextUtils.isEmpty(productImpressionDTSO.productName)) productImpressionDTSO.productName!! else EventBusConstants.NA_STRING
        body.deliverySlot = if (!TextUtils.isEmpty(productImpressionDTSO.availability)) productImpressionDTSO.availability!! else EventBusConstants.NA_STRING

        body.categoryName = if (!TextUtils.isEmpty(productImpressionDTSO.categoryName)) productImpressionDTSO.categoryName!! else EventBusConstants.NA_STRING
        body.hasAddOn = productImpressionDTSO.hasAddon ?: false
        body.cardLayout = productImpressionDTSO.cardLayout ?: ""
        body.sourceType = "click"
        // sourceInfo is the raw categoryId text, which can be null or empty even when categoryId
        // falls back to 0 above.
        body.sourceInfo = productImpressionDTSO.categoryId
        body.source = productImpressionDTSO.impressionSource
        eventBusViewModel.pushClickStreamEvents(body)
    }
    /**
     * Click on the filter button of the listing page. sourceInfo is categoryID as text, for
     * example 12 gives "12". An empty categoryNames gives NA_STRING for both the category name and
     * pageInfo.
     */
    fun filterClicked(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        productCount: Int,
        filterState: String,
        bottomSheetCatId: Int,
        bottomSheetCatName: String,
        categoryID: Int,
        categoryNames: String
    ) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        body.clickName = "filter"

        body.clickType = "button"
        body.categoryId = categoryID
        body.categoryName = if (!TextUtils.isEmpty(categoryNames)) categoryNames else EventBusConstants.NA_STRING
        body.sourceType = "click"
        body.sourceInfo = categoryID.toString()
        body.source = "listingpage"
        body.pageInfo = if (TextUtils.isEmpty(categoryNames)) EventBusConstants.NA_STRING else categoryNames
        body.pageName = "listingpage"

        eventBusViewModel.pushClickStreamEvents(body)
    }
    /**
     * A categoryID that is not an Int gives categoryId 0, while sourceInfo keeps the original
     * text; for example "abc" gives 0 and "abc".
     */
    fun filterApplied(
        mContext: Context,
        clickSource: String,
        clickSourceInfo: String,
        filterAttributeName: String,
        filterSubAttributeName: String,
        filteridapplied: String,
        subfilteridapplied: String,
        productCount: Int,
        categoryID: String,
        categoryNames: String,
        filterState: String,
        filternamecount: Int,
        filtervaluecount: Int
    ) {
        val body = EventBusConstants.getEventBodyCommonProperties(
            mContext,
            EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE
        )
        body.clickName = "filter applied"
        body.clickType = "button"
        body.categoryId = if (categoryID.toIntOrNull() != null) categoryID.toInt() else 0
        body.categoryName = if (!TextUtils.isEmpty(categoryNames)) categoryNames else EventBusConstants.NA_STRING
        body.sourceType = "click"
        body.sourceInfo = categoryID
        body.source = "listingpage"
        body.pageInfo = if (!TextUtils.isEmpty(categoryNames)) categoryNames else EventBusConstants.NA_STRING
        body.pageName = "listingpage"
        // The context is the Gson JSON of Filters, built from the same four fields that
        // sendListingPageViewed puts in its filters.
        val filters = Filters(filterAttributeName,filterSubAttributeName,filternamecount,filtervaluecount)
        val gson = Gson()
        val filtersJson = gson.toJson(filters)
        body.context = filtersJson
        eventBusViewModel.pushClickStreamEvents(body)

    }
    /**
     * Widget click on the product page. A categoryID that does not parse gives -1. The product
     * context is built only when variantPos is given, so without it context keeps the factory
     * value.
     */
    @Throws(JSONException::class)
    fun rmWidgetClickEvents(
        context: Context?,
        clickSource: String,
        clickSourceInfo: String,
        variantPos: RMSizeVariationModel? = null,
        rmModel: ProductDetailsRMModel? = null,
        cardName: String,
        cardID: String,
        primaryIndex: Int,
        secondaryIndex: Int,
        rmTitle: String,
        recipeName: String,
        imagePosition: Int,
        categoryNames: String?,
        categoryID: String?
    ) {
        val body =
            EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.CLICKED_EVENT_TYPE)
        body.source = "productpage"
        body.pageName = "productpage"
        body.pageInfo = rmTitle
        body.sourceInfo = clickSourceInfo
        body.sourceType = "click"
        body.clickName = "widget"
        body.cName = cardName

        body.categoryId = categoryID?.toIntOrNull() ?: -1
        body.categoryName = categoryNames?: ""
        body.cId = cardID //Card id - recipes
        body.primaryIndex = primaryIndex
        body.secondaryIndex = secondaryIndex
        if (variantPos != null) {
            val contextJson = JSONObject()
            // prSizeAvailability joins name, value and availability with "|", for example
            // "Small|1|true".
            val prSizeAvailability =
                variantPos.name.toString() + "|" + variantPos.value + "|" + variantPos.isAvailable
            contextJson.put(EventBusConstants.PRICE_UNIT,variantPos.startPriceInfo.price)
            contextJson.put(EventBusConstants.CUTS,variantPos.availableVariations?.options)
            contextJson.put(EventBusConstants.ARCHETYPE, rmModel?.archeType ?: "")
            contextJson.put(EventBusConstants.SOURCE_FROM,rmModel?.sourceTagInfoText)
            contextJson.put(EventBusConstants.PR_TAG,rmModel?.primaryTagInfoText ?: "")
            contextJson.put(EventBusConstants.PR_SIZE_AVAILABILITY,prSizeAvailability)

            // The previous page source and info are read from AppData when the event is built.
            contextJson.put("previouspagesource", AppData.getInstance().previousPageSource)
            contextJson.put("ppagesourceinfo", AppData.getInstance().previousPageSourceInfo)
            contextJson.put("cardname", recipeName)
            contextJson.put("cardid",cardID)
            contextJson.put("imgposition",imagePosition)

            body.context = contextJson.toString()
        }

        body.attr1 = rmModel?.archeType ?: ""
        eventBusViewModel.pushClickStreamEvents(body)
    }
    /**
     * Impression counterpart of rmWidgetClickEvents: same context rules, but with WIDGET_VIEWED,
     * sourceType "impression" and no category fields.
     */
    @Throws(JSONException::class)
    fun rmWidgetImpressionEvents(
        context: Context?,
        clickSource: String,
        clickSourceInfo: String,
        variantPos: RMSizeVariationModel? = null,
        rmModel: ProductDetailsRMModel? = null,
        cardName: String,
        cardID: String,
        primaryIndex: Int,
        secondaryIndex: Int,
        rmTitle: String,
        recipeName: String,
        imagePosition: Int
    ) {
        val body =
            EventBusConstants.getEventBodyCommonProperties(context, EventBusConstants.EVENT_NAME, EventBusConstants.WIDGET_VIEWED)
        body.source = "productpage"
        body.pageName = "productpage"
        body.pageInfo = rmTitle
        body.sourceInfo = clickSourceInfo
        body.sourceType = "impression"
        body.clickName = "widget"
        body.cName = cardName
        body.cId = cardID //Card id - recipes
        body.primaryIndex = primaryIndex
        body.secondaryIndex = secondaryIndex

        if (variantPos != null) {
            val contextJson = JSONObject()
            val prSizeAvailability =
                variantPos.name.toString() + "|" + variantPos.value + "|" + variantPos.isAvailable
            contextJson.put(EventBusConstants.PRICE_UNIT,variantPos.startPriceInfo.price)
            contextJson.put(EventBusConstants.CUTS,variantPos.availableVariations?.options)
            contextJson.put(EventBusConstants.ARCHETYPE, rmModel?.archeType ?: "")
            contextJson.put(EventBusConstants.SOURCE_FROM,rmModel?.sourceTagInfoText)
            contextJson.put(EventBusConstants.PR_TAG,rmModel?.primaryTagInfoText ?: "")
            contextJson.put(EventBusConstants.PR_SIZE_AVAILABILITY,prSizeAvailability)

            contextJson.put("previouspagesource", AppData.getInstance().previousPageSource)
            contextJson.put("ppagesourceinfo", AppData.getInstance().previousPageSourceInfo)
            contextJson.put("cardname", recipeName)
            contextJson.put("cardid",cardID)
            contextJson.put("imgposition",imagePosition)

            body.context = contextJson.toString()
        }

        body.attr1 = rmModel?.archeType ?: ""
        eventBusViewModel.pushClickStreamEvents(body)
    }
    /**
     * Accepts any object, so the type of the body is not checked at compile time.
     */
    fun sendEvents(eventBodyData: Any) {
        eventBusViewModel.pushClickStreamEvents(eventBodyData)
    }
    /**
     * Pushes a caller-built body unchanged; context is not read.
     */
    fun triggerNpsEvents(context: Context, eventData: EventBusRequestBody) {
        eventBusViewModel.pushClickStreamEvents(eventData)
    }
    fun toolTipClicked(eventBusRequestBody: EventBusRequestBody){
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }
    fun publishEventOnEventBus(eventBusRequestBody: EventBusRequestBody) {
        eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }
}
