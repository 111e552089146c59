/*
 * Defines the theme names that the String lookup in InformationPDT matches exactly. Any other
 * string gets the default model.
 */
package com.syrizo.merchandising.widgets.information

/**
 * Each name maps to one theme builder of the same number.
 */
object InformationPDTType {
    const val INFORMATION_THEME1 = "Information-Theme1"
    const val INFORMATION_THEME2 = "Information-Theme2"
    const val INFORMATION_THEME3 = "Information-Theme3"
    const val INFORMATION_THEME4 = "Information-Theme4"
    const val INFORMATION_THEME5 = "Information-Theme5"
    const val INFORMATION_THEME6 = "Information-Theme6"
    const val INFORMATION_THEME7 = "Information-Theme7"
    const val INFORMATION_THEME8 = "Information-Theme8"
    const val INFORMATION_THEME9 = "Information-Theme9"
}
