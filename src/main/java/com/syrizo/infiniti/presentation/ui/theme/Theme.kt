/*
 * Wraps content in a Material 3 theme built from one fixed light colour scheme and the shared
 * typography. After composition it also paints the hosting window's status bar with the scheme's
 * primary colour.
 */
package com.syrizo.infiniti.presentation.ui.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

private val LightColorScheme = lightColorScheme(
    primary = BlackTopRow,
    onPrimary = Color.White,
    secondary = Color.Black,
    onSecondary = Color.White,
    background = Color.White,
    onBackground = Color.Black,
    surface = Color.White,
    onSurface = Color.Black
)

@Composable
fun Liciousandroidv2Theme(
    content: @Composable () -> Unit
) {
    val colorScheme = LightColorScheme
    val view = LocalView.current
    // Edit mode is skipped because preview views have no Activity window; SideEffect runs after
    // each successful composition.
    if (!view.isInEditMode) {
        SideEffect {
            (view.context as Activity).window.statusBarColor = colorScheme.primary.toArgb()
        }
    }
    MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
}
