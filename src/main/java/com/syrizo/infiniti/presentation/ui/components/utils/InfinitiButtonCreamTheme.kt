/*
 * Shows a full-width call-to-action button that is 60dp tall, with a gradient background, rounded
 * 12dp corners and a centred bold label. The caller supplies only the label text and a click
 * callback, and the background brush, text brush and font all come from the theme. The modifier
 * chain sets the size, then clips, then paints, then handles clicks, so the painting and touch
 * handling both use the rounded shape.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrizo.infiniti.presentation.ui.theme.gradientInfCTA
import com.syrizo.infiniti.presentation.ui.theme.latoBold900
import com.syrizo.infiniti.presentation.ui.theme.textGradient

@Composable
fun InfinitiButtonCreamTheme(
    buttonText: String,
    onButtonClick: () -> Unit
) {
    // The clip comes before background and clickable, so both the gradient and the press
    // indication are cut to the 12dp corners. The height stays fixed at 60dp whatever the label's
    // size.
    return Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(brush = gradientInfCTA)
            .clickable {
                // The callback runs on every tap anywhere inside the rounded 60dp area, not only
                // on the label.
                onButtonClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = buttonText,
            color = Color.White,
            style = TextStyle(brush = textGradient, fontSize = 16.sp, fontWeight = FontWeight.W900, fontFamily = latoBold900),
            textAlign = TextAlign.Left,
            )
    }
}
