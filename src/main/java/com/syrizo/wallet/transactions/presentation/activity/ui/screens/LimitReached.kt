/*
 * Draws a centered, bold "Transaction History Limit Reached" heading with fixed spacing above and
 * below it. It takes no parameters, so the preview annotation can render it as it stands.
 */
package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.syrizo.wallet.transactions.presentation.activity.ui.theme.black700
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.typography

@Composable
@Preview(showBackground = true)
fun LimitReached() {
    // Padding comes before fillMaxWidth, so the column fills the width left after 12dp on each
    // side and centers the heading within that width.
    Column(
        modifier = Modifier
            .padding(
                start = 12.dp,
                end = 12.dp,
                top = 30.dp,
                bottom = 30.dp
            )
            .fillMaxWidth(fraction = 1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "Transaction History Limit Reached", color = black700, fontWeight = FontWeight.Bold,
            style = typography.h5
        )
        // The Spacer has no size of its own. Its only extent is the 30dp top padding, which adds
        // 30dp of blank space below the heading.
        Spacer(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 30.dp,
                    bottom = 0.dp
                )
        )
    }
}
