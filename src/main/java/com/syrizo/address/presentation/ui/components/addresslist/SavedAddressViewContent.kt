/*
 * Holds the saved-addresses screen's title and back-icon as composable lambdas, kept as values so
 * they can be passed directly as slot content.
 */
package com.syrizo.address.presentation.ui.components.addresslist

import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrizo.address.presentation.ui.theme.title5

internal object SavedAddressViewContent {
    /**
     * The -20.dp offset shifts the title left of where its container places it.
     */
    internal val title: @Composable () -> Unit = { Text(text = "Saved addresses", modifier = Modifier.offset(-20.dp), style = title5)  }
    internal val backIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack,"Back") }
}
