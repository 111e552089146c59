/*
 * Pairs a list of DataMilestone rewards with one StatusCount summary.
 */
package com.syrizo.reward.datamodel

data class CustomerRewards(
    val rewards: List<DataMilestone>,
    val stats: StatusCount
)
