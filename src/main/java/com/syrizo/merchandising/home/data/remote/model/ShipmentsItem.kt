/*
 * Holds one shipment object from a JSON response, deserialized by Gson. `@field:SerializedName`
 * places each JSON key on the backing field, which is what Gson reads. Nested objects and lists
 * map to their own model classes. Every property is nullable and defaults to null. Because all
 * parameters have defaults, Kotlin also generates a no-argument constructor, so a key missing from
 * the JSON stays null.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The strings in `SerializedName`, not the property names, decide which JSON key fills each field,
 * so a property can be renamed safely but keys such as "sheduled" must stay as written. Fields
 * typed `Any` receive Gson's generic values, for example maps, lists, strings or doubles.
 */
data class ShipmentsItem(

	@field:SerializedName("delivery_address")
	val deliveryAddress: String? = null,
	@field:SerializedName("created_at")
	val createdAt: String? = null,
	@field:SerializedName("express")
	val express: String? = null,
	@field:SerializedName("source")
	val source: String? = null,
	@field:SerializedName("shipment_messages")
	val shipmentMessages: ShipmentMessages? = null,
	@field:SerializedName("customer_key")
	val customerKey: String? = null,
	@field:SerializedName("shipment_stages")
	val shipmentStages: List<ShipmentStagesItem>? = null,
	@field:SerializedName("updated_at")
	val updatedAt: String? = null,
	@field:SerializedName("ebo_details")
	val eboDetails: EboDetails? = null,
	@field:SerializedName("parent_order_id")
	val parentOrderId: String? = null,
	@field:SerializedName("state_id")
	val stateId: Int? = null,
	@field:SerializedName("homepage_date")
	val homepageDate: HomepageDate? = null,
	@field:SerializedName("order_processing_date")
	val orderProcessingDate: String? = null,
	@field:SerializedName("sheduled_time")
	val sheduledTime: Any? = null,
	@field:SerializedName("is_order_edited")
	val isOrderEdited: Boolean? = null,
	@field:SerializedName("offers")
	val offers: List<Any>? = null,
	@field:SerializedName("shipment_items")
	val shipmentItems: List<ShipmentItemsItem>? = null,
	@field:SerializedName("amount")
	val amount: Amount? = null,
	@field:SerializedName("track_refresh_interval")
	val trackRefreshInterval: Int? = null,
	@field:SerializedName("payment_status")
	val paymentStatus: String? = null,
	@field:SerializedName("sheduled")
	val sheduled: Any? = null,
	@field:SerializedName("customer_cancellation")
	val customerCancellation: CustomerCancellation? = null,
	@field:SerializedName("track_link")
	val trackLink: String? = null,
	@field:SerializedName("payment_type")
	val paymentType: String? = null,
	@field:SerializedName("is_reviewed")
	val isReviewed: Int? = null,
	@field:SerializedName("price_variance")
	val priceVariance: PriceVariance? = null,
	@field:SerializedName("variation_explainer")
	val variationExplainer: VariationExplainer? = null,
	@field:SerializedName("payment_notification_datetime")
	val paymentNotificationDatetime: String? = null,
	@field:SerializedName("mswipe_id")
	val mswipeId: Any? = null,
	@field:SerializedName("order_id")
	val orderId: String? = null,
	@field:SerializedName("order_tracking")
	val orderTracking: OrderTracking? = null
)
