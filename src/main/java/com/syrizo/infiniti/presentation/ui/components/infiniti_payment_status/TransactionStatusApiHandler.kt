/*
 * Shows the payment status for one order. It asks the view model for the status once, then redraws
 * from the view model's result flow. While the request is loading it may show an empty dialog that
 * cannot be dismissed, on success it passes the data to TransactionStatusView, and on error it
 * shows a retry screen. Polling starts only through the callback given to the success view.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_payment_status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.syrizo.infiniti.domain.model.InfinitiPaymentStatusData
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.infiniti.presentation.ui.components.infiniti_error_screens.LandingPageError
import com.syrizo.network.ApiResult

@Composable
fun TransactionStatusApiHandler(orderId: String) {
    val infinitiViewModel: InfinitiViewModel = hiltViewModel()
    val paymentStatusResponse by infinitiViewModel.infinitiPaymentStatus.collectAsState()

    // Keyed on Unit, the request runs once when this composable enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit, block = {
        infinitiViewModel.loadInfinitiPaymentStatus(orderId)
    })
    when (paymentStatusResponse) {
        is ApiResult.Loading -> {
            // The dialog shows only while the view model's flag is true, and its dismiss handler
            // clears that flag, although back presses and outside taps cannot trigger it.
            if(infinitiViewModel.paymentStatusDialogState.value) {
                Dialog(onDismissRequest = { infinitiViewModel.paymentStatusDialogState.value = false },
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false
                    )
                ) {}
            }
        }

        is ApiResult.Success -> {
            val paymentStatus = (paymentStatusResponse as ApiResult.Success).data
            // Null data leaves the screen blank.
            paymentStatus?.let {
                TransactionStatusView(
                    it,
                    startingPolling = { startingPolling(orderId, infinitiViewModel) })
            }
        }

        is ApiResult.Error -> {
            // A failed request shows the error screen, whose retry asks for the status again.
            LandingPageError(OnRetryClick = {
                infinitiViewModel.loadInfinitiPaymentStatus(orderId)
            }, true)
        }

        else -> {}
    }
}

fun startingPolling(orderId: String, infinitiViewModel: InfinitiViewModel) {
    infinitiViewModel.startPolling(orderId)
}
