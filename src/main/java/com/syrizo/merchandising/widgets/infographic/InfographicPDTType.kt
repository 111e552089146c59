/*
 * Lists, as string constants, the theme keys an infographic widget can be given: eleven
 * infographic themes and three icon-supported-text themes.
 */
package com.syrizo.merchandising.widgets.infographic

/**
 * As const vals, these strings are inlined wherever they are used and can serve as when branches;
 * matching on them is exact and case-sensitive.
 */
object InfographicPDTType {
    const val INFOGRAPHIC_THEME1 = "Infographic-Theme1"
    const val INFOGRAPHIC_THEME2 = "Infographic-Theme2"
    const val INFOGRAPHIC_THEME3 = "Infographic-Theme3"
    const val INFOGRAPHIC_THEME4 = "Infographic-Theme4"
    const val INFOGRAPHIC_THEME5 = "Infographic-Theme5"
    const val INFOGRAPHIC_THEME6 = "Infographic-Theme6"
    const val INFOGRAPHIC_THEME7 = "Infographic-Theme7"
    const val INFOGRAPHIC_THEME8 = "Infographic-Theme8"
    const val INFOGRAPHIC_THEME9 = "Infographic-Theme9"
    const val INFOGRAPHIC_THEME10 = "Infographic-Theme10"
    const val INFOGRAPHIC_THEME11 = "Infographic-Theme11"
    const val INFOGRAPHIC_ICON_THEME1 = "Icon-supported-text-Theme1"
    const val INFOGRAPHIC_ICON_THEME2 = "Icon-supported-text-Theme2"
    const val INFOGRAPHIC_ICON_THEME3 = "Icon-supported-text-Theme3"
}
