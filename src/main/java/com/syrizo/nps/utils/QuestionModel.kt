/*
 * Describes one question page: titles, two button labels, a text field that can be turned off, and
 * its choices.
 */
package com.syrizo.nps.utils

data class QuestionModel(
    val questionId: String,
    val pageTitle: String,
    val title: String,
    val submitCtaLabel: String,
    val nextCtaLabel:String,
    val isTextFieldEnabled:Boolean,
    val textFieldPlaceholder:String,
    val questionItems: List<QuestionItem>
)
