/*
 * Holds one reward record, with its milestone, messages, dates and stats, as an immutable value
 * whose equality and copies come from all listed fields.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

/**
 * Serializing an instance also writes cancellation_details and stats, so their types must be
 * Serializable too, or writing fails.
 */
data class ViewRewarddetails (
    val milestone_id: Int,
    val reward_id: Int,
    val customer_key: String,
    val reward: String,
    val reward_type: String,
    val has_viewed: Int,
    val state: String,
    val message: List<String>,
    val popup_message: List<String>,
    val cancellation_details: CancellationDetails,
    val toast_message: List<String>,
    val has_expired: Boolean,
    val disburse_message: String,
    val share_message: String,
    val milestone_name: String,
    val milestone_description: String,
    val reward_description: String,
    val claim_till: String,
    val received_at: String,
    val customer_remaining_claim_till_days: String,
    val stats: Stats,
    val milestone_event:String
    ):Serializable
