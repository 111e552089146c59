package com.syrizo.quickPick.model

/**
 * Name and weights of a product; pieces, net and gross are display texts.
 */
data class ProductMaster(
    val product_id: String,
    val pr_name: String,
    val pr_weight: String,
    val pieces: String,
    val net: String,
    val gross: String
)
