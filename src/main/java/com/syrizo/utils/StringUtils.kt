/*
 * Helpers for turning strings into HTML text, Compose colors and amounts. The color parser reads
 * the last eight hex digits as RRGGBBAA and falls back to `Color.fromHex` when they can't be read
 * that way.
 */
package com.syrizo.utils

import android.text.Spanned
import androidx.compose.ui.graphics.Color
import androidx.core.text.HtmlCompat
import com.syrizo.merchandising.home.presentation.giveaway.fromHex
import kotlin.text.Regex

fun String?.ifNullOrEmpty(defaultValue: () -> String): String {
    if (this == null || isEmpty()) {
        return defaultValue()
    }
    return this
}

fun String.toHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun String.toRGBAColor(): Color {
    return try {
        // A string shorter than eight characters, or one whose last eight are not hex, lands in
        // the catch block and goes to `fromHex`.
        val subRGB = this.takeLast(8)
        if (subRGB.length != 8) {
            throw Exception()
        } else {
            val num = subRGB.toLong(16)
            // RRGGBBAA -> AARRGGBB
            val rgb = num shr 8
            // Worked example: "#FF000080" gives rgb 0xFF0000 and alpha 0x80000000, so argb is
            // 0x80FF0000.
            val alpha = (num and 0xFFL) shl 24
            val argb = rgb or alpha
            Color(argb)
        }
    } catch (e: Exception) {
        Color.fromHex(this)
    }
}

fun String.getAmount(): Result<String> = runCatching {
    // "pay ₹ 250" matches "₹ 250", and `substring(1)` keeps the leading space, giving " 250". No
    // match gives "".
    Regex("₹\\s*(\\d+)\\b").find(this)?.value?.substring(1) ?: ""
}
