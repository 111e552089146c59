/*
 * Questionnaire config parsed from stored JSON; preferences stays reassignable after parsing.
 */
package com.syrizo.merchandising.questionnaire.data

data class OnBoardingQuestionnaireResponse(
    val couponData: CouponData?,
    var preferences: List<QuestionPreference>?
)
