/*
 * Sizes each padded large2 card: the screen width minus the left and right margins in pixels, over
 * one visible item, with height equal to that width divided by 0.9.
 */
package com.syrizo.merchandising.widgets.collection_page.large2

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Large2WidgetConfiguration : WidgetConfigurationImpl {

    val visibleItems = 1.0
    val imageAspectRatio = 0.9

    override fun calculateDimensions(): WidgetConfigurationObject {
        val width = GlobalFunctions.getScreenWidth(SyrizoApplication.instance) -
                (Utils.dpToPx(leftMargin) + Utils.dpToPx(rightMargin))
        val itemWidth = width/visibleItems
        // Dividing makes cards taller than wide: a 1000 px width gives a height of about 1111 px.
        val height = itemWidth / imageAspectRatio
        StringBuilder().append("aspect ration = ").append(imageAspectRatio)
            .append(" width= ").append(itemWidth).append(", height= ").append(height)

        return WidgetConfigurationObject(height, itemWidth)
    }
}
