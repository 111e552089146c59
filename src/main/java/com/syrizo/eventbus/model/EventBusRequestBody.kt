/*
 * Holds one analytics event as a mutable object that Gson turns into JSON, each property written
 * under the key in its @SerializedName. Callers start from the defaults and overwrite the fields
 * they need, either by assignment or through the setX functions. Nothing here checks or converts a
 * value. Fields marked @JvmField are plain public fields with no generated accessors, and that is
 * why the explicit setters exist only for those fields. Because this is a data class, equality,
 * hashCode, toString and copy cover every constructor property, so two events with the same values
 * compare equal.
 */
package com.syrizo.eventbus.model

import com.google.gson.annotations.SerializedName
import com.syrizo.eventbus.constants.EventBusConstants

/**
 * The body of one click-stream event. EventBusConstants fills the user, device, location and page
 * fields; each caller then sets what its event carries. Unset text fields are sent as "NA".
 */
data class EventBusRequestBody(
    @SerializedName("eventName")
    var eventName: String = EventBusConstants.NA_STRING,
    @SerializedName("eventType")
    @JvmField var eventType: String = EventBusConstants.NA_STRING,
    @SerializedName("scmVersion")
    var scmVersion: Int? = 5,
    @SerializedName("eventTime")
    var eventTime: Long = 0,
    @SerializedName("eventId")
    var eventId: String? = EventBusConstants.NA_STRING,
    @SerializedName("visitorId")
    var visitorId: String? = EventBusConstants.NA_STRING,
    @SerializedName("userId")
    var userId: String? = EventBusConstants.NA_STRING,
    @SerializedName("userType")
    var userType: String? = EventBusConstants.NA_STRING,
    @SerializedName("deviceId")
    var deviceId: String? = EventBusConstants.NA_STRING,
    @SerializedName("loggedInStatus")
    var loggedInStatus: String? = EventBusConstants.NA_STRING,
    @SerializedName("isUserLoggedIn")
    var isUserLoggedIn: Boolean? = false,
    @SerializedName("meatopiaStatus")
    var meatopiaStatus: String? = EventBusConstants.NA_STRING,
    @SerializedName("osVersion")
    var osVersion: String? = EventBusConstants.NA_STRING,
    @SerializedName("platform")
    var platform: String? = EventBusConstants.NA_STRING,
    @SerializedName("appVersion")
    var appVersion: String? = EventBusConstants.NA_STRING,
    @SerializedName("buildVersion")
    var buildVersion: String? = EventBusConstants.NA_STRING,
    @SerializedName("hubId")
    var hubId: Int? = 0,
    @SerializedName("hubName")
    var hubName: String? = EventBusConstants.NA_STRING,
    @SerializedName("cityId")
    var cityId: Int? = 0,
    @SerializedName("cityName")
    var cityName: String? = EventBusConstants.NA_STRING,
    @SerializedName("stateName")
    @JvmField var stateName: String? = EventBusConstants.NA_STRING,
    @SerializedName("kmlId")
    var kmlId: String? = EventBusConstants.NA_STRING,
    @SerializedName("locality")
    @JvmField var locality: String? = EventBusConstants.NA_STRING,
    @SerializedName("sessionId")
    var sessionId: String? = EventBusConstants.NA_STRING,
    @SerializedName("referrer")
    var referrer: String? = EventBusConstants.NA_STRING,
    @SerializedName("utmSource")
    var utmSource: String? = EventBusConstants.NA_STRING,
    @SerializedName("utmMedium")
    var utmMedium: String? = EventBusConstants.NA_STRING,
    @SerializedName("utmCampaign")
    var utmCampaign: String? = EventBusConstants.NA_STRING,
    @SerializedName("bucketId")
    var bucketId: String? = EventBusConstants.NA_STRING,
    @SerializedName("layoutId")
    var layoutId: String? = EventBusConstants.NA_STRING,
    @SerializedName("cartId")
    var cartId: String? = EventBusConstants.NA_STRING,
    @SerializedName("pageName")
    @JvmField var pageName: String? = EventBusConstants.NA_STRING,
    @SerializedName("pageInfo")
    @JvmField var pageInfo: String? = EventBusConstants.NA_STRING,
    @SerializedName("pageId")
    @JvmField var pageId: String? = EventBusConstants.NA_STRING,
    @SerializedName("context")
    @JvmField var context: String? = EventBusConstants.NA_STRING,
    @SerializedName("source")
    @JvmField var source: String? = "",
    @SerializedName("sourceInfo")
    @JvmField var sourceInfo: String? = "",
    @SerializedName("sourceType")
    @JvmField var sourceType: String? = "",
    @SerializedName("clickName")
    @JvmField var clickName: String? = EventBusConstants.NA_STRING,
    @SerializedName("clickType")
    @JvmField var clickType: String? = EventBusConstants.NA_STRING,
    @SerializedName("clickInfo")
    var clickInfo: String? = EventBusConstants.NA_STRING,
    @SerializedName("clickDestination")
    @JvmField var clickDestination: String? = EventBusConstants.NA_STRING,
    @SerializedName("cName")
    @JvmField var cName: String? = EventBusConstants.NA_STRING,
    @SerializedName("cId")
    @JvmField var cId: String? = EventBusConstants.NA_STRING,
    @SerializedName("elementName")
    var elementName: String? = EventBusConstants.NA_STRING,
    @SerializedName("elementInfo")
    var elementInfo: String? = EventBusConstants.NA_STRING,
    @SerializedName("popUpName")
    var popUpName: String? = EventBusConstants.NA_STRING,
    @SerializedName("nudgeName")
    var nudgeName: String? = EventBusConstants.NA_STRING,
    @SerializedName("attr1")
    @JvmField var attr1: String? = EventBusConstants.NA_STRING,
    @SerializedName("attr2")
    @JvmField var attr2: String? = EventBusConstants.NA_STRING,
    @SerializedName("attr3")
    @JvmField var attr3: String? = EventBusConstants.NA_STRING,
    @SerializedName("primaryIndex")
    @JvmField var primaryIndex: Int? = 0,
    @SerializedName("secondaryIndex")
    @JvmField var secondaryIndex: Int? = 0,
    @SerializedName("productId")
    @JvmField var productId: String? = EventBusConstants.NA_STRING,
    @SerializedName("productName")
    @JvmField var productName: String? = EventBusConstants.NA_STRING,
    @SerializedName("categoryId")
    @JvmField var categoryId: Int? = 0,
    @SerializedName("categoryName")
    @JvmField var categoryName: String? = EventBusConstants.NA_STRING,
    @SerializedName("price")
    @JvmField var price: String? = "",
    @SerializedName("discountedPrice")
    @JvmField var discountedPrice: String? = "",
    @SerializedName("itemQuantity")
    @JvmField var itemQuantity: Int? = 0,
    @SerializedName("cardLayout")
    @JvmField var cardLayout: String? = EventBusConstants.NA_STRING,
    @SerializedName("couponCode")
    @JvmField var couponCode: String? = EventBusConstants.NA_STRING,
    @SerializedName("isMeatopiaAdded")
    @JvmField var meatopiaAdded: Boolean? = false,
    @SerializedName("hasAddOn")
    @JvmField var hasAddOn: Boolean? = false,
    @SerializedName("availability")
    @JvmField var availability: String? = EventBusConstants.NA_STRING,
    @SerializedName("deliverySlot")
    @JvmField var deliverySlot: String? = EventBusConstants.NA_STRING,
    @SerializedName("deliveryType")
    @JvmField var deliveryType: String? = EventBusConstants.NA_STRING,
    @SerializedName("shipmentCount")
    @JvmField var shipmentCount: Int? = 0,
    @SerializedName("shipmentNumber")
    @JvmField var shipmentNumber: Int? = 0,
    @SerializedName("serviceable")
    @JvmField var serviceable: String? = EventBusConstants.NA_STRING,
    @SerializedName("locationType")
    @JvmField var locationType: String? = EventBusConstants.NA_STRING,
    @SerializedName("experimentName")
    var experimentName: String? = EventBusConstants.NA_STRING,
    @SerializedName("variantName")
    var variantName: String? = EventBusConstants.NA_STRING,
    @SerializedName("experimentation")
    var experimentation: String? = EventBusConstants.NA_STRING,
    @SerializedName("basePlatformFee")
    @JvmField var basePlatformFee: String? = EventBusConstants.NA_STRING,
    @SerializedName("discountedPlatformFee")
    @JvmField var discountedPlatformFee: String? = EventBusConstants.NA_STRING,
    @SerializedName("parentOrderId")
    var parentOrderId: String? = EventBusConstants.NA_STRING,
    @SerializedName("shipmentId")
    var shipmentId: String? = EventBusConstants.NA_STRING,
    @SerializedName("shipmentStatus")
    var shipmentStatus: String? = EventBusConstants.NA_STRING,
    @SerializedName("shipmentType")
    var shipmentType: String? = EventBusConstants.NA_STRING,
    @SerializedName("slaStatus")
    var slaStatus: String? = EventBusConstants.NA_STRING,
    @SerializedName("paymentStatus")
    var paymentStatus: String? = EventBusConstants.NA_STRING,
    @SerializedName("refundStatus")
    var refundStatus: String? = EventBusConstants.NA_STRING,
    @SerializedName("cancelSource")
    var cancelSource: String? = EventBusConstants.NA_STRING,
    @SerializedName("deliveredAt")
    var deliveredAt: Long? = 0,
    @SerializedName("dateTab")
    var dateTab: String? = EventBusConstants.NA_STRING,
    @SerializedName("noSlotAvailable")
    var noSlotAvailable: String? = EventBusConstants.NA_STRING,
    @SerializedName("earliestAvailableSlotShown")
    var earliestAvailableSlotShown: String? = EventBusConstants.NA_STRING,
    @SerializedName("prevSlotSelected")
    var prevSlotSelected: String? = EventBusConstants.NA_STRING,
    @SerializedName("newSlotSelected")
    var newSlotSelected: String? = EventBusConstants.NA_STRING,
    @SerializedName("prevConfirmedSlot")
    var prevConfirmedSlot: String? = EventBusConstants.NA_STRING,
    @SerializedName("errorCode")
    var errorCode: Int? = 0,
    @SerializedName("errorMessage")
    var errorMessage: String? = EventBusConstants.NA_STRING,
    @SerializedName("surveyId")
    var surveyId: String? = EventBusConstants.NA_STRING,
    @SerializedName("npsType")
    var npsType: String? = EventBusConstants.NA_STRING,
    @SerializedName("rating")
    var rating: String? = EventBusConstants.NA_STRING,
    @SerializedName("options")
    var options: String? = EventBusConstants.NA_STRING,
    @SerializedName("feedback")
    var feedback: String? = EventBusConstants.NA_STRING,
    @SerializedName("questionOrder")
    var questionOrder: Int? = 0,
    @SerializedName("loyaltyProgram")
    var loyaltyProgram: String? = EventBusConstants.NA_STRING,
    @SerializedName("loyaltyStatus")
    var loyaltyStatus: String? = EventBusConstants.NA_STRING
) {
    // The analytics code sets these fields through setter calls as well as by assignment.
    fun setAttr1(attr1: String?) {
        // setAttr1 and the functions below exist only for @JvmField properties, which get no
        // generated accessors. Writing such a function for a plain var such as clickInfo would
        // clash with the setter Kotlin already generates. With Gson's default settings, a null
        // argument drops the key from the JSON instead of sending the NA default.
        this.attr1 = attr1
    }
    // Each of attr1, attr2 and attr3 starts as NA, so a slot the caller leaves alone still goes
    // out with that value.
    fun setAttr2(attr2: String?) {
        this.attr2 = attr2
    }
    fun setAttr3(attr3: String?) {
        this.attr3 = attr3
    }
    // Overwrites the NA default; the text is sent as given, with no check against a fixed set of
    // values.
    fun setAvailability(availability: String?) {
        this.availability = availability
    }
    // The fee is kept as text and defaults to NA, while price and discountedPrice default to an
    // empty string, so an unset fee and an unset price look different in the JSON.
    fun setBasePlatformFee(basePlatformFee: String?) {
        this.basePlatformFee = basePlatformFee
    }
    fun setCId(cId: String?) {
        this.cId = cId
    }
    fun setCName(cName: String?) {
        this.cName = cName
    }
    fun setCardLayout(cardLayout: String?) {
        this.cardLayout = cardLayout
    }
    // categoryId is numeric with a default of 0, so an event without a category sends 0 rather
    // than NA.
    fun setCategoryId(categoryId: Int?) {
        this.categoryId = categoryId
    }
    fun setCategoryName(categoryName: String?) {
        this.categoryName = categoryName
    }
    // clickName, clickType and clickDestination start as NA. clickInfo has no @JvmField, so it is
    // set through its generated setClickInfo and has no function here.
    fun setClickDestination(clickDestination: String?) {
        this.clickDestination = clickDestination
    }
    fun setClickName(clickName: String?) {
        this.clickName = clickName
    }
    fun setClickType(clickType: String?) {
        this.clickType = clickType
    }
    fun setContext(context: String?) {
        this.context = context
    }
    fun setCouponCode(couponCode: String?) {
        this.couponCode = couponCode
    }
    // deliverySlot and deliveryType are separate text fields, both NA by default. The slot-change
    // fields such as prevSlotSelected are plain vars with generated setters.
    fun setDeliverySlot(deliverySlot: String?) {
        this.deliverySlot = deliverySlot
    }
    fun setDeliveryType(deliveryType: String?) {
        this.deliveryType = deliveryType
    }
    // Paired with basePlatformFee, but each stays NA until it is set, so an event that sets only
    // the base fee still sends NA for this one.
    fun setDiscountedPlatformFee(discountedPlatformFee: String?) {
        this.discountedPlatformFee = discountedPlatformFee
    }
    // The default is an empty string, not NA. With price set to "120" and this left alone, the
    // JSON carries price "120" and an empty discountedPrice.
    fun setDiscountedPrice(discountedPrice: String?) {
        this.discountedPrice = discountedPrice
    }
    // This is the only setter here with a non-null parameter, matching the non-null eventType. A
    // Java caller passing null gets a NullPointerException from Kotlin's parameter check before
    // the field is touched.
    fun setEventType(eventType: String) {
        this.eventType = eventType
    }
    // Boolean? defaulting to false, so an unset flag sends false, while an explicit null is left
    // out under Gson's default settings.
    fun setHasAddOn(hasAddOn: Boolean?) {
        this.hasAddOn = hasAddOn
    }
    fun setItemQuantity(itemQuantity: Int?) {
        this.itemQuantity = itemQuantity
    }
    // locality and stateName are @JvmField and are set here, while cityName, hubName and kmlId are
    // plain vars with generated setters. All of them default to NA.
    fun setLocality(locality: String?) {
        this.locality = locality
    }
    fun setLocationType(locationType: String?) {
        this.locationType = locationType
    }
    // The property is meatopiaAdded but its JSON key is isMeatopiaAdded. It is separate from the
    // meatopiaStatus text field.
    fun setMeatopiaAdded(meatopiaAdded: Boolean?) {
        this.meatopiaAdded = meatopiaAdded
    }
    // Calling this after the shared page fields are filled replaces the page id already there.
    fun setPageId(pageId: String?) {
        this.pageId = pageId
    }
    fun setPageInfo(pageInfo: String?) {
        this.pageInfo = pageInfo
    }
    fun setPageName(pageName: String?) {
        this.pageName = pageName
    }
    // Price is text rather than a number, so no rounding or formatting happens here.
    fun setPrice(price: String?) {
        this.price = price
    }
    // primaryIndex and secondaryIndex default to 0, so a 0 set on purpose looks the same in the
    // JSON as an unset index.
    fun setPrimaryIndex(primaryIndex: Int?) {
        this.primaryIndex = primaryIndex
    }
    fun setProductId(productId: String?) {
        this.productId = productId
    }
    fun setProductName(productName: String?) {
        this.productName = productName
    }
    fun setSecondaryIndex(secondaryIndex: Int?) {
        this.secondaryIndex = secondaryIndex
    }
    fun setServiceable(serviceable: String?) {
        this.serviceable = serviceable
    }
    // shipmentCount and shipmentNumber are independent integers. Nothing checks the number against
    // the count, so a count of 2 with number 3 is sent as is.
    fun setShipmentCount(shipmentCount: Int?) {
        this.shipmentCount = shipmentCount
    }
    fun setShipmentNumber(shipmentNumber: Int?) {
        this.shipmentNumber = shipmentNumber
    }
    // source, sourceInfo and sourceType default to an empty string, so an event that sets none of
    // them sends three empty strings.
    fun setSource(source: String?) {
        this.source = source
    }
    fun setSourceInfo(sourceInfo: String?) {
        this.sourceInfo = sourceInfo
    }
    fun setSourceType(sourceType: String?) {
        this.sourceType = sourceType
    }
    // A new @JvmField property that Java code sets through a method needs a matching function like
    // this one, while a plain var gets its setter generated.
    fun setStateName(stateName: String?) {
        this.stateName = stateName
    }
}
