/*
 * Wraps a single non-null Data value; unlike its sibling responses, it is not Serializable.
 */
package com.syrizo.reward.datamodel

data class ResponseSpinWheelReward(
    val data: Data
)
