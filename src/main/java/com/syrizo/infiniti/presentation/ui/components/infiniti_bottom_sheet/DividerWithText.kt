/*
 * Draws a full-width row with a discount message centred between two thin gold lines. The message
 * arrives as HTML and is turned into plain text by Html.fromHtml. It is then styled with the
 * shared text gradient and a medium-weight Lato font. The two dividers share whatever width the
 * text leaves, so the message stays centred however long it is.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet

import android.text.Html

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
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

import com.syrizo.infiniti.presentation.ui.theme.GoldE2A
import com.syrizo.infiniti.presentation.ui.theme.GoldF7E
import com.syrizo.infiniti.presentation.ui.theme.latoMedium500
import com.syrizo.infiniti.presentation.ui.theme.textGradient

@Composable
fun DividerWithText(discountMessage: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Both dividers have weight 1f, so they split the leftover width equally. For example, a
        // 360dp row minus 12dp of row padding and an 80dp text leaves 268dp, or 134dp per side.
        Divider(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(GoldE2A, GoldE2A)
                    )
                )
                .weight(1f),
            thickness = 1.dp,
        )
        Text(
            modifier = Modifier.padding(4.dp),
            text = Html.fromHtml(discountMessage).toString(),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = TextStyle(
                brush = textGradient,
                fontSize = 12.sp,
                fontFamily = latoMedium500
            )
        )
        Divider(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(GoldF7E, GoldF7E)
                    )
                )
                .weight(1f),
            thickness = 1.dp
        )
    }
}
