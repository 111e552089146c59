/*
 * Three required colour strings for text, border and background; none nullable.
 */
package com.syrizo.merchandising.model

data class Formatting(
    val textColour: String,
    val borderColour: String,
    val backgroundColour: String
)
