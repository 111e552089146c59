/*
 * Lays out a horizontal rule with a text label in the middle, with the lines and the text both
 * painted with the same gradient brush. The two dividers have equal weight, so they split the
 * width the label leaves over. The label therefore stays centred whatever its length, and a longer
 * label just shortens both lines.
 */
package com.syrizo.infiniti.presentation.ui.components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.infiniti.presentation.ui.theme.latoMedium500
import com.syrizo.infiniti.presentation.ui.theme.textGradient

@Composable
fun DividerViewWithText(text: String) {
    // The weighted dividers absorb all spare width, so SpaceBetween has nothing left to
    // distribute.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The gradient background sits under the divider's own colour. weight(1f) gives this line
        // half of the width left after the label.
        Divider(
            modifier = Modifier
                .background(brush = textGradient)
                .weight(1f),
            thickness = 1.dp
        )
        // The 6dp padding keeps a gap between the label and both lines. The style's gradient brush
        // is set alongside the plain white colour.
        Text(
            text = text,
            modifier = Modifier
                .padding(6.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            fontFamily = latoMedium500,
            textAlign = TextAlign.Center,
            style = TextStyle(
                brush = textGradient
            ),
        )
        // Mirrors the left divider, so equal weights keep the label centred.
        Divider(
            modifier = Modifier
                .background(brush = textGradient)
                .weight(1f),
            thickness = 1.dp
        )
    }
}
