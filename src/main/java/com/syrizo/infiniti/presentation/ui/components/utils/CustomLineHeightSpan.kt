/*
 * Scales each line's height by a multiplier by moving the font descent and leaving the ascent
 * unchanged.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import android.graphics.Paint
import android.text.style.LineHeightSpan

class CustomLineHeightSpan(private val multiplier: Float) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt?
    ) {
        fm?.let {
            val originalHeight = it.descent - it.ascent
            // With ascent -20, descent 5 and multiplier 1.2, the height 25 becomes 30, so the
            // descent becomes 10. toInt drops any fraction.
            it.descent = (originalHeight * multiplier + it.ascent).toInt()
        }
    }
}
