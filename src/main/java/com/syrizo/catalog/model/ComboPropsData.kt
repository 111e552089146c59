/*
 * Pairs a product id with a quantity and a discount, made Parcelable through Parcelize.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComboPropsData(
    val discount: Int,
    val product_id: String,
    val quantity: Int
) : Parcelable
