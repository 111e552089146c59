/*
 * Bundles one order-tracking event's fields in a mutable data class whose every property has a
 * default, so an instance can start empty and be filled field by field.
 */
package com.syrizo.orderTracking.model

/**
 * cityId and hubId default to -1 rather than null, and the two nested info objects are built anew
 * for each instance because default expressions run on every constructor call.
 */
data class OrderTrackingSegmentEventModel(
    var timestamp: String? = "",
    var activitySource: String? = null,
    var userPh: String? = null,
    var cityId: Int? = -1,
    var hubId: Int? = -1,
    var cityName: String? = "",
    var orderId: String? = "",
    var parentOrderId: String? = "",
    var pageSource: String? = "",
    var sourceInfo: String? = "",
    var addressId: Int? = null,
    var address: String? = "",
    var shipmentCount: Int? = null,
    var cancel_reason: String? = "",
    var shipment_context: String? = "",
    var payment_status: String? = "",
    var order_status: String? = "",
    var order_created_at: String? = "",
    var order_accepted_at: String? = "",
    var updated_at: String? = "",
    var order_cancelled_at: String? = "",
    var shipment_delivered_at: String? = "",
    var cartId: String? = "",
    var pg_txn_id: String? = "",
    var cancel_source: String? = "",
    var shipmentLevelInfo: ShipmentEventInfo = ShipmentEventInfo(),
    var orderLevelInfo: OrderEventInfo = OrderEventInfo(),
)
