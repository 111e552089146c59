/*
 * Sizes a full-width item: the width is the screen width divided by one visible item, and the
 * height is 0.4375 of that width.
 */
package com.syrizo.merchandising.widgets.collection_page.large1

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Large1NonPaddingLayoutConfig : WidgetConfigurationImpl {
    val visibleItems: Double = 1.0
    val imageAspectRatio: Double = 0.4375

    override fun calculateDimensions(): WidgetConfigurationObject {
        val width: Double = (GlobalFunctions.getScreenWidth(SyrizoApplication.instance) / visibleItems)
        // Example: a 1080-pixel screen gives a width of 1080.0 and a height of 472.5, passed to
        // WidgetConfigurationObject with the height first.
        val height = width * imageAspectRatio
        return WidgetConfigurationObject(height, width)
    }
}
