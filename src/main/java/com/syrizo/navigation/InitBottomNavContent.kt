/*
 * Draws the bottom navigation bar inside a MaterialTheme. The Infiniti bar data comes from the
 * activity's Infiniti view model, and the current destination and placeholder flag come from state
 * the caller supplies. The slot between Categories and Profile depends on an experiment check: it
 * is either an Infiniti destination or the plain Search destination. Each click goes back to the
 * activity, either as a stored destination or as an immediate fragment switch.
 */
package com.syrizo.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.syrizo.infiniti.data.remote.model.InfinitiBottomNavData
import com.syrizo.merchandising.home.utils.isLoggedIn
import com.syrizo.navigation.compose.BottomNavigation
import com.syrizo.navigation.model.Destination
import com.syrizo.navigation.model.Infiniti
import com.syrizo.onboarding.util.BottomNavBarConstant
import kotlinx.coroutines.launch

@Composable
fun initBottomNavContent(
    activity: NavigationActivity,
    currentDestination: State<Destination?>,
    showPlaceholder: State<Boolean?>,
) {
    MaterialTheme {
        // Falls back to default bottom nav data while the response carries none
        val infinitiData by activity.infinitiViewModel.infinitiResponse.collectAsState().run {
            // remember keeps a single derivedStateOf across recompositions, so infinitiData
            // changes only when the collected response's data changes.
            remember { derivedStateOf { value.data ?: InfinitiBottomNavData() } }
        }

        BottomNavigation(
            Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(68.dp),
            Destination.Syrizo,
            Destination.Categories,
            if (activity.experimentUseCase.searchInfinitiNewPosition()) {
                // The Infiniti slot is built from the current login status and the resolved bar
                // data.
                Infiniti.from(isLoggedIn(), infinitiData)
            } else {
                Destination.Search
            },
            Destination.Profile,
            currentDestination.value,
            if (showPlaceholder.value == true) Destination.Placeholder(BottomNavBarConstant.bottomAppBarTitle) else null,
        ) { destination ->
            if (destination is Infiniti) activity.infinitiClickEvent(currentDestination.value, infinitiData)
            // The Infiniti click event on the line above fires before this branch, so it reports
            // the destination that was current before the click. Remembered destinations only
            // update the home view model's stored destination here.
            if (destination.remember) {
                activity.homeViewModel.currentDestination.value = destination
            } else {
                // Non-remembered destinations open straight away in a coroutine tied to the
                // activity's lifecycle, and the stored destination is left unchanged.
                activity.lifecycleScope.launch { activity.selectFragment(destination) }
            }
        }
    }
}
