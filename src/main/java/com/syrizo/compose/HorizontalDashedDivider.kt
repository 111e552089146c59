/*
 * Draws a full-width horizontal line, dashed by default, on a Canvas whose height equals the line
 * thickness.
 */
package com.syrizo.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp

/**
 * Passing null for pathEffect draws a solid line; the default alternates 20px dashes with 20px
 * gaps, starting at the left edge.
 */
@Composable
fun HorizontalDashedDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
    pathEffect: PathEffect? = PathEffect.dashPathEffect(
        intervals = floatArrayOf(20f, 20f),
        phase = 0f
    )
) {
    Canvas(
        modifier
            .fillMaxWidth()
            .height(thickness)
    ) {
        val strokeWidth = thickness.toPx()
        // The stroke is centred at half the thickness, so it exactly fills the Canvas height; e.g.
        // 1.dp at density 2 gives y = 1px with a 2px stroke.
        val start = Offset(x = 0f, y = thickness.toPx() / 2)
        val end = Offset(x = size.width, y = thickness.toPx() / 2)
        drawLine(
            color = color,
            start = start,
            end = end,
            strokeWidth = strokeWidth,
            pathEffect = pathEffect
        )
    }
}
