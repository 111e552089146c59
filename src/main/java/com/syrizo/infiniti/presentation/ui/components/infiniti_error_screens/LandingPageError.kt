/*
 * Shows a full-screen error state: an info icon and an "Error Loading" heading, centered, then one
 * line chosen by isRetry. When isRetry is true that line is gradient-painted and tapping it calls
 * OnRetryClick; otherwise a white "Try Again Later" appears with no action.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_error_screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrizo.R
import com.syrizo.infiniti.presentation.ui.theme.latoSemiBold700
import com.syrizo.infiniti.presentation.ui.theme.textGradientColors
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun LandingPageError(OnRetryClick :()->Unit,isRetry :Boolean){
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tint Color.Unspecified keeps the vector's own colors, and the null contentDescription
        // marks the icon as decorative for accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_info_white),
            contentDescription = null,
            modifier = Modifier.size(52.dp),
            tint = Color.Unspecified
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = "Error Loading",
            color = Color.White,
            style = typography.displayMedium
        )
        // Only the true branch wires OnRetryClick, so callers passing false give the user no way
        // to retry from this screen.
        if (isRetry) {
            // linearGradient with no offsets runs from the text's top-left to its bottom-right, so
            // textGradientColors sweep diagonally across the label.
            val scrollGradientBrush = Brush.linearGradient(
                colors = textGradientColors
            )
            // Only this label is clickable, and since padding precedes clickable, the 4.dp top gap
            // is not part of the touch area.
            Text(
                text = "Tap to Retry",
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clickable(onClick = {OnRetryClick.invoke()}),
                style = TextStyle(brush = scrollGradientBrush, fontSize = 16.sp, fontWeight = FontWeight.W700, fontFamily = latoSemiBold700),
            )
        } else {
            Text(
                text = "Try Again Later",
                color = Color.White,
                style = typography.displayMedium
            )
        }
    }
}
