/*
 * Groups the string vocabularies that describe widgets: type names, layout names and dynamic
 * widget theme names, each in its own nested object. All are exact literals, so casing and
 * punctuation are part of each value.
 */
package com.syrizo.merchandising.widgets.utils

object Widgets {

    object WidgetType {

        /**
         *
         * containers type
         */
        const val WIDGET_TYPE_PAGE = "PAGE"
        const val WIDGET_TYPE_COLLECTION = "COLLECTION"
        const val WIDGET_TYPE_INFINITI = "INFINITI"
        const val WIDGET_DYNAMIC_CAMPAIGN = "DYNAMIC_CAMPAIGN_WIDGET"
        const val DYNAMIC_LOCATION = "DYNAMIC_LOCATION"

        const val WIDGET_TYPE_CATEGORIES = "CATEGORIES"
        const val WIDGET_TYPE_GRID = "GRID"
        const val WIDGET_TYPE_DYNAMIC = "DYNAMIC"
        const val WIDGET_TYPE_INFOGRAPHIC = "INFOGRAPHIC"
        const val WIDGET_TYPE_PRODUCT = "PRODUCT"
        /**
         * The list and carousel type values include their codes in parentheses; for example, the
         * L2 value is the full text "Carousel-Large(L2)".
         */
        const val WIDGET_TYPE_L1 = "List(L1)"
        const val WIDGET_TYPE_L2 = "Carousel-Large(L2)"
        const val WIDGET_TYPE_L3 = "Carousel-Small(L3)"
        const val WIDGET_TYPE_MEATOPIA = "MEATOPIA"

        const val WIDGET_TYPE_FBT = "FBT"
        const val WIDGET_TYPE_INFORMATION = "INFORMATION"


    }

    /**
     * Layout names are lowercase or camel-case, unlike the upper-case type names. The non-padded
     * variants append "NonPadded" to the base layout name.
     */
    object WidgetLayout {
        const val WIDGET_LAYOUT_NAME_CATEGORIES = "categories"
        const val WIDGET_LAYOUT_NAME_GRID = "grid"
        const val WIDGET_LAYOUT_NAME_SHORT_1 = "short1"
        const val WIDGET_LAYOUT_NAME_SHORT_2 = "short2"
        const val WIDGET_LAYOUT_NAME_LARGE_1 = "large1"
        const val WIDGET_LAYOUT_NAME_LARGE_2 = "large2"
        const val WIDGET_LAYOUT_NAME_THIN_1 = "thin1"
        const val WIDGET_LAYOUT_NAME_PRODUCT = "product"
        const val WIDGET_LAYOUT_NAME_MEATOPIA = "meatopia"

        const val WIDGET_LAYOUT_NAME_LARGE_2_NON_PADDED="large2NonPadded"
        const val WIDGET_LAYOUT_NAME_LARGE_1_NON_PADDED="large1NonPadded"
        const val WIDGET_LAYOUT_NAME_THIN_1_NON_PADDED="thin1NonPadded"
    }

    object DynamicWidgetTheme {
        /**
         * Theme values use a hyphen, as in "THEME-1".
         */
        const val THEME_1 = "THEME-1"
        const val THEME_2 = "THEME-2"
        const val THEME_3 = "THEME-3"
        const val THEME_4 = "THEME-4"
        const val THEME_5 = "THEME-5"
    }


}
