/*
 * Wraps the JSON bottomSlider array as a list of GiveawayBottomSlider items for Gson.
 */
package com.syrizo.merchandising.home.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BottomSliderApiData(
    @SerializedName("bottomSlider") var bottomSlider: List<GiveawayBottomSlider>?
)
