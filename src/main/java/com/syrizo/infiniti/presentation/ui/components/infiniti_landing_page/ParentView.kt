/*
 * Builds the landing screen: it triggers a one-time data load on the Hilt view model, then draws a
 * full-screen gradient box inset from the system bars. A back button is pinned top-left, with
 * LandingApiHandler rendering the content beneath it. Both children receive the same onBackClicked
 * callback.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity
import com.syrizo.infiniti.presentation.ui.theme.gradientInf

@Composable
fun ParentView(
    input: InfinitiLandingActivity.Input,
    onBackClicked: () -> Unit
) {
    // Scoped to the nearest ViewModelStoreOwner, so composables below that call hiltViewModel()
    // under the same owner share this instance and whatever it loads.
    val infinitiViewModel: InfinitiViewModel = hiltViewModel()

    // Keyed on Unit, so the load runs once when ParentView enters composition, not on each
    // recomposition, and is cancelled if ParentView leaves composition.
    LaunchedEffect(Unit) {
        infinitiViewModel.loadInfinitiData("landing")
    }

    Scaffold {
        Box(
            Modifier
                .fillMaxSize()
                .background(gradientInf)
                .statusBarsPadding()
                .navigationBarsPadding()
            ,
            contentAlignment = Alignment.TopStart
        ) {

            Row(
                modifier = Modifier.align(Alignment.TopStart).padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
               FloatingActionButtonBack(onBackClicked)
            }

            LandingApiHandler(input, onBackClicked)
        }
    }
}
