/*
 * Works out the card size for a horizontal product row so that about one and a half cards fit
 * across the screen. The card height follows from the width by a fixed aspect ratio, and both are
 * returned in a WidgetConfigurationObject.
 */
package com.syrizo.merchandising.widgets.product

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class ProductWidgetConfiguration : WidgetConfigurationImpl {
    val visibleItems = 1.54
    val imageAspectRatio = 1.46
    val middleMargin = 11

    override fun calculateDimensions(): WidgetConfigurationObject {
        val screenWidth = GlobalFunctions.getScreenWidth(SyrizoApplication.instance)
        // visibleItems.toInt() is 1, so only one middle gap is added to leftMargin.
        val startEndMargin = (Utils.dpToPx(leftMargin) + Utils.dpToPx(middleMargin) * visibleItems.toInt())

        val widthWithSquareImage = (screenWidth - startEndMargin) / visibleItems - Utils.dpToPx(9)
        // Height is width times 1.46, so a card 200 px wide is 292 px tall.
        val heightWithImageAspectRatio = widthWithSquareImage * imageAspectRatio

        return WidgetConfigurationObject(
            heightWithImageAspectRatio,
            widthWithSquareImage
        )
    }
}
