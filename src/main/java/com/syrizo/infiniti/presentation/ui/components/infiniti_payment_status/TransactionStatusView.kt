/*
 * Chooses a screen by upper-casing the status text and matching it against
 * InfinitiDirectPaymentStatus values. Captured opens the benefits screen, created shows a waiting
 * screen and asks for polling, and anything else, null included, shows the failure screen.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_payment_status

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.syrizo.infiniti.domain.model.InfinitiPaymentStatusData
import com.syrizo.infiniti.presentation.ui.activity.BenefitsActivity
import com.syrizo.infiniti.utils.InfinitiDirectPaymentStatus

@Composable
fun TransactionStatusView(paymentStatusResponse: InfinitiPaymentStatusData, startingPolling : () -> Unit) {
    val mContext = LocalContext.current
    when(paymentStatusResponse.paymentStatus?.uppercase()){
        InfinitiDirectPaymentStatus.CAPTURED.toString() -> {
            LaunchedEffect(Unit) {
                goToWelcomeScreen(mContext)
            }
        }
        InfinitiDirectPaymentStatus.CREATED.toString() -> {
            AwaitingScreen(paymentStatusResponse)
            // This runs on every recomposition of this branch, not only the first.
            startingPolling()
        }
        InfinitiDirectPaymentStatus.FAILED.toString() -> {
            FailedScreen(paymentStatusResponse)
        }
        else -> FailedScreen(paymentStatusResponse)
    }
}

fun goToWelcomeScreen(mContext: Context) {
    val intent = Intent(mContext, BenefitsActivity::class.java)
    // These flags start the benefits screen in a new task and clear the existing one, so pressing
    // back cannot return here.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    mContext.startActivity(intent)
}
