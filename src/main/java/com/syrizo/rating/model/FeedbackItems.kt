/*
 * Holds one feedback entry that Gson builds from JSON, binding each field by its SerializedName
 * key rather than by its Kotlin property name.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; a key
 * missing from the JSON leaves null, or an empty rateLevel list.
 */
data class FeedbackItems(
    @SerializedName("class")
    var classType: String?=null,
    @SerializedName("feedback_id")
    var feedbackId: String?=null,

    @SerializedName("is_mandatory")
    var isMandatory: Boolean? =null,

    @SerializedName("classQuestion")
    var classQuestion: String?=null,

    @SerializedName("rateRange")
    var rateRange: Int?=null,

    @SerializedName("feedbackType")
    var feedbackType: String?=null,

    @SerializedName("textQuestion")
    var textQuestion: String?=null,

    @SerializedName("product_data")
    var productData: ArrayList<ProductData>?=null,

    @SerializedName("rateLevel")
    var rateLevel: ArrayList<RateLevel> = arrayListOf()

)
