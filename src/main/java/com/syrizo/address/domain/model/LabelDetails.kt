/*
 * Describes one input field by id, type, label, hint and mandatory flag, with a mutable value that
 * starts null.
 */
package com.syrizo.address.domain.model

data class LabelDetails(
    val id: Int,
    val inputType: String,
    val fieldLabel: String,
    val labelHint: String,
    val isMandatory: Boolean,
    var fieldValue : String? = null)
