/*
 * Maps a widget's numeric type code, or a layout name, to a new WidgetConfigurationImpl that
 * supplies its margins, background and dimensions. The two lookups are independent:
 * getConfiguration switches on integer constants and getLayoutConfiguration on exact string names.
 * Each call builds a fresh instance and keeps no shared state. Several codes share one
 * configuration class, and any unknown key yields null.
 */
package com.syrizo.merchandising.widgets.widgetconfig

import com.syrizo.merchandising.widgets.categories.CategoriesWidgetConfiguration
import com.syrizo.merchandising.widgets.collection_page.large1.Large1NonPaddingLayoutConfig
import com.syrizo.merchandising.widgets.collection_page.large1.Large1WidgetConfiguration
import com.syrizo.merchandising.widgets.collection_page.large2.Large2NonPaddingLayoutConfig
import com.syrizo.merchandising.widgets.collection_page.large2.Large2WidgetConfiguration
import com.syrizo.merchandising.widgets.collection_page.short1.Short1WidgetConfiguration
import com.syrizo.merchandising.widgets.collection_page.short2.Short2WidgetConfiguration
import com.syrizo.merchandising.widgets.collection_page.thin1.Thin1NonPaddingLayoutConfig
import com.syrizo.merchandising.widgets.collection_page.thin1.Thin1WidgetConfiguration
import com.syrizo.merchandising.widgets.grid.GridWidgetConfiguration
import com.syrizo.merchandising.widgets.meatopia.MeatopiaWidgetConfiguration
import com.syrizo.merchandising.widgets.product.ProductWidgetConfiguration
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_DYNAMIC_SHORT1_THEME_1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_DYNAMIC_SHORT2_THEME_2
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_DYNAMIC_THEME_4_THIN1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_DYNAMIC_THIN1_THEME_3
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_GRID_TYPE
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_LARGE_1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_LARGE_1_NON_PADDED
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_LARGE_2
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_LARGE_2_NON_PADDED
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_MEATOPIA
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_PRODUCT_TYPE
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_SHORT_1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_SHORT_2
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_THIN_1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_THIN_1_NON_PADDED

import javax.inject.Inject

/**
 * Has no dependencies or fields, so the injected instance can be created freely and its methods
 * called in any order.
 */
class WidgetConfigurationFactory @Inject constructor() {
    
    /**
     * Callers must handle null; CategoriesWidgetConfiguration is never returned here and is
     * reachable only through getLayoutConfiguration.
     */
    fun getConfiguration(widgetType: Int): WidgetConfigurationImpl? {
        // Branches are tested top to bottom and the first equal constant returns, so if two
        // constants held the same value the later branch would never be reached.
        when (widgetType) {


            IDNT_WIDGET_PRODUCT_TYPE -> return ProductWidgetConfiguration()
            IDNT_WIDGET_GRID_TYPE -> return GridWidgetConfiguration()
            IDNT_WIDGET_SHORT_1 -> return Short1WidgetConfiguration()
            IDNT_WIDGET_SHORT_2 -> return Short2WidgetConfiguration()
            IDNT_WIDGET_LARGE_1 -> return Large1WidgetConfiguration()
            IDNT_WIDGET_THIN_1 -> return Thin1WidgetConfiguration()
            IDNT_WIDGET_MEATOPIA -> return MeatopiaWidgetConfiguration()

            // Themed dynamic codes reuse the plain Short2 and Short1 configurations, so in this
            // factory the theme does not change margins, background or dimensions.
            IDNT_WIDGET_DYNAMIC_SHORT2_THEME_2 -> return Short2WidgetConfiguration()
            IDNT_WIDGET_DYNAMIC_SHORT1_THEME_1 -> return Short1WidgetConfiguration()

            // Non-padded variants are separate classes, selected only by their own codes.
            IDNT_WIDGET_LARGE_2_NON_PADDED -> return Large2NonPaddingLayoutConfig()
            IDNT_WIDGET_LARGE_2 -> return Large2WidgetConfiguration()
            // Theme 3 and theme 4 thin codes both get the standard padded
            // Thin1WidgetConfiguration, not the non-padded variant.
            IDNT_WIDGET_DYNAMIC_THIN1_THEME_3 -> return Thin1WidgetConfiguration()
            IDNT_WIDGET_THIN_1_NON_PADDED -> return Thin1NonPaddingLayoutConfig()
            IDNT_WIDGET_LARGE_1_NON_PADDED -> return Large1NonPaddingLayoutConfig()
            IDNT_WIDGET_DYNAMIC_THEME_4_THIN1 -> return Thin1WidgetConfiguration()
        }
        // Reached for any integer without a branch, for example a constant added to
        // WidgetConstants but not mapped here.
        return null
    }

    /**
     * Matching is exact and case-sensitive, so "Thin1NonPadded" or " grid" returns null; this is
     * the only path to CategoriesWidgetConfiguration.
     */
    fun getLayoutConfiguration(layoutType: String): WidgetConfigurationImpl? {
        when (layoutType) {
            "categories" -> return CategoriesWidgetConfiguration()
            "product" -> return ProductWidgetConfiguration()
            "grid" -> return GridWidgetConfiguration()
            "short1" -> return Short1WidgetConfiguration()
            "short2" -> return Short2WidgetConfiguration()
            "thin1" -> return Thin1WidgetConfiguration()
            "thin1NonPadded" -> return Thin1NonPaddingLayoutConfig()
            "large1" -> return Large1WidgetConfiguration()
            "large2" -> return Large2WidgetConfiguration()
            "meatopia" -> return MeatopiaWidgetConfiguration()
            "large1NonPadded" -> return Large1NonPaddingLayoutConfig()
            "large2NonPadded" -> return Large2NonPaddingLayoutConfig()
        }
        // Null for any name not listed above.
        return null
    }

}
