/*
 * Bundles one milestone's fields with its reward's fields in a single Serializable object.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

/**
 * has_viewed is the only var, so it is the one field that can change after construction;
 * has_viewed is an Int, while has_expired is a Boolean.
 */
data class DataMilestone(
    val milestone_id: String,
    val milestone_name: String,
    val milestone_displayname: String,
    val milestone_description: String,
    val milestone_event: String,
    var has_viewed: Int,
    val has_expired: Boolean,
    val claim_till: String,
    val reward_id: String,
    val state: String,
    val reward: String,
    val reward_type: String,
    val reward_description: String,
    val reward_name: String,
    val sequence: Int,
    val milestone_starts_from: String,
    val milestone_ends_at: String
) : Serializable {

}
