/*
 * Holds one product variant's listing data as a plain value: prices and discounts, weights and
 * piece counts, stock and slot availability, media, and related catalog records, with no logic of
 * its own.
 */
package com.syrizo.productsdiscovery.domain.model

import com.syrizo.catalog.model.ComboPropsData
import com.syrizo.catalog.model.PrVideos
import com.syrizo.catalog.model.ProductResponse
import com.syrizo.catalog.model.WeightAndPieceDetails

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the var
 * fields, so changing slot, image or productResponses values after construction alters equality
 * and hash; copy is shallow and shares the same productResponses list. Only weightAndPieceDetails
 * is nullable.
 */
data class ProductListVariantModel(
    val availability_bucket: Int,
    val base_disc: Float,
    val base_price: Float,
    val city_discount: Float,
    val combo_props: List<ComboPropsData>,
    val dispatched_quantity: Int,
    val extra_grammage_message: String,
    val gross_wt: String,
    val hub_discount: Float,
    val rounded_base_discount:Float,
    val is_combo: Int,
    val live_inventory_at_source: Int,
    val merchandise_name: String,
    val net_wt: String,
    val next_available_by: String,
    val no_of_pcs: String,
    val pr_id: String,
    val pr_image: String,
    val pr_name: String,
    val pr_videos: List<PrVideos>,
    val price_after_disc: Double,
    val rm_buffer: Int,
    val slug: String,
    val stock_units: Int,
    val usp_desc: String,
    val wt_msg: String,
    var checkFBTAdapter: Boolean,
    var productResponses: ArrayList<ProductResponse>,
    var slot_available: Int,
    var slot_custom_message: String,
    var pieces: String,
    var serves: String,
    var images: List<String>,
    val deliveryType: String,
    val weightAndPieceDetails: WeightAndPieceDetails?,
    val hasAddOns: Boolean,
    val discount_percentage: Double,
    val discounted_price: Double
)
