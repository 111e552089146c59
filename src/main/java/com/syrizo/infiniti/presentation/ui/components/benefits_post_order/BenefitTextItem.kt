/*
 * Draws one benefit as a full-width card with rounded corners and a gradient background. The card
 * shows an icon loaded asynchronously from the icon value, followed by the title in white text.
 */
package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.syrizo.infiniti.presentation.ui.theme.benefitViewGradient
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun BenefitTextItem(icon: String?,title: String?){
    Row {
        // The clip comes before the background so the gradient follows the 16dp corners, and the
        // padding comes after it so the gradient also fills the padded area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(16.dp)
                )
                .background(brush = benefitViewGradient)
                .padding(16.dp)
        ) {
            // The painter is remembered across recompositions and loads the icon asynchronously,
            // so the image can be blank until loading finishes.
            val painter = rememberAsyncImagePainter(icon)
            // A null content description makes accessibility services skip the icon.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                    .height(24.dp)
                    .width(24.dp)
            )
            // A null title is shown as the text "null", because toString on a null reference
            // returns that string.
            Text(
                text = title.toString(),
                color = Color.White,
                textAlign = TextAlign.Left,
                style = typography.displayLarge,
            )
        }
    }
}
