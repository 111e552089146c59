/*
 * Groups a questionnaire title, image, type and mutable options; visibility starts false.
 */
package com.syrizo.merchandising.questionnaire.data

data class QuestionPreference(
    val questionnaireTitle: String?,
    val image: String?,
    val type: String?,
    var options: ArrayList<Option>?,
    var isQuestionVisible: Boolean = false
)
