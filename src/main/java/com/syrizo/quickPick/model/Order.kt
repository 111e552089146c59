/*
 * Holds one order's values, including its products, shipment and parent order ids, status, payment
 * status and rating.
 */
package com.syrizo.quickPick.model

/**
 * The products field is an ArrayList, so its contents stay mutable even though the property is a
 * val.
 */
data class Order(
        val availability: Boolean,
        val button_text: String,
        val button_type: String,
        val created_at: String,
        val products: ArrayList<Product>,
        val shipment_id: String,
        val slot_message: String,
        val slot_icon: String,
        val status: String,
        val rating: Float,
        val ebo: Boolean,
        val payment_status: String,
        val parent_order_id: String

)
