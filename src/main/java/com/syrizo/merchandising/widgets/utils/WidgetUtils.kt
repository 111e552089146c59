package com.syrizo.merchandising.widgets.utils

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.widget.TextView

import java.util.regex.Pattern

object WidgetUtils {
    /**
     * Only "#" followed by 6 or 8 hex digits passes. Null input, a missing "#", or a 3-digit
     * shorthand returns false.
     */
    fun isValidHexCode(str: String?): Boolean {

        // Regex to check valid hexadecimal color code.
        val regex = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$"

        // Compile the ReGex
        val p = Pattern.compile(regex)

        // If the string is null
        // return false
        str ?: return false

        // Find match between given string
        // and regular expression
        // using Pattern.matcher()
        val m = p.matcher(str)

        // Return if the string
        // matched the ReGex
        return m.matches()


    }

    /**
     * Moves the trailing two alpha digits to the front, e.g. "#11223380" becomes "#80112233".
     * Expects "#" followed by 8 digits.
     */
    fun convertRgbaToArgb(hexWithOpacity: String): String {
        val opacity = hexWithOpacity.substring(hexWithOpacity.length - 2, hexWithOpacity.length)
        val hex = hexWithOpacity.substring(1, hexWithOpacity.length - 2)
        return "#$opacity$hex"
    }

    fun getDynamicCardBackgroundColor(bgColor: String): String? {

        return if (isValidHexCode(bgColor)) {
            // A 7-character code has no alpha and is returned as is. The only other valid length
            // is 9, which is reordered to ARGB.
            if (bgColor.length != 7)
                convertRgbaToArgb(bgColor)
            else
                bgColor
        } else null
    }


    /**
     * Uses the system display density and truncates toward zero, e.g. 3 at density 2.75 gives 8.
     */
    val Int.dp: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    val Float.dp: Float
        get() = this * Resources.getSystem().displayMetrics.density

    /** The same conversions, for callers that pass the value in: WidgetUtils.getDp(16). */
    @JvmName("dpOf") fun getDp(value: Int): Int = value.dp

    @JvmName("dpOf") fun getDp(value: Float): Float = value.dp

    fun TextView.setHtmlContent(text: String) {
        this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }
}
