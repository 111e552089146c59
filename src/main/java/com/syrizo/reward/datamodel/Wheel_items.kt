/*
 * Holds one wheel reward entry as immutable, non-null values with no logic of its own; several
 * flag-like fields are plain Ints.
 */
package com.syrizo.reward.datamodel

data class Wheel_items(
    val reward: String,
    val issue_count: Int,
    val issue_cap: Int,
    val reward_type: String,
    val milestone_id: Int,
    val has_viewed: Int,
    val expires_on: String,
    val reward_description: String,
    val claim_till: Int,
    val is_immediately_disbursed: Int,
    val percentage: Int,
    val is_instant: Int,
    val reward_id: Int

)
