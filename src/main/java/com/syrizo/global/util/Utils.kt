/*
 * Small helpers for screen-density conversion and placeholder substitution.
 */
package com.syrizo.global.util

import android.content.res.Resources
import kotlin.math.roundToInt

class Utils {

    companion object {

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // Uses system display metrics, so 480 dpi gives 3.0 and 10 dp becomes 30 px.
            val density = Resources.getSystem().displayMetrics.densityDpi / 160f
            return (dp * density).roundToInt()
        }

        fun extractString(inputString: String, value: Int): String {
            return inputString.replace("xxx", value.toString())
        }
    }
}
