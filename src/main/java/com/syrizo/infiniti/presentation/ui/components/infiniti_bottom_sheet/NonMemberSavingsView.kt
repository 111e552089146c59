/*
 * Draws a savings banner: the saving message and its sub-text stacked and centered between two
 * full-width dashed dividers painted with textGradient. The message's style depends on
 * gradientText. It uses either a gradient brush or a solid gold colour, with the same size and
 * font in both cases. The sub-text always uses greyC0C with typography.displaySmall.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrizo.infiniti.presentation.ui.components.utils.DashedDivider
import com.syrizo.infiniti.presentation.ui.theme.goldBA3
import com.syrizo.infiniti.presentation.ui.theme.gradientColors
import com.syrizo.infiniti.presentation.ui.theme.greyC0C
import com.syrizo.infiniti.presentation.ui.theme.latoSemiBold700
import com.syrizo.infiniti.presentation.ui.theme.textGradient
import com.syrizo.infiniti.presentation.ui.theme.typography

/**
 * gradientText defaults to true, and NonRenewalView passes false to get the solid colour.
 */
@Composable
fun NonMemberSavingsView(
    savingMessage: String?,
    savingsSubText: String?,
    gradientText: Boolean = true,
) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Gradient Dashed Divider
        DashedDivider(
            brush = textGradient,
            thickness = 0.3.dp,
            intervals = floatArrayOf(25.0f, 25.0f),
            modifier = Modifier.fillMaxWidth()
        )

        // Savings message, centered
        Text(
            text = savingMessage.toString(),
            style =if (gradientText) {
                // In the gradient branch the brush paints the glyphs with a linear gradient across
                // gradientColors, so no solid colour is set.
                TextStyle(
                    brush = Brush.linearGradient(colors = gradientColors),
                    fontSize = 14.sp,
                    fontFamily = latoSemiBold700
                )
            }  else {
                // The solid branch keeps the same 14sp size and font as the gradient branch, so
                // only the colouring differs between the two.
                TextStyle(
                    color = goldBA3,
                    fontSize = 14.sp,
                    fontFamily = latoSemiBold700,
                )
            },
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center
        )
        // The sub-text has no top padding so it sits directly under the message, which carries the
        // 8dp gap itself.
        Text(
            text = savingsSubText.toString(),
            modifier = Modifier.padding(top = 0.dp, start = 4.dp, bottom = 2.dp),
            color = greyC0C,
            style = typography.displaySmall
        )
        // The 8dp top padding on the closing divider mirrors the gap the message leaves below the
        // opening divider.
        DashedDivider(
            brush = textGradient,
            thickness = 0.3.dp,
            intervals = floatArrayOf(25.0f, 25.0f),
            modifier = Modifier.fillMaxWidth().padding( top = 8.dp)
        )
    }
}
