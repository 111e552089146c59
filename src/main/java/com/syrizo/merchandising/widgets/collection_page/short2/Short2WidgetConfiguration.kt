/*
 * Computes the card size so that about 2.3 cards fit across the screen after the margins are
 * subtracted, with the height derived from a 7:9 width-to-height ratio.
 */
package com.syrizo.merchandising.widgets.collection_page.short2

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class Short2WidgetConfiguration : WidgetConfigurationImpl {
    val middleMargin = 16
    val visibleItems = 2.3
    val imageAspectRatio = 7.0/9.0


    override fun calculateDimensions() : WidgetConfigurationObject {
        val screenWidth = GlobalFunctions.getScreenWidth(SyrizoApplication.getInstance())
        val margin: Double = (Utils.dpToPx(leftMargin) + Utils.dpToPx(middleMargin)).toDouble()
        // For example, a 1080px screen with 120px of margins gives a width of (1080 − 120) / 2.3 ≈
        // 417.4 and a height of 417.4 / (7/9) ≈ 536.6.
        val width = (screenWidth.toDouble() - margin) / visibleItems
        val height = width / imageAspectRatio
        "aspect ration = $imageAspectRatio width= $width, height= $height\""
        return WidgetConfigurationObject(height, width)
    }
}
