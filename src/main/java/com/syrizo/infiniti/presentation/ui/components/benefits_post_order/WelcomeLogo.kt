/*
 * Shows a welcome block in white text: a fixed greeting, a logo image loaded asynchronously with
 * Coil, and an optional short description. The column stacks these top to bottom and centres each
 * horizontally.
 */
package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun WelcomeLogo(logo: String, shortDescription: String?) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Welcome to",
            color = Color.White,
            style = typography.titleSmall
        )
        // The painter is remembered across recompositions, and the fixed 160 by 72 dp image size
        // keeps the layout steady while the logo loads.
        val painter = rememberAsyncImagePainter(logo)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 20.dp,
                    end = 0.dp,
                    bottom = 10.dp
                )
                .height(72.dp)
                .width(160.dp)
        )
        Text(
            text = shortDescription.orEmpty(),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = typography.bodySmall
        )
    }
}
