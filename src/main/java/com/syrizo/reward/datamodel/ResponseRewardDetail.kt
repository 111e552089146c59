/*
 * Pairs a DetailRewardDetail with a single DataRewardDetail as one Serializable value.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class ResponseRewardDetail(
    val detail: DetailRewardDetail,
    val data: DataRewardDetail
) : Serializable
