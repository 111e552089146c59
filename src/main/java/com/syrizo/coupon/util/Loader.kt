/*
 * Compose loading spinner: a fixed 100 dp box centres a column that holds one thin red circular
 * progress indicator.
 */
package com.syrizo.coupon.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Takes no parameters and keeps no state, so every call draws the same indicator.
 */
@Composable
fun Loader(){
    // The transparent background hides the 12 dp rounded shape, so the box only sets the size and
    // centring. The indicator is padded 6 dp from the start edge and drawn with a 1 dp stroke.
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color.Transparent, RoundedCornerShape(12.dp)
        ),
        contentAlignment = Alignment.Center, // Center the content inside the Box

    ) {
        // Add Column to arrange the items
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Progress Indicator
            CircularProgressIndicator(
                modifier = Modifier.padding(start=6.dp),
                color = Color.Red,
                strokeWidth = 1.dp
                )
        }
    }
}
