/*
 * Describes one reward earned for a milestone: its claim deadline, when it was received, its
 * state, expiry and viewing flags, user-facing messages and cancellation details.
 */
package com.syrizo.reward.datamodel

/**
 * All properties are non-null; has_viewed is an Int, has_expired is a Boolean, and claim_till and
 * received_at are plain Strings.
 */
data class Rewarddetails(
    val milestone_id: String,
    val milestone_name: String,
    val milestone_displayname: String,
    val milestone_description: String,
    val claim_till: String,
    val received_at: String,
    val reward_id: String,
    val has_viewed: Int,
    val has_expired: Boolean,
    val state: String,
    val reward_description: String,
    val reward: String,
    val reward_name: String,
    val reward_type: String,
    val disburse_message: String,
    val cancellation_details: CancellationDetails,
    val share_message: String,
    val win_message: String,
    val customer_remaining_claim_till_days: String,
    val nudge_share_message: String,
    val milestone_event:String
)
