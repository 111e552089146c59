/*
 * Renders a fixed empty-state message, with a bold dark title above a grey subtitle, centred
 * horizontally in a full-width column. It takes no parameters, so the wording and colours come
 * only from the string literals and the imported theme values.
 */
package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.black700
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.gray500
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.typography

/**
 * Preview works here because the composable needs no arguments.
 */
@Preview(showBackground = true)
@Composable
fun NoTransactionData() {
    // Padding is ordered start, top, end, bottom: 12dp at the sides, 24dp above and none below.
    Column(
        modifier = Modifier
            .padding(12.dp, 24.dp, 12.dp, 0.dp)
            .fillMaxWidth(1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(
            text = "No Transaction History",
            style = typography.body1,
            fontWeight = FontWeight.Bold,
            color = black700
        )
        Text(
            modifier = Modifier
                .padding(0.dp, 18.dp, 0.dp, 0.dp),
            text = "You have not made any Transactions Yet",
            style = typography.h5,
            color = gray500
        )
        // The spacer has no size of its own, so its 40dp top padding adds empty height below the
        // subtitle.
        Spacer(modifier = Modifier.padding(0.dp, 40.dp, 0.dp, 0.dp))
    }
}
