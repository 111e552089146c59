/*
 * Opens the fragment for the current destination through the activity, and returns without doing
 * anything when no destination is set.
 */
package com.syrizo.navigation

import androidx.compose.runtime.State
import com.syrizo.navigation.model.Destination

suspend fun initBottomNavSelect(currentDestination: State<Destination?>, activity: NavigationActivity) {
    val destination = currentDestination.value ?: return
    activity.selectFragment(destination)
}
