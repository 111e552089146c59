/*
 * Computes the pixel width of each card in a grid widget from the screen width, a card-size
 * string, and the carousel and title flags. calculateDimensions looks up how many cards fit across
 * and a width-to-height ratio, subtracts both side margins and the gaps between cards from the
 * screen width, splits the rest evenly, and divides by the ratio for the other dimension.
 */
package com.syrizo.merchandising.widgets.grid

import android.widget.ImageView

import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl

class GridWidgetConfiguration(
    private val cardSize: String = "SMALL",
    private val isCarousel: Boolean = false,
    private val isTitle: Boolean = false,
    private val marginInColumns: Int = 12
): WidgetConfigurationImpl {

    /**
     * Applied on both the left and right edges in calculateDimensions.
     */
    val sideMargin = rightMargin
    var scaleTypeParam = ImageView.ScaleType.FIT_XY

    /**
     * Example at 3x density, with both margins 12dp (36px), a 1080px screen, SMALL and no
     * carousel: 1080 - (72 + 3 × 36) = 900, then 900 / 4 = 225 and 225 / 0.75 = 300, so it returns
     * (300, 225).
     */
    override fun calculateDimensions(): WidgetConfigurationObject {
        val visibleItemPerWidget = getVisibleItem(cardSize, isCarousel)
        val imageAspectRatio = getImageAspectRatio(cardSize, isTitle)
        val width = GlobalFunctions.getScreenWidth(SyrizoApplication.instance)
        // Margins are given in dp and converted separately before being subtracted from the screen width
        val availableWidth = width - ((Utils.dpToPx(sideMargin) * 2) + ((visibleItemPerWidget - 1) * Utils.dpToPx(marginInColumns)))
        val itemWidth = availableWidth / visibleItemPerWidget
        return WidgetConfigurationObject(itemWidth / imageAspectRatio, itemWidth)
    }

    /**
     * Fractional carousel counts such as 4.35 make each card narrower than a whole share of the
     * width. Unknown sizes fall back to the SMALL counts.
     */
    private fun getVisibleItem(size: String, isCarousel : Boolean) : Double {
        return if(isCarousel) {
            when {
                size == GridCardSize.SMALL.cardSize -> 4.35
                size == GridCardSize.MEDIUM.cardSize -> 3.35
                size == GridCardSize.LARGE.cardSize -> 2.23
                else -> 4.35
            }
        } else {
            when {
                size == GridCardSize.SMALL.cardSize -> 4.0
                size == GridCardSize.MEDIUM.cardSize -> 3.0
                size == GridCardSize.LARGE.cardSize -> 2.0
                else -> 4.0
            }
        }
    }

    /**
     * Unknown sizes get 1.0 here rather than SMALL's ratio.
     */
    private fun getImageAspectRatio(size: String, isTitle: Boolean) : Double {
        return if (size == GridCardSize.MEDIUM.cardSize || size == GridCardSize.LARGE.cardSize) {
            16.0/12.0
        } else if (size == GridCardSize.SMALL.cardSize) {
            if (isTitle) defaultAspectRatio()
            else 12.0/16.0
        } else {
            defaultAspectRatio()
        }
    }

    private fun defaultAspectRatio() = 1.0
}
