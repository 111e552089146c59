/*
 * Single-method callback with no arguments and no return value.
 */
package com.syrizo.merchandising.questionnaire

interface OnBoardingQuestionnaireInterface {
    fun whenToRefreshHomePage()
}
