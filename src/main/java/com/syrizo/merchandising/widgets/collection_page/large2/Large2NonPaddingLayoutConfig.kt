/*
 * Sizes each non-padded large2 card to the full screen width, with height equal to width times the
 * ratio, so cards come out slightly taller than wide.
 */
package com.syrizo.merchandising.widgets.collection_page.large2

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Large2NonPaddingLayoutConfig : WidgetConfigurationImpl {
    val visibleItems = 1.0
    val imageAspectRatio = 1.1111111111111112

    override fun calculateDimensions(): WidgetConfigurationObject {
        val width = GlobalFunctions.getScreenWidth(SyrizoApplication.instance) / visibleItems
        // For a 1080 px wide screen this gives a width of 1080 and a height of 1200.
        val height = width * imageAspectRatio
        StringBuilder().append("aspect ration = ").append(imageAspectRatio).append("  height=").append(height).append(" width=").append(width)
        return WidgetConfigurationObject(height, width)
    }
}
