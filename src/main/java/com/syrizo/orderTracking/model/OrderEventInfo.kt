/*
 * Carries an order's shipment and payment fields as a mutable data class, with field sets for
 * three shipments.
 */
package com.syrizo.orderTracking.model

/**
 * Text fields default to empty strings, while bill_total and coupon_applied default to null.
 */
data class OrderEventInfo(
    var shipmentIds: String? = "",
    var shipment1_products: String? = "",
    var shipment2_products: String? = "",
    var shipment3_products: String? = "",
    var shipment1_product_ids: String? = "",
    var shipment2_product_ids: String? = "",
    var shipment3_product_ids: String? = "",
    var shipment1_slot: String? = "",
    var shipment2_slot: String? = "",
    var shipment3_slot: String? = "",
    var payment_successful_at: String? = "",
    var bill_total: Double? = null,
    var coupon_applied: String? = null
)
