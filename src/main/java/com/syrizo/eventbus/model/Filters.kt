/*
 * Holds a filter name and value with their counts, which Gson writes under identical keys; all
 * four arguments must be passed.
 */
package com.syrizo.eventbus.model

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("filtername")
    var filtername: String?,
    @SerializedName("filtervalue")
    var filtervalue: String?,
    @SerializedName("filternamecount")
    var filternamecount: Int?,
    @SerializedName("filtervaluecount")
    var filtervaluecount: Int?
)
