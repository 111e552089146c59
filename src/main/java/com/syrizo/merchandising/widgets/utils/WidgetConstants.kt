/*
 * Integer identifiers for widget view kinds, numbered 1 to 21 with no repeats. Three cart
 * operation codes sit inside the same sequence.
 */
package com.syrizo.merchandising.widgets.utils

object WidgetConstants {


    const val IDNT_WIDGET_PRODUCT_TYPE = 1
    const val IDNT_WIDGET_GRID_TYPE = 2
    const val IDNT_WIDGET_SHORT_1 = 3
    const val IDNT_WIDGET_SHORT_2 = 4
    const val IDNT_WIDGET_LARGE_1 = 5
    const val IDNT_WIDGET_THIN_1 = 6

    const val IDNT_WIDGET_MEATOPIA = 7
    const val IDNT_WIDGET_DYNAMIC_SHORT1_THEME_1 = 8
    const val IDNT_WIDGET_DYNAMIC_SHORT2_THEME_2 = 9

    /**
     * The cart operation codes take 10 to 12 from the shared numbering, so the widget identifiers
     * resume at 13.
     */
    const val OPERATION_ADD_TO_CART = 10
    const val OPERATION_INCREASE_QTY = 11
    const val OPERATION_DECREASE_QTY = 12
    const val IDNT_WIDGET_DYNAMIC_THIN1_THEME_3 = 13
    const val IDNT_WIDGET_LARGE_2 = 14

    const val IDNT_WIDGET_LARGE_2_NON_PADDED = 15
    const val IDNT_WIDGET_LARGE_1_NON_PADDED = 16
    const val IDNT_WIDGET_THIN_1_NON_PADDED = 17

    const val IDNT_WIDGET_DYNAMIC_THEME_4_THIN1 = 18
    const val IDNT_WIDGET_FBT = 19
    const val IDNT_WIDGET_L1_PRODUCT = 20
    const val IDNT_WIDGET_INFORMATION = 21


    /**
     * Holds the same text as Widgets.WidgetType.WIDGET_TYPE_PRODUCT, "PRODUCT".
     */
    const val WIDGET_TYPE_PRODUCT = "PRODUCT"

}
