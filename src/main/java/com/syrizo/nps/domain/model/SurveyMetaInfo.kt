/*
 * Bundles a survey id with its nudge info and its rating question.
 */
package com.syrizo.nps.domain.model

data class SurveyMetaInfo(
    val nudgeMetaInfo: NudgeMetaInfo,
    val question: RatingQuestion,
    val surveyId: Int
)
