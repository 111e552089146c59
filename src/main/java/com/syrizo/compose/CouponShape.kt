/*
 * Builds a coupon outline for Compose: a rounded rectangle with a semicircular notch cut into each
 * vertical edge at the same height. The private constructor takes the notch height as a function
 * of size and density. The companion factories supply it either as a fraction of the height or as
 * a Dp distance from the top. createOutline converts values to pixels, and getCouponPath traces
 * the edge clockwise from the top right.
 */
package com.syrizo.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shape allowing to draw coupon like shape, with semicircle cutouts on the left and right sides.
 * */
internal class CouponShape private constructor(
    private val cornerRadius: Dp,
    private val cutoutRadius: Dp,
    private val cutoutOffset: (size: Size, layoutDirection: LayoutDirection, density: Density) -> Float,
) : Shape {
    companion object {
        /**
         * Named like the class, so callers get constructor-style syntax. The Float is a fraction
         * of the height: 0.5 on a 100 px shape puts the notch centres at y 50.
         */
        fun CouponShape(
            cornerRadius: Dp,
            cutoutRadius: Dp,
            cutoutOffset: Float
        ): CouponShape = CouponShape(cornerRadius, cutoutRadius) { size, _, _ -> size.height * cutoutOffset }

        /**
         * Takes the notch centre as a fixed distance from the top, converted to pixels with the
         * outline's density.
         */
        fun CouponShape(
            cornerRadius: Dp,
            cutoutRadius: Dp,
            cutoutOffset: Dp
        ): CouponShape = CouponShape(cornerRadius, cutoutRadius) { _, _, density ->
            with(density) { cutoutOffset.toPx() }
        }
    }

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Converts both radii to pixels with the given density and resolves the notch offset for
        // this size before building the path.
        return Outline.Generic(
            path = getCouponPath(
                size = size,
                cornerRadiusPx = with(density) { cornerRadius.toPx() },
                cutoutRadiusPx = with(density) { cutoutRadius.toPx() },
                cutoutOffsetPx = cutoutOffset(size, layoutDirection, density)
            )
        )
    }

    private fun getCouponPath(
        size: Size,
        cornerRadiusPx: Float,
        cutoutRadiusPx: Float,
        cutoutOffsetPx: Float
    ): Path {
        val couponPath = Path()

        // Top right corner
        couponPath.moveTo(size.width - cornerRadiusPx, 0f)
        // Corners are rounded with quadratic curves whose control point is the sharp corner, which
        // only approximates a circular arc.
        couponPath.quadraticTo(size.width, 0f, size.width, cornerRadiusPx)

        // Right side
        val cutoutTop: Float = cutoutOffsetPx - cutoutRadiusPx
        // The arc that follows is centred on the right edge at the offset. Starting at its top
        // (-90°) and sweeping -180° passes through its leftmost point, so the arc bends into the
        // shape. For a 300×100 px shape with offset 50 and radius 10, it dips to x 290 between y
        // 40 and 60.
        couponPath.lineTo(size.width, cutoutTop)
        // Add the right cutout semicircle
        couponPath.arcTo(
            Rect(
                offset = Offset(x = size.width - cutoutRadiusPx, y = cutoutTop),
                size = Size(width = cutoutRadiusPx * 2, height = cutoutRadiusPx * 2)
            ),
            -90f,
            -180f,
            false
        )

        // Bottom right corner
        couponPath.lineTo(size.width, size.height - cornerRadiusPx)
        couponPath.quadraticTo(size.width, size.height, size.width - cornerRadiusPx, size.height)

        // Bottom side
        couponPath.lineTo(cornerRadiusPx, size.height)
        // Bottom left
        couponPath.quadraticTo(0f, size.height, 0f, size.height - cornerRadiusPx)

        // Left side
        couponPath.lineTo(0f, cutoutOffsetPx + cutoutRadiusPx)
        // This circle is centred on x 0 at the same height. Starting at its bottom (90°) and
        // sweeping -180° passes through x equal to the radius, again bending inward.
        couponPath.arcTo(
            Rect(
                offset = Offset(x = -cutoutRadiusPx, y = cutoutTop),
                size = Size(width = cutoutRadiusPx * 2, height = cutoutRadiusPx * 2)
            ),
            90f,
            -180f,
            false
        )

        couponPath.lineTo(0f, cornerRadiusPx)
        couponPath.quadraticTo(0f, 0f, cornerRadiusPx, 0f)

        // Closing draws the top edge back to the starting point.
        couponPath.close()
        return couponPath
    }
}
