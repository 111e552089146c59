/*
 * Gson fills this giveaway bottom slider payload by reflection, matching each SerializedName key;
 * every property is a nullable var, so a key missing from the JSON leaves it null.
 */
package com.syrizo.merchandising.home.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class GiveawayBottomSlider(
    @SerializedName("autoPopUp") var autoPopUp: Boolean?,
    @SerializedName("bgImage") var bgImage: String?,
    @SerializedName("delay") var delay: Int?,
    @SerializedName("iconImage") var iconImage: String?,
    @SerializedName("layout") var layout: String?,
    @SerializedName("leverId") var leverId: String?,
    @SerializedName("primaryCta") var primaryCta: CtaDetailsApiModel?,
    @SerializedName("secondaryCta") var secondaryCta: CtaDetailsApiModel?,
    @SerializedName("subTitle") var subTitle: String?,
    @SerializedName("theme") var theme: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("backgroundColor") var backgroundColor: String?,
)
