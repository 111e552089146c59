/*
 * A question with its header text and answer choices held as Option entries.
 */
package com.syrizo.reward.datamodel

data class Qna(
    var header: String,
    var question: String,
    var options: List<Option>
)
