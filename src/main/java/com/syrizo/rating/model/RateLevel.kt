/*
 * Describes one rating level of a product: its number, emoji image and text, branching factor and
 * the questions asked at that level.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults, so a missing key leaves null or an empty question list.
 */
data class RateLevel(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("level")
    var level: Int? = null,
    @SerializedName("emoji_url")
    var emojiUrl: String? = null,
    @SerializedName("emoji_text")
    var emojiText: String? = null,
    @SerializedName("branchingFactor")
    var branchingFactor: Int? = null,
    @SerializedName("levelRateQuestion")
    var levelRateQuestion: ArrayList<LevelRateQuestion> = arrayListOf()
)
