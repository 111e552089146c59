/*
 * One selectable choice with an image; only isSelected can change.
 */
package com.syrizo.nps.utils

data class QuestionItem(
    val itemId: String,
    val name: String,
    val imageUrl: String,
    var isSelected: Boolean = false
)
