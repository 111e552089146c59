/*
 * String names for the popup view and popup interaction analytics events.
 */
package com.syrizo.merchandising.questionnaire.analytics

object QuestionnaireAnalyticsEvent {

    const val POP_UP_VIEWED = "popup_viewed"

    const val POP_UP_INTERACTED = "popup_interacted"
}
