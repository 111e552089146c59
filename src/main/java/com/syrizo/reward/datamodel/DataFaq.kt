/*
 * Holds one FAQ entry; flagshow is mutable and defaults to false.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class DataFaq(
    val question: String,
    val answer: String,
    val sequence: Int,
    var flagshow: Boolean = false
) : Serializable {
}
