/*
 * Draws a dashed outline of a rectangle that fills the modifier's bounds, stroked with the text
 * gradient by default.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.syrizo.infiniti.presentation.ui.theme.textGradient

@Composable
fun DashedDivider(
    thickness: Dp,
    brush: Brush = textGradient,
    phase: Float = 15f,
    intervals: FloatArray = floatArrayOf(10f,10f), modifier: Modifier) {
    // The canvas has no size of its own, so the caller's modifier must give it one or nothing
    // shows.
    Canvas(modifier = modifier) {
        val thicknessPx = thickness.toPx()
        // The rectangle covers the whole canvas, so a very short canvas reads as a dashed line.
        // The intervals give 10px dashes with 10px gaps, and the phase shifts where the pattern
        // starts.
        drawRoundRect(
            brush = brush, style = Stroke(
                width = thicknessPx,
                pathEffect = PathEffect.dashPathEffect(intervals = intervals, phase = phase)
            )
        )
    }
}
