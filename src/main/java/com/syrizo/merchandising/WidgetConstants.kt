/*
 * Identifiers for merchandising widgets: string page types, integer widget type ids, integer cart
 * operation codes, and layout name strings. They sit in a companion object, so code reads them as
 * WidgetConstants.NAME without an instance.
 */
package com.syrizo.merchandising

class WidgetConstants {
    companion object {
        /*Page Types*/
        const val WIDGET_TYPE_PAGE = "PAGE"
        const val WIDGET_TYPE_COLLECTION = "COLLECTION"
        const val WIDGET_TYPE_PRODUCT = "PRODUCT"
        /**
         * The constant's name says GRID but its value is "CATEGORIES"; comparisons use the value.
         */
        const val WIDGET_TYPE_GRID = "CATEGORIES"
        const val WIDGET_TYPE_MEATOPIA = "MEATOPIA"
        const val WIDGET_TYPEFBT = "FBT"

        /* Widget Types*/
        const val IDNT_WIDGET_PRODUCT_TYPE = 1
        const val IDNT_WIDGET_GRID_TYPE = 2
        const val IDNT_WIDGET_SHORT_1 = 3
        const val IDNT_WIDGET_SHORT_2 = 4
        const val IDNT_WIDGET_LARGE_1 = 5
        const val IDNT_WIDGET_THIN_1 = 6
        const val IDNT_WIDGET_MEATOPIA = 7
        /**
         * Widget ids run 1 to 7 and then jump to 13, so code must not treat them as a dense range.
         */
        const val IDNT_WIDGET_FBT = 13

        /*Operation of the widgets*/
        const val OPERATION_ADD_TO_CART = 10
        const val OPERATION_INCREASE_QTY = 11
        const val OPERATION_DECREASE_QTY = 12

        /*Layout names*/
        const val WIDGET_LAYOUT_NAME_SHORT_1 = "short1"
        /**
         * The four layout names share suffixes with the SHORT, LARGE and THIN widget ids, but
         * nothing here links a name to an id.
         */
        const val WIDGET_LAYOUT_NAME_SHORT_2 = "short2"
        const val WIDGET_LAYOUT_NAME_LARGE_1 = "large1"
        const val WIDGET_LAYOUT_NAME_THIN_1 = "thin1"
    }
}
