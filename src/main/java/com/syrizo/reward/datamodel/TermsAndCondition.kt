/*
 * Holds terms entries split into a milestone list and a reward list.
 */
package com.syrizo.reward.datamodel

data class TermsAndCondition(
    val MILESTONE: List<TC>,
    val REWARD: List<TC>
)
