/*
 * Pairs a Rewarddetails with a TermsAndCondition; unlike the other models here, it is not
 * Serializable.
 */
package com.syrizo.reward.datamodel

data class DataRewardDetail(
    val reward_details: Rewarddetails,
    val terms_and_conditions: TermsAndCondition
)
