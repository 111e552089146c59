/*
 * Computes the short1 card size: screen width minus two margins, divided by 1.5 visible cards,
 * with the height taken from a fixed aspect ratio.
 */
package com.syrizo.merchandising.widgets.collection_page.short1

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Short1WidgetConfiguration() :
    WidgetConfigurationImpl {
    val type: String = "short1"
    val visibleItems: Double = 1.5
    val imageAspectRatio = 2.619047619047619

    override fun calculateDimensions(): WidgetConfigurationObject {
        val screenWidth = GlobalFunctions.getScreenWidth(SyrizoApplication.getInstance())
        val widgetWidth = screenWidth - (Utils.dpToPx(leftMargin) + Utils.dpToPx(middleMargin))
        // Example: on a 1080 px screen where the two converted margins total 96 px, 984 / 1.5
        // gives a 656 px wide card, and 656 / 2.619047619047619 gives about 250.5 px of height.
        val imageWidth = widgetWidth / visibleItems
        val imageHeight = imageWidth / imageAspectRatio
        val logBuilder = StringBuilder()
        logBuilder.apply {
            append("aspect ration = ")
            append(imageAspectRatio)
            append("  height= ")
            append(imageHeight)
            append(" width= ")
            append(imageWidth)
        }
        return WidgetConfigurationObject(imageHeight, imageWidth)
    }
    val middleMargin: Int = 16
}
