/*
 * Draws one row of a benefits list: an asynchronously loaded 24dp icon followed by white headline
 * text, with a gold gradient divider beneath it. Callers pass the item's position and the list
 * length so dividers separate items but none follows the last one. The composable keeps no state
 * of its own.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.syrizo.infiniti.presentation.ui.theme.goldC98_20
import com.syrizo.infiniti.presentation.ui.theme.goldE7A_20
import com.syrizo.infiniti.presentation.ui.theme.goldFBF_20
import com.syrizo.infiniti.presentation.ui.theme.typography

/**
 * index is zero-based and size is the total item count; together they decide only whether the
 * trailing divider is drawn.
 */
@Composable
fun BenefitTextItem(
    icon: String?,
    title: String?,
    index: Int,
    size: Int
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 19dp top and bottom padding sets the row height around its content, and Top
        // alignment keeps the icon level with the first line of a title that wraps.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 19.dp, bottom = 19.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The painter is remembered for the icon value, so recomposing with an unchanged icon
            // keeps the same painter.
            val image: Painter = rememberAsyncImagePainter(icon)
            Image(
                painter = image, contentDescription = null,
                modifier = Modifier.padding(end = 16.dp).size(24.dp)
            )

            Text(
                text = title.toString(),
                color = Color.White,
                style = typography.headlineMedium,
                textAlign = TextAlign.Left
            )
        }
        // Example: with size 3, indexes 0 and 1 get a divider and index 2 does not; with size 1 no
        // divider is drawn.
        if (index < size - 1) {
            // The gradient is applied as a background behind the 1dp divider rather than as its
            // color parameter.
            Divider(
                modifier = Modifier.background(
                    Brush.horizontalGradient(
                        listOf(
                            goldC98_20, goldE7A_20, goldFBF_20
                        )

                    )
                ), thickness = 1.dp
            )
        }
    }
}
