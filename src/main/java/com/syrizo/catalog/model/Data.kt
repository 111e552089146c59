/*
 * Plain holder of a count, texts, icon, type and an eligibility flag; it is not Parcelable.
 */
package com.syrizo.catalog.model

data class Data(
    val count: Int,
    val header_text: String,
    val icon: String,
    val is_eligible: Boolean,
    val place_holder_text: String,
    val type: String
)
