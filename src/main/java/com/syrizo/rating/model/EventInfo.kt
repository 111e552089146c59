/*
 * Holds one order's shipment and payment details as a record bound to JSON, with each property
 * tied to a snake_case key by its SerializedName, so a Kotlin name such as deliverySlot can differ
 * from its key, scheduled_time.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can call, and keys
 * absent from the JSON keep those defaults, for example city_id 0 or scheduledDate "".
 */
data class EventInfo (
    @SerializedName("shipment_id")
    var shipmentId:String?=null,
    @SerializedName("order_id")
    var orderId:String?=null,
    @SerializedName("amount")
    val amount:Float?=null,
    @SerializedName("scheduled_date")
    val scheduledDate:String="",
    @SerializedName("scheduled_time")
    val deliverySlot:String?=null,
    @SerializedName("shipment_type")
    val deliveryType:String?="",
    @SerializedName("total")
    val total:Float?=null,
    @SerializedName("contactless_enabled")
    val contactLess:Boolean?=null,
    @SerializedName("coupon")
    val coupon:Boolean?=null,
    @SerializedName("coupon_code")
    val couponCode:String="",
    @SerializedName("wallet_used")
    val walletUsed:Boolean?=null,
    @SerializedName("payment_method")
    val paymentMethod:String?=null,
    @SerializedName("city")
    val cityName:String?=null,
    @SerializedName("category_list")
    val category_list:String?=null,
    @SerializedName("city_id")
    val city_id:Int?=0,
    @SerializedName("hub_id")
    val hub_id:Int?=0,
    @SerializedName("billed_amount")
    val billed_amount:Float?=0F,
    @SerializedName("total_amount")
    val total_amount:Float?=0F,
    @SerializedName("kml_id")
    val kmlid:String?=null
)
