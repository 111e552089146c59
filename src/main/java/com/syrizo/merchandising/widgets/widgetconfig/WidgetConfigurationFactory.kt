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

import javax.inject.Inject

class WidgetConfigurationFactory @Inject constructor() {
    
    /**
     * Maps a numeric widget type to a new configuration instance on every call; codes not listed,
     * such as 10 to 12, return null.
     */
    fun getConfiguration(widgetType: Int): WidgetConfigurationImpl? {
        when (widgetType) {


            1 -> return ProductWidgetConfiguration()
            2 -> return GridWidgetConfiguration()
            3 -> return Short1WidgetConfiguration()
            4 -> return Short2WidgetConfiguration()
            5 -> return Large1WidgetConfiguration()
            6 -> return Thin1WidgetConfiguration()
            7 -> return MeatopiaWidgetConfiguration()

            // Codes 8 and 9 reuse the same configurations as 3 and 4; branch order does not matter
            // because every constant is distinct.
            9 -> return Short2WidgetConfiguration()
            8 -> return Short1WidgetConfiguration()

            15 -> return Large2NonPaddingLayoutConfig()
            14 -> return Large2WidgetConfiguration()
            // Codes 6, 13 and 18 all resolve to Thin1WidgetConfiguration.
            13 -> return Thin1WidgetConfiguration()
            17 -> return Thin1NonPaddingLayoutConfig()
            16 -> return Large1NonPaddingLayoutConfig()
            18 -> return Thin1WidgetConfiguration()
        }
        return null
    }

    /**
     * Exact, case-sensitive match; "categories" has no numeric code above, so it is reachable only
     * here. Unknown or differently cased names return null.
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
        return null
    }

}
