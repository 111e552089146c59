/*
 * Configures the category grid as four square columns. Tile width is derived from screen width
 * minus both side margins and the gaps between columns. The adapter reads these dimensions and the
 * image scale type on each bind.
 */
package com.syrizo.merchandising.widgets.categories

import android.widget.ImageView
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class CategoriesWidgetConfiguration : WidgetConfigurationImpl {

    var spanCount = 4

    /**
     * Defaults to FIT_XY, which stretches images to fill the square tile.
     */
    var scaleTypeParam: ImageView.ScaleType = ImageView.ScaleType.FIT_XY
        set(value) {
            field = value
        }

    val sideMargin = 16
    val marginInColumns=10


    /**
     * If dpToPx scales by 3, a 1080px screen gives 1080 − 96 − 90 = 894, and 894 / 4 = 223
     * (integer). The height equals the width.
     */
    override fun calculateDimensions(): WidgetConfigurationObject {
        val totalWidth = GlobalFunctions.getScreenWidth(SyrizoApplication.instance) -
                (Utils.dpToPx(sideMargin) * 2) -
                (Utils.dpToPx(marginInColumns) * (spanCount - 1))
        var itemWidth = totalWidth / spanCount
        var itemHeight =  itemWidth

        return WidgetConfigurationObject(
            imageWidth = itemWidth.toDouble(),
            imageHeight = itemHeight.toDouble()
        )
    }
    fun verifySpanCount(dataSize: Int) {

    }
}
