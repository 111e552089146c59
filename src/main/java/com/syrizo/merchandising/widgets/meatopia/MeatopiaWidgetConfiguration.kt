/*
 * Sizes a single full-width banner: the screen width less the left and right margins, with a
 * height of 7/16 of that width.
 */
package com.syrizo.merchandising.widgets.meatopia

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class MeatopiaWidgetConfiguration : WidgetConfigurationImpl {

    val visibleItems = 1.0
    val imageAspectRatio = 7.0 / 16.0

    /**
     * Margins are converted from dp to px before subtraction. For example, a 1080 px screen with
     * 48 px margins on each side gives a 984 px width and a 430.5 px height.
     */
    override fun calculateDimensions(): WidgetConfigurationObject {
        val screenWidth = GlobalFunctions.getScreenWidth(SyrizoApplication.instance)
        val showPeekingWidth = Utils.dpToPx(leftMargin) + Utils.dpToPx(rightMargin)

        val itemWidth = (screenWidth - showPeekingWidth) / visibleItems
        val itemHeight = itemWidth * imageAspectRatio
        "aspect ration = $imageAspectRatio"
        return WidgetConfigurationObject(
            imageHeight = itemHeight,
            imageWidth = itemWidth
        )
    }
}
