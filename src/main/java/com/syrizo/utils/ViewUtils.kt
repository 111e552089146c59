/*
 * View sizing helpers. The margin and padding setters change only the sides that are passed and
 * keep the others. The size and font helpers take their values from the context's scaling
 * functions.
 */
package com.syrizo.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp

fun View.setMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
) {
    // If the view's layout params do not carry margins, the cast gives null and no margin changes.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
}

fun View.setPadding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(
        left ?: paddingLeft,
        top ?: paddingTop,
        right ?: paddingRight,
        bottom ?: paddingBottom,
    )
}

/**
 * Width and height are both set to the same value, so the view comes out square.
 */
fun View.setSizePercentage(@FloatRange(from = 0.0, to = 1.0) percentage: Float) {
    val w = context.getSizePercentage(percentage).toInt()
    layoutParams = layoutParams.apply {
        width = w
        height = w
    }
}

fun TextView.setScaledFontSize(min: Int = 12) {
    // The `textSize` setter reads the value as scaled pixels (sp).
    textSize = context.getScaledSize(min).toFloat()
}

/**
 * Compose counterpart of `setScaledFontSize`: it reads the context from the composition and
 * returns the value as sp.
 */
@Composable
fun scaledFontSize(min: Int = 12) = LocalContext.current.getScaledSize(min).sp
