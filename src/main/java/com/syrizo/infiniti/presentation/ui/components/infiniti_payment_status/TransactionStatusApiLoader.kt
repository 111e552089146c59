/*
 * Wraps the shared ApiLoader composable under a payment-status name and adds nothing else.
 */
package com.syrizo.infiniti.presentation.ui.components.infiniti_payment_status

import androidx.compose.runtime.Composable

import com.syrizo.infiniti.presentation.ui.components.utils.ApiLoader

@Composable
fun TransactionStatusApiLoader() {
    ApiLoader()
}
