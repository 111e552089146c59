/*
 * Shows either the destination's selected or its unselected drawable, depending on isSelected.
 * Color.Unspecified applies no tint, so the drawable keeps its own colors. The null content
 * description gives the icon no spoken label of its own.
 */
package com.syrizo.navigation.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.syrizo.navigation.model.Destination

@Composable
fun NavigationDestinationIcon(
    modifier: Modifier = Modifier,
    destination: Destination,
    isSelected: Boolean
) {
    if (isSelected) {
        Icon(
            modifier = modifier,
            painter = painterResource(destination.selectedIcon),
            contentDescription = null,
            tint = Color.Unspecified
        )
    } else {
        Icon(
            modifier = modifier,
            painter = painterResource(destination.unselectedIcon),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
