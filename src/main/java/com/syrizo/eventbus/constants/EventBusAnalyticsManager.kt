package com.syrizo.eventbus.constants

import android.content.Context
import android.text.Html
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationManagerCompat
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.checkoutV2.events.CheckoutSingletonEventData
import com.syrizo.eventbus.model.EventBusSearchRequestBody
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.home.utils.areNotificationsEnabled
import javax.inject.Inject
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class EventBusAnalyticsManager @Inject constructor(
    var eventBusViewModel: EventBusViewModel){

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
        // Setters run on the result of copy(), never on the receiver, so the caller's body keeps
        // its values.
        val body = this.copy()
        val propertiesByName = body::class.memberProperties.associateBy { it.name }
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // bucketId is never taken from the JSON, even when the body declares it.
            if (key == "bucketId") continue
            val property = propertiesByName[key] ?: continue
            val value = jsonObject.get(key)
            // Keys that match a read-only property are skipped, as are keys with no matching
            // property.
            val mutableProperty = property as? KMutableProperty<*> ?: continue
            // This lets setters that are not public be called through reflection.
            mutableProperty.isAccessible = true
            // The classifier ignores nullability, so String? also matches String::class. Property
            // types other than these five are left unchanged. A JSON null arrives as the text
            // "null": a String property gets "null", a Boolean gets false, and the numeric parses
            // throw.
            when (mutableProperty.returnType.classifier) {
                String::class -> mutableProperty.setter.call(body, value.toString())
                // Values are parsed from their text, so {"primaryIndex":"3"} sets 3. A value like
                // "abc" throws NumberFormatException out of this method, and the copy is lost.
                Int::class -> mutableProperty.setter.call(body, Integer.parseInt(value.toString()))
                Boolean::class -> mutableProperty.setter.call(body, java.lang.Boolean.parseBoolean(value.toString()))
                Long::class -> mutableProperty.setter.call(body, java.lang.Long.parseLong(value.toString()))
                Double::class -> mutableProperty.setter.call(body, java.lang.Double.parseDouble(value.toString()))
            }
        }
        return body
    }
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
        // This is HashMap.toString(), e.g. "{isFirstLaunch=true}", not JSON like the other events'
        // context.
        eventBody.context = contextMap.toString()
        this.eventBusViewModel.pushClickStreamEvents(eventBody)

    }
    fun sendUserVisitedToEventBus(
       ctx: Context
    ) {
        try {
            val eventBusRequestBody = EventBusConstants.getEventBodyCommonProperties(
                SyrizoApplication.getInstance(),
                EventBusConstants.EVENT_NAME,
                EventBusConstants.VISITED_EVENT_TYPE
            )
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
            // The context records whether notifications are enabled for this app at the moment of
            // the visit.
            eventBusRequestBody.context = JSONObject().apply {
                put(
                    "notificationenabled",
                    areNotificationsEnabled(NotificationManagerCompat.from(ctx))
                )
            }.toString()
            this.eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
            // After each push the page singleton is reset to OTHER_PAGE and EMPTY_PAGE_INFO. A
            // later visit reports those values unless pageName and pageInfo are set again first.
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
        eventBusRequestBody.primaryIndex = position
        // A missing secondary position is sent as 0.
        eventBusRequestBody.secondaryIndex = eventBusGS.secondaryPosition ?: 0
        eventBusRequestBody.context = eventBusGS.contextVal
        eventBusRequestBody.productId = cartData?.productId ?: "NA"
        eventBusRequestBody.productName = cartData?.productName ?: "NA"
        // Null or empty gives "NA". Otherwise the HTML markup is stripped, so "<b>Today</b>"
        // becomes "Today".
        eventBusRequestBody.availability = if (cartData?.availabilityMessage.isNullOrEmpty()) "NA" else Html.fromHtml(cartData?.availabilityMessage ?: "").toString()
        // A missing category name is sent as "", not "NA".
        eventBusRequestBody.categoryName = cartData?.categoryName ?: ""
        // A null categoryId gives -1. A non-numeric one throws NumberFormatException, which is not
        // caught here.
        eventBusRequestBody.categoryId = cartData?.categoryId?.let { Integer.parseInt(it) } ?: -1
        eventBusRequestBody.source = eventBusGS.cartSource
        eventBusRequestBody.sourceInfo = eventBusGS.cartSourceInfo
        eventBusRequestBody.sourceType = EventBusConstants.SOURCE_TYPE_CART_SOURCE
        eventBusRequestBody.attr1 = archetypes
        eventBusRequestBody.attr2 = EventBusConstants.NA_STRING
        eventBusRequestBody.attr3 = EventBusConstants.NA_STRING
        eventBusRequestBody.price = eventBusGS.price
        eventBusRequestBody.discountedPrice = eventBusGS.discountedPrice
        eventBusRequestBody.itemQuantity = eventBusGS.itemQuantity
        eventBusRequestBody.hasAddOn = eventBusGS.hasAddon
        eventBusRequestBody.cardLayout = eventBusGS.cardLayout
        if (eventBusRequestBody.sourceType==EventBusConstants.SOURCE_TYPE_CART_SOURCE) {
            // Shipment values come from the checkout singleton. Unset values become 0, or "NA" for
            // the delivery type.
            eventBusRequestBody.shipmentCount = CheckoutSingletonEventData.shipmentCount ?: 0
            eventBusRequestBody.shipmentNumber = CheckoutSingletonEventData.shipmentNumber ?: 0
            eventBusRequestBody.deliveryType = CheckoutSingletonEventData.deliveryType ?: "NA"
        }
        eventBusRequestBody.deliveryType = eventBusRequestBody.deliveryType
        this.eventBusViewModel.pushClickStreamEvents(eventBusRequestBody)
    }
    fun sendProductImpressionToEventBus(productImpressionDTSO: ProductImpressionDTSO,pageName:String = "", pageInfo:String = "") {
        productImpressionDTSO.apply {
            val eventBody = EventBusConstants.getImpressionEventBodyCommonProperties(
                SyrizoApplication.getInstance(),
                EventBusConstants.IMPRESSION_TOPIC_NAME,
                EventBusConstants.IMPRESSION_EVENT_TYPE
            )
            eventBody.pageName = pageName
            eventBody.pageInfo = pageInfo
            // impressionPosition must be an integer string, or parseInt throws.
            eventBody.primaryIndex = Integer.parseInt(this.impressionPosition)
            eventBody.secondaryIndex = this.secondaryPosition?.let { Integer.parseInt(it) } ?: 0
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
            // An empty or null categoryId gives 0. Non-numeric text throws.
            eventBody.categoryId =  if (!TextUtils.isEmpty(this.categoryId)) Integer.parseInt(this.categoryId) else 0
            eventBody.productId = if (!TextUtils.isEmpty(this.productId)) this.productId else EventBusConstants.NA_STRING
            eventBody.productName = if (!TextUtils.isEmpty( this.productName)) this.productName else EventBusConstants.NA_STRING
            eventBody.deliverySlot = if (!TextUtils.isEmpty(this.availability)) this.availability else EventBusConstants.NA_STRING
            eventBody.categoryName = if (!TextUtils.isEmpty(this.categoryName)) this.categoryName else EventBusConstants.NA_STRING
            eventBody.widgetId = if (!TextUtils.isEmpty(this.hpWidgetId)) this.hpWidgetId else EventBusConstants.NA_STRING
            eventBody.impressionSource = if (!TextUtils.isEmpty(this.impressionSource)) this.impressionSource else EventBusConstants.NA_STRING
            eventBody.impressionSourceInfo =  if (!TextUtils.isEmpty(this.impressionSourceInfo)) this.impressionSourceInfo else EventBusConstants.NA_STRING
            // Only the exact string "0.0" counts as no discount. In that case productPrice is the
            // selling price and the strike price is "NA".
            if(this.discountedPrice=="0.0"){
                eventBody.sellingPrice = this.productPrice
                eventBody.strikePrice = EventBusConstants.NA_STRING
            }else{
                eventBody.sellingPrice = this.discountedPrice
                eventBody.strikePrice = this.productPrice
            }
            val price = this.productPrice?.toDoubleOrNull()
            val discounted = this.discountedPrice?.toDoubleOrNull()
            // For price "500.0" and discounted "450.0", this gives "50.0". The result is "NA" when
            // there is no discount, when either value is "NA", or when either value does not parse
            // as a number.
            eventBody.absoluteDiscount =  if (!this.discountedPrice.equals("0.0") && (!this.productPrice.equals("NA") && !this.discountedPrice.equals("NA")) && price != null && discounted != null) (price - discounted).toString() else EventBusConstants.NA_STRING
            eventBody.hasAddOn = this.hasAddon ?: false
            eventBody.cardLayout = this.cardLayout ?: ""
            // Inside apply, a bare this refers to the DTSO, so the outer instance is reached
            // through this@EventBusAnalyticsManager.
            this@EventBusAnalyticsManager.eventBusViewModel.pushClickStreamEvents(eventBody)
        }
    }
}
