package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable
import com.syrizo.catalog.model.WeightAndPieceDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so every property listed
 * here is written to the parcel, and each property type, including WeightAndPieceDetails and
 * Videos, must itself be one Parcelize can handle. Because this is a data class, equals and
 * hashCode cover all these properties, including mutable ones such as quantity and widgetPosition,
 * so changing one after putting an instance in a hash-based collection breaks lookup. Only rmId
 * and icon have defaults (null), so callers may omit them.
 */
@Parcelize
data class Product_details(
    val usp_desc: String,
    val rounded_base_discount: Double,
    val dispatched_quantity: Int,
    val net_wt: String,
    val live_inventory_at_source: Int,
    val videos: List<Videos>,
    val merchandise_name: String,
    val pieces: String,
    val serves: String?,
    val uom: String,
    val slot_custom_message: String,
    val delivery_type: String,
    val express_type: String,
    val no_of_pcs: String,
    val base_price: Double,
    val city_discount: Int,
    val slot_available: Int,
    val id: String,
    val slug: String,
    var next_available_by: String,
    val image: String,
    val rm_buffer: Int,
    val pr_image_is_webp_available: Int,
    val gross_wt: String,
    val shortname: String,
    val hub_discount: Double,
    val is_combo: Boolean,
    val base_discount: Double,
    val score_value: Double,
    val name: String,
    val stock_units: Int,
    val price_after_discount: Double,
    val availability_bucket: Int,
    val wt_msg: String,
    var widgetPosition: Int,
    var quantity: Int,
    var itemPosition: Int,
    var operationPerfomed: Int,
    var widgetName: String,
    var widgetId: String,
    val weightAndPieceDetails: WeightAndPieceDetails,
    val app_discount: Double,
    val hasAddOns: Boolean,
    val discount_percentage : Double,
    val discounted_price : Double,
    val rmId : String? = null,
    val primaryTagUr: String,
    val effectivePrice: Double,
    val cashbackAmount:Double,
    val fnsGrossWtExp: String,
    val icon: String? = null,
) : Parcelable {
}
