/*
 * One answer choice: its display text and whether it is correct, both mutable.
 */
package com.syrizo.reward.datamodel

data class Option(
    var display_value: String,
    var is_correct_answer: Boolean)
