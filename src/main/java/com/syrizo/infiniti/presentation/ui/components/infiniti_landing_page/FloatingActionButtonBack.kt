/*
 * Draws a small round back button: a 40 dp floating action button with a white back arrow, which
 * hands every tap straight to the caller's onBackClicked.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.syrizo.infiniti.presentation.ui.theme.black_10

@Composable
fun FloatingActionButtonBack(onBackClicked: () -> Unit) {
    // Both default and pressed elevation are zero, so the button casts no shadow, even while
    // pressed.
    FloatingActionButton(onClick = onBackClicked, modifier = Modifier
        .size(40.dp), backgroundColor = black_10, elevation = FloatingActionButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp
    )) {
        // The empty content description gives screen readers no label for this button.
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "", tint = Color.White)
    }
}
