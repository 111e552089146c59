package com.syrizo.eventbus.model

import com.google.gson.annotations.SerializedName
import com.syrizo.eventbus.constants.EventBusConstants

/**
 * The body of one click-stream event. EventBusConstants fills the user, device, location and page
 * fields; each caller then sets what its event carries. Unset text fields are sent as "NA".
 */
data class EventBusRequestBody(
    @SerializedName("eventName")
    var eventName: String? = EventBusConstants.NA_STRING,
    @SerializedName("eventType")
    var eventType: String? = EventBusConstants.NA_STRING,
    @SerializedName("scmVersion")
    var scmVersion: Int? = 5,
    @SerializedName("eventTime")
    var eventTime: Long? = 0,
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
    var stateName: String? = EventBusConstants.NA_STRING,
    @SerializedName("kmlId")
    var kmlId: String? = EventBusConstants.NA_STRING,
    @SerializedName("locality")
    var locality: String? = EventBusConstants.NA_STRING,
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
    var pageName: String? = EventBusConstants.NA_STRING,
    @SerializedName("pageInfo")
    var pageInfo: String? = EventBusConstants.NA_STRING,
    @SerializedName("pageId")
    var pageId: String? = EventBusConstants.NA_STRING,
    @SerializedName("context")
    var context: String? = EventBusConstants.NA_STRING,
    @SerializedName("source")
    var source: String? = "",
    @SerializedName("sourceInfo")
    var sourceInfo: String? = "",
    @SerializedName("sourceType")
    var sourceType: String? = "",
    @SerializedName("clickName")
    var clickName: String? = EventBusConstants.NA_STRING,
    @SerializedName("clickType")
    var clickType: String? = EventBusConstants.NA_STRING,
    @SerializedName("clickInfo")
    var clickInfo: String? = EventBusConstants.NA_STRING,
    @SerializedName("clickDestination")
    var clickDestination: String? = EventBusConstants.NA_STRING,
    @SerializedName("cName")
    var cName: String? = EventBusConstants.NA_STRING,
    @SerializedName("cId")
    var cId: String? = EventBusConstants.NA_STRING,
    @SerializedName("elementName")
    var elementName: String? = EventBusConstants.NA_STRING,
    @SerializedName("elementInfo")
    var elementInfo: String? = EventBusConstants.NA_STRING,
    @SerializedName("popUpName")
    var popUpName: String? = EventBusConstants.NA_STRING,
    @SerializedName("nudgeName")
    var nudgeName: String? = EventBusConstants.NA_STRING,
    @SerializedName("attr1")
    var attr1: String? = EventBusConstants.NA_STRING,
    @SerializedName("attr2")
    var attr2: String? = EventBusConstants.NA_STRING,
    @SerializedName("attr3")
    var attr3: String? = EventBusConstants.NA_STRING,
    @SerializedName("primaryIndex")
    var primaryIndex: Int? = 0,
    @SerializedName("secondaryIndex")
    var secondaryIndex: Int? = 0,
    @SerializedName("productId")
    var productId: String? = EventBusConstants.NA_STRING,
    @SerializedName("productName")
    var productName: String? = EventBusConstants.NA_STRING,
    @SerializedName("categoryId")
    var categoryId: Int? = 0,
    @SerializedName("categoryName")
    var categoryName: String? = EventBusConstants.NA_STRING,
    @SerializedName("price")
    var price: String? = "",
    @SerializedName("discountedPrice")
    var discountedPrice: String? = "",
    @SerializedName("itemQuantity")
    var itemQuantity: Int? = 0,
    @SerializedName("cardLayout")
    var cardLayout: String? = EventBusConstants.NA_STRING,
    @SerializedName("couponCode")
    var couponCode: String? = EventBusConstants.NA_STRING,
    @SerializedName("isMeatopiaAdded")
    var meatopiaAdded: Boolean? = false,
    @SerializedName("hasAddOn")
    var hasAddOn: Boolean? = false,
    @SerializedName("availability")
    var availability: String? = EventBusConstants.NA_STRING,
    @SerializedName("deliverySlot")
    var deliverySlot: String? = EventBusConstants.NA_STRING,
    @SerializedName("deliveryType")
    var deliveryType: String? = EventBusConstants.NA_STRING,
    @SerializedName("shipmentCount")
    var shipmentCount: Int? = 0,
    @SerializedName("shipmentNumber")
    var shipmentNumber: Int? = 0,
    @SerializedName("serviceable")
    var serviceable: String? = EventBusConstants.NA_STRING,
    @SerializedName("locationType")
    var locationType: String? = EventBusConstants.NA_STRING,
    @SerializedName("experimentName")
    var experimentName: String? = EventBusConstants.NA_STRING,
    @SerializedName("variantName")
    var variantName: String? = EventBusConstants.NA_STRING,
    @SerializedName("experimentation")
    var experimentation: String? = EventBusConstants.NA_STRING,
    @SerializedName("basePlatformFee")
    var basePlatformFee: String? = EventBusConstants.NA_STRING,
    @SerializedName("discountedPlatformFee")
    var discountedPlatformFee: String? = EventBusConstants.NA_STRING,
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
)
