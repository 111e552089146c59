/*
 * Gson-mapped wrapper; data defaults to null when the JSON omits it.
 */
package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

data class ActiveOrderTrackingNudgeResponse(
    @SerializedName("data")
    var data: NudgeData? = null
)
