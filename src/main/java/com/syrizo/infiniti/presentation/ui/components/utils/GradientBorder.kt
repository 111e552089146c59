/*
 * Draws a rounded-rectangle outline, coloured by a diagonal linear gradient, behind any content. A
 * Box stacks a Canvas and then the content, and the Canvas is built only while visible is true, so
 * hiding the border leaves the content's layout unchanged. The stroke width and corner radius are
 * converted from Dp to pixels inside the draw scope, so the outline follows the current screen
 * density.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

@Composable
fun GradientBorder(
    gradientColors: List<Color>,
    borderWidth: Dp,
    cornerRadius: Dp,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    Box(contentAlignment = Alignment.TopStart) {
        if (visible) {
            // matchParentSize makes the canvas copy the Box's size, which the content sets, so the
            // border follows the content's bounds without changing them.
            Canvas(modifier = Modifier.matchParentSize()) {
                val strokeWidth = borderWidth.toPx()
                // The gradient runs from the top-left corner to the bottom-right corner; on a 200
                // by 100 pixel area it goes from (0, 0) to (200, 100).
                val gradientBrush = Brush.linearGradient(
                    colors = gradientColors,
                    start = Offset.Zero,
                    end = Offset(size.width, size.height)
                )
                val cornerRadiusPx = cornerRadius.toPx()
                val path = Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = 0f,
                            top = 0f,
                            right = size.width,
                            bottom = size.height,
                            radiusX = cornerRadiusPx,
                            radiusY = cornerRadiusPx
                        )
                    )
                }
                // The stroke is centred on a path that lies on the canvas edge, so half of
                // strokeWidth falls inside the content area and half falls outside it.
                drawPath(
                    path = path,
                    brush = gradientBrush,
                    style = Stroke(width = strokeWidth)
                )
            }
        }
        // The content is emitted after the canvas, so it is drawn over the border.
        content()
    }
}
