/*
 * Holds one shipment's details as a single mutable record: identifiers, status, product and slot
 * text, bill amounts and taxes, delivery-person fields and several flags. As a data class it gets
 * equals, hashCode and copy from every constructor property, while the hand-written toString
 * replaces only the string form.
 */
package com.syrizo.orderTracking.model

/**
 * Every property is a nullable var, so callers can fill it in field by field. Text fields start as
 * an empty string, but numbers and flags start as null, so for them null means no value was set.
 */
data class ShipmentEventInfo(
    var shipmentId: String? = "",
    var shipment_delivery_type: String? = "",
    var shipment_status: String? = "",
    var current_shipment_products: String? = "",
    var current_shipment_product_ids: String? = "",
    var current_shipment_slot: String? = "",
    var shipmentTotal: Float? = null,
    var sla_status: String? = "",
    var is_cancel_viewed: Boolean? = null,
    var download_invoice_viewed: Boolean? = null,
    var is_de_call_button_viewed: Boolean? = null,
    var is_delivery_instr_added: Boolean? = null,
    var delivery_instr: String? = "",
    var shipment_subtotal: Float? = null,
    var shipment_delivery_charge: Float? = null,
    var shipment_discount: Float? = null,
    var shipment_bill_wallet: Float? = null,
    var shipment_bill_lc: Float? = null,
    var shipment_bill_lcp: Float? = null,
    var shipment_cgst: Float? = null,
    var shipment_sgst: Float? = null,
    var DE_name: String? = "",
    var DE_id: String? = "",
    var DE_ph: String? = "",
    var shipment_accepted_at: String? = "",
    var productCount: Int? = null
) {
    /**
     * Lists each property in declaration order as name=value. A property added to the constructor
     * must also be added here, or the string will leave it out even though equals, hashCode and
     * copy use it.
     */
    override fun toString(): String {
        // A null value prints as the word null, so shipmentTotal=null appears, while an unset text
        // field prints nothing after the equals sign.
        return "ShipmentEventInfo(" +
                "shipmentId=$shipmentId, " +
                "shipment_delivery_type=$shipment_delivery_type, " +
                "shipment_status=$shipment_status, " +
                "current_shipment_products=$current_shipment_products, " +
                "current_shipment_product_ids=$current_shipment_product_ids, " +
                "current_shipment_slot=$current_shipment_slot, " +
                "shipmentTotal=$shipmentTotal, " +
                "sla_status=$sla_status, " +
                "Is_cancel_viewed=$is_cancel_viewed, " +
                "download_invoice_viewed=$download_invoice_viewed, " +
                "Is_de_call_button_viewed=$is_de_call_button_viewed, " +
                "is_delivery_instr_added=$is_delivery_instr_added, " +
                "delivery_instr=$delivery_instr, " +
                "shipment_subtotal=$shipment_subtotal, " +
                "shipment_delivery_charge=$shipment_delivery_charge, " +
                "shipment_discount=$shipment_discount, " +
                "shipment_bill_wallet=$shipment_bill_wallet, " +
                "shipment_bill_lc=$shipment_bill_lc, " +
                "shipment_bill_lcp=$shipment_bill_lcp, " +
                "shipment_cgst=$shipment_cgst, " +
                "shipment_sgst=$shipment_sgst, " +
                "DE_name=$DE_name, " +
                "DE_id=$DE_id, " +
                "DE_ph=$DE_ph, " +
                "shipment_accepted_at=$shipment_accepted_at, " +
                "productCount=$productCount)"
    }
}
