package com.syrizo.infiniti.presentation.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.syrizo.infiniti.presentation.ui.components.infiniti_payment_status.TransactionStatusApiHandler
import com.syrizo.infiniti.presentation.ui.theme.Liciousandroidv2Theme
import com.syrizo.infiniti.presentation.ui.theme.gradientInf
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the membership payment status of the order in the "orderId" extra, polling while it is
 * pending; a captured payment goes on to BenefitsActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class InfinitiPaymentStatusActivity : Hilt_InfinitiPaymentStatusActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderId = intent.getStringExtra("orderId").orEmpty()
        setContent {
            Liciousandroidv2Theme {
                Box(modifier = Modifier.fillMaxSize().background(gradientInf)) {
                    TransactionStatusApiHandler(orderId)
                }
            }
        }
    }
}
