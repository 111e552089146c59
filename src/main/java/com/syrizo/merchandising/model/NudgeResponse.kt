/*
 * Wraps one optional nudge object read from the JSON key nudge.
 */
package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

data class NudgeResponse(

    @SerializedName("nudge")
    var nudge: HomeNudgeInfo? = null

)
