/*
 * Resolves the colours and the indicator drawable for the tab layout from app resources once, when
 * the instance is built from the injected Context. It exposes them as mutable properties.
 * widgetBackground chooses between two of these colours by page kind. Values are read only at
 * construction, so a theme change needs a new instance or reassignment.
 */
package com.syrizo.productsdiscovery.configs.theme

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.syrizo.R
import javax.inject.Inject

class TabLayoutConfiguration @Inject constructor(var context: Context) {
    var getTabIndicatorDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_tab_indicator)

    var tabSelectedTextColor: Int = ContextCompat.getColor(context, R.color.silver_black)
    var tabUnSelectedTextColor: Int = ContextCompat.getColor(context, R.color.smokeyGreyDark)
    var tabBackgroundColor: Int = ContextCompat.getColor(context, R.color.tabbgcolor_lightpink)
    /**
     * Reads the same colour resource as tabBackgroundColor, so widgetBackground returns one colour
     * either way unless one of the two is reassigned.
     */
    var l1BG: Int = ContextCompat.getColor(context, R.color.tabbgcolor_lightpink)
    var tabIndicatorColor: Int = ContextCompat.getColor(context, R.color.colorPrimary_1)
    var tabIndicatorColorWhite: Int = ContextCompat.getColor(context, R.color.white)
    var transparentplain: Int = ContextCompat.getColor(context, R.color.transparentplain)

    /** The background of a collection widget: l1BG on a PLP, the tab colour elsewhere. */
    fun widgetBackground(isFromPLP: Boolean): Int = if (isFromPLP) l1BG else tabBackgroundColor
}
