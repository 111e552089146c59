package com.syrizo.nps.domain.model

/**
 * An action may carry no selection, because selectedOptions is nullable.
 */
data class ActionMetaData(
    val questionId: Int,  // ID of the question being answered
    val selectedOptions: SelectedOptions?,  // Options selected for the question
    val type: String  // Type of action metadata
)
