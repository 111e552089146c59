/*
 * Renders the landing screen from the view model's data state: while loading it may show a
 * transparent dialog, on success it shows the landing page if product details exist, and on an
 * error or an empty product list it shows an error screen whose retry reloads "landing" data.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_landing_page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity
import com.syrizo.infiniti.presentation.ui.components.infiniti_error_screens.LandingPageError
import com.syrizo.network.ApiResult

@Composable
fun LandingApiHandler(input: InfinitiLandingActivity.Input, onBackClicked: () -> Unit) {

    val viewModel: InfinitiViewModel = hiltViewModel()

    // Collecting as state recomposes this function each time the flow emits a new result.
    val infinitiData by viewModel.infinitiData.collectAsState()

    when (infinitiData) {
        is ApiResult.Loading -> {
            // The dialog shows only while this flag is true and ignores back presses and outside
            // taps, so it blocks input until the result leaves Loading.
            if (viewModel.landingPageDialogState.value) {
                Dialog(
                    onDismissRequest = { viewModel.landingPageDialogState.value = false },
                    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
                ) {
                    Box(modifier = Modifier.background(Color.Transparent))
                }
            }
        }

        is ApiResult.Success -> {
            infinitiData.data?.let { data ->
                val infinitiData = data as InfinitiData
                // A null or empty product list counts as a failure; the error screen gets false
                // here but true for an API error.
                if (!infinitiData.productDetails.isNullOrEmpty())
                    LandingPageView(infinitiData, input) { onBackClicked() }
                else
                    LandingPageError(OnRetryClick = {
                        viewModel.loadInfinitiData("landing")
                    }, false)

            }
        }

        is ApiResult.Error -> {
            LandingPageError(OnRetryClick = {
                viewModel.loadInfinitiData("landing")
            }, true)
        }

        else -> {}
    }

}
