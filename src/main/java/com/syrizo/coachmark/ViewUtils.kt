package com.syrizo.coachmark

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Pixel and dp conversions at the screen's density, for code that has no context at hand.
 */
object ViewUtils {

    @JvmStatic
    fun pxToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
