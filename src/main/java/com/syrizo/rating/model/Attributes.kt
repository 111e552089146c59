/*
 * Gson-mapped record of one option, its "_id" key read into id, plus a selection flag.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Each parameter has a default, so missing JSON keys leave null or false.
 */
data class Attributes(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("option")
    var option: String? = null,
    @SerializedName("subClass")
    var subClass: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
)
