/*
 * Draws a fixed 50 by 8 dp light grey pill with rounded corners, as a small decorative bar.
 */
package com.syrizo.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Notch(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before the fixed size, so its padding or alignment sits
    // outside the pill; the 12 dp radius is over half the 8 dp height, so both ends render fully
    // round.
    Box(
        modifier
            .width(50.dp)
            .height(8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFE7E7E7))
    )
}
