package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

/**
 * Same "data" envelope as the old response, holding NudgeDataV2 instead.
 */
data class ActiveOrderTrackingNudgeResponseV2(
    @SerializedName("data")
    var data: NudgeDataV2? = null
)
