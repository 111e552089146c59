/*
 * Holds the string keys and values for questionnaire analytics. QuestionnaireAnalyticsUtil uses
 * the key constants as Segment property names and as event bus JSON context keys.
 */
package com.syrizo.merchandising.questionnaire.analytics

object QuestionnaireEventAttrsValue {

    const val QUESTION_NUMBER = "questionNumber"
    const val QUESTION_VISIBLE = "questionVisible"
    const val OPTIONS_VISIBLE = "optionsVisible"
    const val POP_UP_NAME = "popupName"
    const val OPTION_SELECTED = "optionSelected"
    const val ACTION = "action"
    const val QUESTION = "question"
    /**
     * This key is separate from OPTIONS_VISIBLE. Only the interacted event's event bus context
     * uses this singular form.
     */
    const val OPTION_VISIBLE = "optionVisible"
    /**
     * Fills clickName and clickType on the viewed event, which has no click of its own.
     */
    const val NA = "NA"
    const val BUTTON = "button"

    const val P_QUESTIONS = "pQuestions"
    const val P_QUESTION_INTERACTED = "pQuestionInteracted"
    const val P_QUESTION_PAGE = "pQuestionPage"
    const val CLOSED = "closed"

    const val WELCOME_COUPON = "welcomecoupon"
    const val PERSONALISATION_SUCCESS = "personalisationsuccess"
    const val WELCOME_COUPON_RECEIVED = "welcomecouponreceived"
    const val WELCOME_POP_UP = "welcomepopup"
    const val WELCOME = "welcome"
    const val WELCOME_SCREEN_CLICKED = "welcomescreenclicked"

}
