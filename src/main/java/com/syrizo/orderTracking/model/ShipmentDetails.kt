/*
 * Describes one shipment as read by Gson: its id and order, status and payment text, items,
 * delivery and customer details, reject reason, instruction, timestamps and cancel source.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so a key missing from the JSON leaves that
 * field null and callers must check each one before use.
 */
data class ShipmentDetails(
    @SerializedName("shipment_id")
    var shipmentId: String? = null,

    @SerializedName("shipment_order")
    var shipmentOrder: Int? = null,

    @SerializedName("shipment_status")
    var shipmentStatus: String? = null,

    @SerializedName("shipment_status_message")
    var shipmentStatusMessage: String? = null,

    @SerializedName("payment_status")
    var paymentStatus: String? = null,

    @SerializedName("shipment_items")
    var shipmentItems: ArrayList<ShipmentItemOld>? = null,

    @SerializedName("delivery_details")
    var deliveryDetails: DeliveryDetails? = null,

    @SerializedName("customer_details")
    var customer_details: CustomerDetails? = null,

    @SerializedName("reject_reason")
    var rejectReason: String? = null,

    @SerializedName("instruction")
    var instruction: String? = null,

    @SerializedName("time_stamps")
    var timeStamps: TimeStampData? = null,

    @SerializedName("cancel_source")
    var cancelSource: String? = null
)
