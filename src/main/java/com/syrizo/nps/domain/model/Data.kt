/*
 * Pairs an eligibility flag with a required SurveyMetaInfo value.
 */
package com.syrizo.nps.domain.model

data class Data(
    val isEligible: Boolean,
    val surveyMetaInfo: SurveyMetaInfo
)
