/*
 * Holds one cashback reward record read from JSON. Gson matches each snake_case key named in
 * @SerializedName to its camelCase property, so a property can be renamed without affecting
 * parsing, but changing an annotation string stops that key from being read.
 */
package com.syrizo.reward.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so any key missing from the JSON stays
 * null and callers must null-check each field, including isEmptyReward and popupDelayInSeconds.
 */
data class CashbackData(
    @SerializedName("milestone_identifier")
    var milestoneIdentifier: String? = null,
    @SerializedName("customer_key")
    var customerKey: String? = null,
    @SerializedName("milestone_id")
    var milestoneId: Int? = null,
    @SerializedName("milestone_description")
    var milestoneDescription: String? = null,
    @SerializedName("milestone_event")
    var milestoneEvent: String? = null,
    @SerializedName("reward_id")
    var rewardId: Int? = null,
    @SerializedName("reward")
    var reward: String? = null,
    @SerializedName("reward_description")
    var rewardDescription: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("disburse_message")
    var disburseMessage: String? = null,
    @SerializedName("is_empty_reward")
    var isEmptyReward: Boolean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("popup_delay_in_seconds")
    var popupDelayInSeconds: Int? = null
)
