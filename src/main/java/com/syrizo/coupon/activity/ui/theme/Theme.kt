/*
 * Wraps the content in a MaterialTheme using the light palette, the Typography from Type.kt and
 * the shapes from Shape.kt. CouponTrayActivity applies it around its whole screen. The darkTheme
 * parameter defaults to the system setting, but nothing in the body reads it.
 */
package com.syrizo.coupon.activity.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val DarkColorPalette = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200
)

private val LightColorPalette = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200
)

// The light palette is always used, regardless of darkTheme.
@Composable
fun Liciousandroidv2Theme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
            colors = LightColorPalette,
            typography = Typography,
            shapes = shapes,
            content = content
    )
}
