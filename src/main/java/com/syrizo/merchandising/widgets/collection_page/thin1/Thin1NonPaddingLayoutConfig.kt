/*
 * Sizes the widget to the full screen width divided by one visible item, with height at 270/1440
 * of that width, passed to WidgetConfigurationObject height first, then width.
 */
package com.syrizo.merchandising.widgets.collection_page.thin1

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Thin1NonPaddingLayoutConfig() : WidgetConfigurationImpl {

    val visibleItems = 1.0
    val imageAspectRatio = 270.0 / 1440.0

    override fun calculateDimensions(): WidgetConfigurationObject {

        val screenWidth =
            GlobalFunctions.getScreenWidth(SyrizoApplication.instance) / visibleItems
        // On a 1080 px screen: width 1080 / 1.0 = 1080, height 1080 × 270 / 1440 = 202.5.
        val screenHeight = screenWidth * imageAspectRatio
        return WidgetConfigurationObject(screenHeight, screenWidth)
    }
}
