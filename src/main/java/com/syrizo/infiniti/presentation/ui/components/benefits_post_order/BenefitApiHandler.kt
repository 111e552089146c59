/*
 * Fetches the landing benefits data through the Hilt-provided InfinitiViewModel and draws one
 * screen per result state: a loader dialog while loading, BenefitsView on success, or
 * BenefitPageError on failure. The load starts once, and each result comes back through the
 * collected infinitiData state, which recomposes the screen.
 */
package com.syrizo.infiniti.presentation.ui.components.benefits_post_order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel

import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.components.infiniti_error_screens.BenefitPageError
import com.syrizo.infiniti.presentation.ui.components.utils.InfinitiLoader
import com.syrizo.network.ApiResult

@Composable
fun BenefitApiHandler() {
    val viewModel: InfinitiViewModel = hiltViewModel()
    val result by viewModel.infinitiData.collectAsState()

    // Keyed on Unit, this effect runs once per composition, so recompositions from new results
    // don't start another load.
    LaunchedEffect(Unit) {
        viewModel.loadInfinitiData("landing")
    }
    // A Success with null data draws nothing, and so does any state other than the three handled
    // ones.
    result.let { apiResult ->
        when (apiResult) {
            is ApiResult.Loading -> {
                // The dialog shows only while this flag is true, and its onDismissRequest clears
                // it. Back press and outside clicks are turned off.
                if(viewModel.landingPageDialogState.value){
                    // Loading state - show a loading dialog
                    Dialog(
                        onDismissRequest = {
                            viewModel.landingPageDialogState.value = false
                        },
                        properties = DialogProperties(
                            dismissOnBackPress = false,
                            dismissOnClickOutside = false
                        ),
                        content = {
                            // Replace with your loading screen composable
                            InfinitiLoader()
                        }
                    )
                }
            }
            is ApiResult.Success -> {
                // Extract data from the successful result
                apiResult.data?.let { benefitsPrivileges: InfinitiData ->
                    BenefitsView(benefitsPrivileges)
                }
            }
            is ApiResult.Error -> {
                BenefitPageError()
            }
            else -> {

            }
        }
    }
}
