/*
 * Draws an indeterminate circular progress spinner in heartyRed, inside a full-width box padded by
 * 16dp.
 */
package com.syrizo.wallet.transactions.presentation.activity.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrizo.wallet.transactions.presentation.activity.ui.theme.heartyRed

@Composable
fun Loader() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner's own align(Center) overrides the box's TopStart alignment, so it sits
        // centred; the box takes its height from the spinner plus 12dp padding.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.Center),
            color = heartyRed
        )

    }

}
