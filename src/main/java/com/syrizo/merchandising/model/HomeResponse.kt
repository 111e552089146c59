/*
 * Model whose "home" field, serialized under the "home" key, holds a NudgeResponse that stays null
 * unless set.
 */
package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

data class HomeResponse(

    @SerializedName("home") var home: NudgeResponse? = null,
)
