package com.syrizo.pdp.model

import com.google.gson.annotations.SerializedName

/**
 * One row of a product's nutrition table, e.g. key "Protein" and value "21 g".
 */
data class NutritionInfoContent(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
)
