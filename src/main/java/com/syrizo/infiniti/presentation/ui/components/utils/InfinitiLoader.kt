/*
 * Shows a centred white spinner with a "Loading" caption inside a transparent full-screen box, so
 * the content beneath stays visible. The Preview annotation lets it render in the IDE inside a
 * system UI frame.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrizo.infiniti.presentation.ui.theme.typography

/**
 * Takes no parameters, so size, colour and caption are fixed; the white spinner and caption need a
 * dark backdrop behind the transparent box.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun InfinitiLoader() {
    // Full-screen loader
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        // Circular progress indicator with a label below it
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No progress value is passed, so the indicator spins indefinitely at 40 dp with a 3
            // dp stroke.
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = Color.White,
                strokeWidth = 3.dp
            )
            Text(
                text = "Loading",
                modifier = Modifier.padding(top = 16.dp),
                color = Color.White,
                style = typography.displayMedium
            )
        }
    }
}
