/*
 * Request body holding the user's preferences; it defaults to empty but may be null.
 */
package com.syrizo.merchandising.questionnaire.data

data class HomePageQuestionnaireRequest(
    val preferences: ArrayList<Preference>? = ArrayList()
)
