/*
 * Shows a logo above a short line of gold-gradient text, both centred in one column. Coil loads
 * the image asynchronously from the logo string. The caller sets the logo's height and width in
 * dp, which default to 72 by 160.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.syrizo.infiniti.presentation.ui.theme.goldC98
import com.syrizo.infiniti.presentation.ui.theme.goldE7A
import com.syrizo.infiniti.presentation.ui.theme.goldFBF
import com.syrizo.infiniti.presentation.ui.theme.latoRegular400

@Composable
fun InfinitiLogoWithText(logo: String, shortDescription: String?, height: Int = 72, width: Int = 160) {
    // These three gold theme colours, in this order, are the stops of the linear gradient that
    // paints the text below.
    val colorList = listOf(goldC98, goldE7A, goldFBF)
    // The column centres both children horizontally, so a wide logo and a short line of text share
    // one centre axis.
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The null content description marks the logo as decorative, so screen readers skip it.
        Image(painter = rememberAsyncImagePainter(logo),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .height(height.dp)
                .width(width.dp)
        )
        // A null shortDescription becomes an empty string, so the logo still shows with no text
        // under it.
        Text(text = shortDescription.orEmpty(), color = Color.White, textAlign = TextAlign.Center, style = TextStyle(
            brush = Brush.linearGradient(colorList), fontSize = 12.sp, fontFamily = latoRegular400)
        )
    }
}
