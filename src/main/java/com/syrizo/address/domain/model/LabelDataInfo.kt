/*
 * Mutable record of a label's type, entered text, validity, error text and selection state,
 * unselected by default.
 */
package com.syrizo.address.domain.model

data class LabelDataInfo(
    var labelType: String,
    var textInput: String,
    var valid: Boolean,
    var error: String,
    var isSelected: Boolean = false
)
