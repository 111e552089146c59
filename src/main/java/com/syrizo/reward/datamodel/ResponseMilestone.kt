/*
 * Groups a DetailMilestone, its DataMilestone list and Stats into one Serializable value.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class ResponseMilestone(
    val detail: DetailMilestone,
    val data: List<DataMilestone>,
    val stats: Stats
) : Serializable
