/*
 * Shows a small spinning indicator in the theme's red, centred in whatever area it is placed in.
 * The transparent, full-size box lets the content underneath stay visible while loading.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrizo.infiniti.presentation.ui.theme.redD11

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun ApiLoader() {
    // The box is transparent and takes all available space, so callers get a centred overlay
    // without sizing it themselves.
    Box(
        contentAlignment = Alignment.Center, // Center the loader
        modifier = Modifier
            .fillMaxSize() // Fill the entire screen
            .background(Color.Transparent)
    ) {
        // The column wraps its single child, so its top-start arrangement has no visible effect.
        // The box's centre alignment decides where the spinner sits.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No progress value is passed, so the indicator spins until it leaves composition.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp), strokeWidth = 1.dp, color = redD11
            )
        }
    }
}
