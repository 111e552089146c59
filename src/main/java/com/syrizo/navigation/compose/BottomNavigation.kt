/*
 * Renders a bottom bar of four destinations, with an optional empty slot, and reports taps through
 * a callback. The item list is built once per set of destinations. Each real item gets an
 * equal-weight clickable cell, and the selected one is found by equality with currentDestination.
 * The bar never changes selection itself, so the caller must update currentDestination in response
 * to onDestinationChange.
 */
package com.syrizo.navigation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.syrizo.navigation.model.Destination

@Composable
public fun BottomNavigation(
    modifier: Modifier = Modifier,
    firstDestination: Destination,
    secondDestination: Destination,
    thirdDestination: Destination,
    fourthDestination: Destination,
    currentDestination: Destination?,
    placeholderDestination: Destination.Placeholder? = null,
    onDestinationChange: (Destination) -> Unit = {},
) {
    // Rebuilt only when one of these keys changes; currentDestination and the callback are not
    // keys, so a selection change reuses the list.
    val destinations = remember(
        firstDestination,
        secondDestination,
        thirdDestination,
        fourthDestination,
        placeholderDestination
    ) {
        mutableListOf<Destination>().apply {
            add(firstDestination)
            add(secondDestination)
            // With a placeholder the order is first, second, placeholder, third, fourth, which
            // puts the gap in the middle of five slots; without one the bar has four.
            if (placeholderDestination != null) {
                add(placeholderDestination)
            }
            add(thirdDestination)
            add(fourthDestination)
        }
    }
    NavigationBar(
        modifier = modifier,
        containerColor = Color.White,
    ) {
        for (item in destinations) {

            if (item is Destination.Placeholder) {
                // Placeholder only reserves an empty slot in the bar
                Box(modifier = Modifier.weight(1f))
            } else {
                // Combined with indication = null below, taps on the cell show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // Badged items get 7 dp top padding instead of 14 dp, while the bottom stays 14
                // dp. Selection uses equals, so any destination equal to currentDestination is
                // shown as selected.
                NavigationDestination(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onDestinationChange(item) })
                        .padding(
                            top = if (item.badge == null) 14.dp else 7.dp,
                            bottom = 14.dp,
                        ),
                    item,
                    currentDestination == item,
                    item.badge,
                )
            }
        }
    }
}
