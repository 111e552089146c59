/*
 * Holds untyped filter and sort values, which Gson serializes under those exact keys.
 */
package com.syrizo.productsdiscovery.domain.model

import com.google.gson.annotations.SerializedName

data class RequestPayLoad(
    @SerializedName("filter")
    var filter: Any?,
    @SerializedName("sort")
    var sort: Any?
)
