/*
 * Holds a question with its type, answer strings and integer ids, all nullable.
 */
package com.syrizo.merchandising.questionnaire.data

data class Preference(
    val type: String?,
    val question: String?,
    val answers: ArrayList<String>?,
    val ids: ArrayList<Int>?
)
