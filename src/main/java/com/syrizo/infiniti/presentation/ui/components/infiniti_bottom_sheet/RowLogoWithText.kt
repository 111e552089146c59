/*
 * Draws a full-width row with a remote logo image at the left and an optional short description at
 * the right, the text tinted with the theme's gradient.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.syrizo.infiniti.presentation.ui.theme.gradientColors
import com.syrizo.infiniti.presentation.ui.theme.latoMedium500

@Composable
fun RowLogoWithText(logo: String,shortDescription: String?) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Coil loads the logo string as the image source in the background, and the painter is
        // kept across recompositions.
        val painter = rememberAsyncImagePainter(logo)

        Image(
            painter = painter,
            contentDescription = null,
            modifier =  Modifier
                .padding(0.dp)
                .height(34.dp)
                .width(86.dp)
        )

        Text(
            shortDescription.orEmpty(), style = TextStyle(
                brush = Brush.linearGradient(gradientColors),
                fontSize = 12.sp,
                fontFamily = latoMedium500
            ),
            color = Color.White,
            textAlign = TextAlign.Left
        )
    }
}
