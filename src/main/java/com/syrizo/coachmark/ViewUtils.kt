package com.syrizo.coachmark

import android.content.res.Resources
import com.syrizo.global.util.Utils
import kotlin.math.roundToInt

/**
 * Pixel and dp conversions with the system display metrics (160 dpi is 1x).
 */
object ViewUtils {
    fun pxToDp(px: Int): Int = (px / (Resources.getSystem().displayMetrics.densityDpi / 160f)).roundToInt()

    fun dpToPx(dp: Int): Int = Utils.dpToPx(dp)
}
