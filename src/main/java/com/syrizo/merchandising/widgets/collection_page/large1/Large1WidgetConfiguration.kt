/*
 * Gives every large tile the full screen width minus the left and right margins, one item per row,
 * with the height set by a 16:7 aspect ratio.
 */
package com.syrizo.merchandising.widgets.collection_page.large1

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Large1WidgetConfiguration : WidgetConfigurationImpl {
    val visibleItems = 1.0
    val imageAspectRatio = 16.0 / 7.0

    override fun calculateDimensions(): WidgetConfigurationObject {
        val screenWidth =
            GlobalFunctions.getScreenWidth(SyrizoApplication.getInstance()).toDouble()
        val totalMargin: Double = (Utils.dpToPx(leftMargin) + Utils.dpToPx(rightMargin)).toDouble()
        // For example, a 1080 px screen with 96 px of total margin gives a width of 984 px and a
        // height of 984 / (16/7) = 430.5 px.
        val itemWidth = (screenWidth - totalMargin) / visibleItems
        val itemHeight = itemWidth / imageAspectRatio
        val aspectRatio =
            "aspect ration = " + imageAspectRatio + " width= " + itemWidth + ", height= " + itemHeight + "\""
        return WidgetConfigurationObject(itemHeight, itemWidth)
    }
}
