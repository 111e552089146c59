/*
 * Wraps the list of questions in a single data field.
 */
package com.syrizo.nps.utils

data class QuestionModelData(
    val data: List<QuestionModel>
)
