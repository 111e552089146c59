/*
 * Gson-mapped display fields; @SerializedName pins each JSON key, such as "CTA" for cTA.
 */
package com.syrizo.reward.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent JSON keys stay null.
 */
data class UIData (
    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("desc")
    var desc: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("CTA")
    var cTA: String? = null,

    @SerializedName("bgColor")
    var bgColor: String? = null,

    @SerializedName("bgImage")
    var bgImage: String? = null
)
