/*
 * Loads Infiniti data for the checkout bottom sheet and picks what to show from the resulting
 * ApiResult state. While loading it shows a blocking dialog with a loader. On success with product
 * details it renders BottomSheetLayout and forwards plan selections to planSelectionListener. On
 * an error, or a success without product details, it calls planSelectionListener once with an
 * empty string, so the caller still gets a callback when no sheet appears.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel

import com.syrizo.coupon.util.Loader
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.network.ApiResult

@Composable
fun BottomSheetApiHandler(
    discountMessage: String,
    ctaText: String,
    sourceInfo:String,
    selectedSubprogramId: String,
    planSelectionListener: (String) -> Unit
) {

    val viewModel: InfinitiViewModel = hiltViewModel()

    // Keyed on Unit, so the load starts once when this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadInfinitiData("checkout_bottomsheet")
    }

    val infinitiData by viewModel.infinitiData.collectAsState()
    var isLoading = remember { mutableStateOf(true) }

    when (infinitiData) {
        is ApiResult.Loading -> {
            // Only the dialog's dismiss callback clears this flag, and its properties turn off
            // back-press and outside-tap dismissal.
            if (isLoading.value) {
                Dialog(
                    onDismissRequest = { isLoading.value = false },
                    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                ) {
                    Loader()
                }
            }
        }

        is ApiResult.Success -> {
            val data = infinitiData.data
            // True only when data is non-null and its productDetails is neither null nor empty.
            if (data?.productDetails.isNullOrEmpty().not()) {
                BottomSheetLayout(
                    data = data,
                    discountMessage = discountMessage,
                    ctaText = ctaText,
                    sourceInfo = sourceInfo,
                    selectedSubprogramId = selectedSubprogramId,
                    planSelectionListener = {
                        planSelectionListener(it)
                    }
                )
            } else {
                // Keyed on the result, so the empty-string callback fires once per new result
                // instead of on each recomposition.
                LaunchedEffect(infinitiData) {
                    planSelectionListener("")
                }
            }

        }

        is ApiResult.Error -> {
            // Same once-per-result keying as the empty-success branch, so an error reports an
            // empty selection a single time.
            LaunchedEffect(infinitiData) {
                planSelectionListener("")
            }
        }

        else -> Unit
    }

}
