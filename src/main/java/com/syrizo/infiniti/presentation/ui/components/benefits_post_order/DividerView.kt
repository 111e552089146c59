/*
 * Draws a horizontal rule split by the caption "Now Enjoy", with two gradient lines of equal
 * weight on either side of the text inside a padded row. The left line runs from goldC98 to
 * goldE7A and the right from goldE7A to goldFBF, so both lines show goldE7A where they meet the
 * caption.
 */
package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.syrizo.infiniti.presentation.ui.theme.goldC98
import com.syrizo.infiniti.presentation.ui.theme.goldE7A
import com.syrizo.infiniti.presentation.ui.theme.goldFBF
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun DividerView() {
    // The 40dp padding applies on all four sides, so the row is 80dp narrower than its parent and
    // at least 80dp taller than the caption.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(40.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Divider(
            thickness = 1.dp,
            modifier = Modifier
                .background(
                    Brush.horizontalGradient(
                        listOf(goldC98, goldE7A)
                    )
                )
                .weight(1f)
        )
        Text(
            text = "Now Enjoy",
            modifier = Modifier.padding(4.dp),
            color = Color.White,
            style = typography.bodySmall
        )
        Divider(
            thickness = 1.dp,
            modifier = Modifier
                .background(
                    Brush.horizontalGradient(
                        listOf(goldE7A, goldFBF)
                    )
                )
                .weight(1f)
        )
    }
}
