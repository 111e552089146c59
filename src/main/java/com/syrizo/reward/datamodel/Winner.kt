/*
 * Carries one winner's reward result as immutable, non-null values; is_empty_reward is a Boolean
 * here, unlike the Int flags in Wheel_items.
 */
package com.syrizo.reward.datamodel

data class Winner(
    val reward: String,
    val customer_key: String,
    val milestone_event: String,
    val is_empty_reward: Boolean,
    val sub_title: String,
    val milestone_id: Int,
    val disburse_message: String,
    val reward_id: Int,
    val state: String,
    val reward_description: String,
    val title: String,
    val reward_identifier: String,
    val reward_literal: String

)
