/*
 * Carries two counts read from JSON, which Gson maps through the SerializedName keys.
 */
package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

data class DefaultBanner(
    @SerializedName("liveCampaignCount")
    var liveCampaignCount: Int,
    @SerializedName("totalRewardCount")
    var totalRewardCount: Int
)
