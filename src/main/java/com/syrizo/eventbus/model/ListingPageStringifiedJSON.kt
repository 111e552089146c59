/*
 * Describes a listing page for Gson under the keys shown. categoryId, collectionId and filters
 * must be passed, though each may be null; the others default to the shared NA string, and
 * isfiltered to false.
 */
package com.syrizo.eventbus.model

import com.google.gson.annotations.SerializedName
import com.syrizo.eventbus.constants.EventBusConstants

data class ListingPageStringifiedJSON(
    @SerializedName("categoryId")
    var categoryId: String?,
    @SerializedName("collectionId")
    var collectionId: String?,
    @SerializedName("filters")
    var filters: Filters?,
    @SerializedName("hplayoutid")
    var hplayoutid: String? = EventBusConstants.NA_STRING,
    @SerializedName("hpwidgetid")
    var hpwidgetid: String? = EventBusConstants.NA_STRING,
    @SerializedName("isfiltered")
    var isfiltered: Boolean? = false,
    @SerializedName("ruleId")
    var ruleId: String? = EventBusConstants.NA_STRING,
    @SerializedName("url")
    var url: String? = EventBusConstants.NA_STRING
)
