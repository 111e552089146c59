/*
 * Wraps a single milestone count in an immutable data class.
 */
package com.syrizo.reward.datamodel

data class Stats(val milestone_total_count : Int)
