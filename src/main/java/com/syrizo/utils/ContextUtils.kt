/*
 * Context helpers that read the system bar heights from the platform's internal dimen resources
 * and derive sizes from the display's width and horizontal density.
 */
@file:SuppressLint("DiscouragedApi", "InternalInsetResource")

package com.syrizo.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.FloatRange

private const val STATUS_BAR_HEIGHT = "status_bar_height"

private const val NAVIGATION_BAR_HEIGHT = "navigation_bar_height"

private const val DEF_TYPE = "dimen"

private const val DEF_PACKAGE = "android"

fun Context.getStatusBarHeight(): Int {
        // Looks the dimen up by name in the android package, then converts it to whole pixels for
        // the current density.
        val resourceId = resources.getIdentifier(STATUS_BAR_HEIGHT, DEF_TYPE, DEF_PACKAGE)
        return resources.getDimensionPixelSize(resourceId)
    }

fun Context.getNavigationBarHeight(): Int {
        val resourceId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, DEF_TYPE, DEF_PACKAGE)
        return resources.getDimensionPixelSize(resourceId)
    }

val Context.displayWidthPixels: Int
    get() {
        val dm = resources.displayMetrics
        return dm.widthPixels
    }

// Enlarges [min] on high-density screens based on the horizontal dpi.
fun Context.getScaledSize(min: Int = 12): Int {
    var add = 0
    val metric = this.resources.displayMetrics
    val xDP = metric.xdpi
    // For example, an xdpi of 400 fails the 480 check but passes the 320 one, so the default 12
    // becomes 14.
    if (xDP >= 480) {
        add = 4
    } else if (xDP >= 320) {
        add = 2
    }
    return min + add
}

fun Context.getSizePercentage(@FloatRange(from = 0.0, to = 1.0) percentage: Float): Float {
    // For example, a display 1080 pixels wide with 0.25 gives 270f.
    return this.displayWidthPixels * percentage
}
