/*
 * Button label text paired with an integer flow key.
 */
package com.syrizo.quickPick.model

data class ButtonContent(
    val button_text: String,
    val flow_key: Int
)
