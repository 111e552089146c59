/*
 * Sizes the thin1 card so that one item spans the screen width minus the left and right margins.
 * The height is then that width divided by the aspect ratio.
 */
package com.syrizo.merchandising.widgets.collection_page.thin1

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Thin1WidgetConfiguration : WidgetConfigurationImpl {

    val visibleItems = 1.0
    val imageAspectRatio = 5.333333333333333

    override fun calculateDimensions(): WidgetConfigurationObject {
        val screenWidth = GlobalFunctions.getScreenWidth(SyrizoApplication.instance)
        val shelfMarginInPx = Utils.dpToPx(leftMargin) + Utils.dpToPx(rightMargin)
        val width = (screenWidth - shelfMarginInPx) / visibleItems
        // For example, a 1080 px screen with 96 px of margins gives a width of 984. Dividing 984
        // by 5.333… gives a height of 184.5.
        val height = width / imageAspectRatio
        "aspect ration =  $imageAspectRatio width= $width, height= $height\""
        return WidgetConfigurationObject(height, width)
    }
}
