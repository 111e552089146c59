package com.syrizo.pdp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One row of a product's nutrition table, e.g. key "Protein" and value "21 g". Serializable, as
 * the nutrition tab keeps its rows in its arguments.
 */
data class NutritionInfoContent(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
