/*
 * Lists the four questionnaire screen steps in order.
 */
package com.syrizo.merchandising.questionnaire.composables

enum class QuestionnaireScreenState {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
}
