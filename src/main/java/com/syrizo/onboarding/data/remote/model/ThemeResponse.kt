package com.syrizo.onboarding.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of `GET theme`: data names the active theme; without data the splash keeps the default.
 */
class ThemeResponse {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: ThemeData? = null

    data class ThemeData(
        @SerializedName("themeId")
        val themeId: String
    )
}
