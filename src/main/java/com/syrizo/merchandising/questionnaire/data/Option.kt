/*
 * One answer choice; selected starts false and can be changed in place.
 */
package com.syrizo.merchandising.questionnaire.data

data class Option(
    val name: String?,
    val identifier: Int?,
    var selected: Boolean = false
)
