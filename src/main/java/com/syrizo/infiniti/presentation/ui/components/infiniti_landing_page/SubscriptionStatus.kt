/*
 * Draws a small rounded label for a subscription state string, with the caller choosing the
 * background and text colors.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun SubscriptionStatus(bgColor: Color, textColor: Color, state: String?) {
    // The 4dp start padding is applied before clip and background, so it stays outside the colored
    // label as spacing.
    Row(
        modifier = Modifier
            .padding(
                start = 4.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )
            .clip(RoundedCornerShape(6.dp))
            .background(color = bgColor)
    ) {
        // A null state is shown as the text "null", because toString is called on the nullable
        // String. The 10dp side padding sits inside the background, and the explicit 12sp font
        // size overrides the size from headlineSmall.
        Text(
            text = state.toString(),
            modifier = Modifier
                .padding(
                    start = 10.dp,
                    top = 0.dp,
                    end = 10.dp,
                    bottom = 0.dp
                ),
            color = textColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            style = typography.headlineSmall
        )
    }
}
