/*
 * Holds shipment and order-status text, flags, dates and contact details that Gson reads from
 * JSON, with each property bound to its exact JSON key through @SerializedName, including the
 * camel-case key isCancelledByCustomer.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so absent keys stay null; deliverySlot is Any?,
 * so Gson fills it with whatever shape the JSON carries, such as a map, list, string or number.
 */
data class ShipmentMessages(

	@SerializedName("status_message")
	val statusMessage: String? = null,

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("shipment_msg")
	val shipmentMsg: String? = null,

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("order_ontime")
	val orderOntime: Boolean? = null,

	@SerializedName("isCancelledByCustomer")
	val isCancelledByCustomer: Boolean? = null,

	@SerializedName("order_status")
	val orderStatus: String? = null,

	@SerializedName("delivery_date")
	val deliveryDate: String? = null,

	@SerializedName("phone")
	val phone: String? = null,

	@SerializedName("delivery_slot")
	val deliverySlot: Any? = null,

	@SerializedName("slot_message")
	val slotMessage: String? = null,

	@SerializedName("order_status_date")
	val orderStatusDate: String? = null,

	@SerializedName("items_message")
	val itemsMessage: String? = null,

	@SerializedName("email")
	val email: String? = null,

	@SerializedName("badge_image")
	val badgeImage: String? = null
)
