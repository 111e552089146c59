/*
 * Carries one item's names, weights, images, stock, delivery and price fields as a Parcelable
 * value for passing between Android components.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, and quantity defaults to 1.
 */
@Parcelize
data class AddOnsBasicData(
    var pr_id: String,
    val pr_name: String,
    val gross_wt: String,
    var images: List<String>?,
    val stock_units: Int,
    val next_available_by: String,
    var slot_available: Int,
    val deliveryType: String,
    val weightAndPieceDetails: WeightAndPieceDetails?,
    val no_of_pcs: String,
    var serves: String,
    var pieces: String,
    val net_wt: String,
    val quantity: Int = 1,
    val price: Float,
    val base_discount: Float,
    val categoryId: String?,
    val categoryName: String?,
    val fnsGrossWtExp: String
) : Parcelable
