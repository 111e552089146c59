/*
 * Contract for reading the onboarding questionnaire config and layout id, and for storing the
 * request and video-seen flag.
 */
package com.syrizo.merchandising.questionnaire.data

interface OnBoardingQuestionRepository {
    fun getQuestionsPrefRemoteConfig(): OnBoardingQuestionnaireResponse?
    fun getHPLayoutWidgetID(): String?
    fun setQuestionnaireRequest(data: String)

    fun getQuestionnaireRequest(): HomePageQuestionnaireRequest?

    fun setOnBoardVideoSeen(value : Boolean)

}
