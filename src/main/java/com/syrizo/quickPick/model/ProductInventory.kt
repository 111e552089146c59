package com.syrizo.quickPick.model

/**
 * Stock of a product in the hub. slot_available 2 means no slot can take it now, and
 * available_qt is the quantity a repeat order adds.
 */
data class ProductInventory(
    val available_qt: Int,
    val availability_msg: String,
    val cat_id: Int,
    val live_stock: Int,
    val next_available_by: String,
    val pre_ordered_quantity: Int,
    val slot_available: Int,
    val slot_custom_message: String,
    val stock_units: Int,
    val unavailable_msg: String
)
