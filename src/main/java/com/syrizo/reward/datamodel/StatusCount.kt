/*
 * Groups reward counts by type and by status, plus a header message, in one immutable value.
 */
package com.syrizo.reward.datamodel

/**
 * Each count is a separate Int, and nothing here requires them to add up to final_count or
 * total_count.
 */
data class StatusCount(val final_count: Int,
                       val total_count: Int,
                       val cash: Int,
                       val coupon: Int,
                       val expired_rewards: Int,
                       val cancelled_rewards : Int,
                       val unlocked_rewards: Int,
                       val revealed_rewards: Int,
                       val active_reward: Int,
                       val header_message: String)
