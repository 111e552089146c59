/*
 * Builds two HTML-styled messages whose highlighted phrase takes the theme's primary color. If
 * reading or trimming that color fails, each falls back to a plain string resource.
 */
package com.syrizo.global.util

import android.content.Context
import com.syrizo.R

class DataUtils {

    fun getTermsText(context: Context): String {
        try {
            var color = context.resources.getString(ThemeUtils.getPrimaryColorCode(context))
            // Keeps characters 3 to 8, so #AARRGGBB loses its hash and alpha: #ff1a2b3c becomes
            // 1a2b3c, then #1a2b3c. A shorter string throws and hits the fallback.
            color = color.substring(3, 9)
            color = "#$color"
            return "By signing in you agree to our <font color=\"$color\">terms and conditions</font>"
        } catch (e: Exception) {
            e.printStackTrace()
            return context.getString(R.string.termsAndCondition)
        }
    }

    fun getHomePageText(context: Context): String {
        try {
            var color = context.resources.getString(ThemeUtils.getPrimaryColorCode(context))
            color = color.substring(3, 9)
            color = "#$color"
            return "Didn’t find what you’re looking for? \n Try from our wide range of <b> <font color=\"$color\">categories!</font></b>"
        } catch (e: Exception) {
            e.printStackTrace()
            return context.getString(R.string.LastText)
        }
    }
}
