/*
 * Pairs a DetailRewardDetail with ViewRewarddetails as one Serializable value.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class ResponseViewReward(
    val detail: DetailRewardDetail,
    val data: ViewRewarddetails
) : Serializable
