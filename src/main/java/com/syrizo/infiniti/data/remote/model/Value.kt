/*
 * Maps one JSON entry through Gson's SerializedName keys, mixing display texts, subscription and
 * visibility flags, experiment details, a variant id and nested plan, image, benefit and savings
 * objects.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys missing from
 * the JSON keep these defaults: null, empty lists, or fresh Plan and SavingsData objects.
 */
data class Value(

    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("ctaText")
    var ctaText: String? = null,
    @SerializedName("displayText")
    var displayText: String? = null,
    @SerializedName("displaySubText")
    var displaySubText: String? = null,
    @SerializedName("hasSubscription")
    var hasSubscription: Boolean? = null,
    @SerializedName("showInfiniti")
    var showInfiniti: Boolean? = null,
    @SerializedName("experimentDetails")
    var experimentDetails: ExperimentDetailsData? = null,

    @SerializedName("variantId")
    var variantId: String? = null,
    @SerializedName("plan")
    var plan: Plan? = Plan(),
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("images")
    var images: java.util.ArrayList<Images> = arrayListOf(),
    @SerializedName("benefits")
    var benefits: java.util.ArrayList<Benefits> = arrayListOf(),
    @SerializedName("savings")
    var savings: SavingsData? = SavingsData()
)
