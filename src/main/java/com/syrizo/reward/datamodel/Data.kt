/*
 * Groups a Winner, its wheel items and winner_index; only qna is reassignable.
 */
package com.syrizo.reward.datamodel

data class Data(
    val winner: Winner,
    val wheel_items: List<Wheel_items>,
    val winner_index: Int,
    val header: String,
    val sub_header: String,
    val popup_delay_in_seconds: Int,
    var qna: Qna
)
