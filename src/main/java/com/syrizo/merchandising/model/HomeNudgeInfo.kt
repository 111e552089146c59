package com.syrizo.merchandising.model

import com.google.gson.annotations.SerializedName

// Model to hold message, icon url and bg color info
data class HomeNudgeInfo(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("leftIconUrl")
    var leftIconUrl: String? = null,
    @SerializedName("rightIconUrl")
    var rightIconUrl: String? = null,
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null
)
