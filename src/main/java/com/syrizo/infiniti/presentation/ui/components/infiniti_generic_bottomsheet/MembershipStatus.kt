/*
 * Lays out one full-width centered row: a gray, heavy caption from message, then state in red
 * inside a thin rounded red outline like a badge. Both texts use title12, and the full width keeps
 * the pair horizontally centered.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_generic_bottomsheet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syrizo.infiniti.presentation.ui.theme.gray464
import com.syrizo.infiniti.presentation.ui.theme.redD11
import com.syrizo.infiniti.presentation.ui.theme.title12
import com.syrizo.infiniti.presentation.ui.theme.typography

@Composable
fun MembershipStatus(message: String?, state: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // toString on a nullable String shows a null message as the literal text "null"; the
        // explicit W900 weight overrides title12's weight.
        Text(
            text = message.toString(),
            modifier = Modifier.padding(end = 4.dp),
            color = gray464,
            fontWeight = FontWeight.W900,
            textAlign = TextAlign.Center,
            style = typography.title12
        )

        // Border comes before padding, so the 5.dp by 2.dp spacing sits inside the 1.dp outline,
        // away from its 6.dp corners.
        Row(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = redD11,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 5.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = state.toString(),
                color = redD11,
                textAlign = TextAlign.Center,
                style = typography.title12
            )
        }
    }
}
