/*
 * Shows two centred lines of text in a full-width column padded by 24dp: a heading in title4 style
 * and silverBlack, then a hint in grey1.
 */
package com.syrizo.address.presentation.ui.components.addresslist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrizo.address.presentation.ui.theme.grey1
import com.syrizo.address.presentation.ui.theme.silverBlack
import com.syrizo.address.presentation.ui.theme.title4

/**
 * The saved-address page with no address yet; the add button stays below it.
 */
@Composable
fun EmptyAddressView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts are fixed strings, so this view shows the same content wherever it is used.
        Text(text = "No saved addresses", style = title4, color = silverBlack)
        Text(text = "Add an address to get your order delivered", color = grey1)
    }
}
