/*
 * Holds product page fields that Gson writes under matching keys; all three default to the NA
 * string, and only categoryId is non-nullable.
 */
package com.syrizo.eventbus.model

import com.google.gson.annotations.SerializedName
import com.syrizo.eventbus.constants.EventBusConstants

data class ProductPageStringifiedJSON(
    @SerializedName("categoryId")
    var categoryId: String = EventBusConstants.NA_STRING,
    @SerializedName("categoryName")
    var categoryName: String? = EventBusConstants.NA_STRING,
    @SerializedName("hpwidgetid")
    var hpwidgetid: String? = EventBusConstants.NA_STRING
)
