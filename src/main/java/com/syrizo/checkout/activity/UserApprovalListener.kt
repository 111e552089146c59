/*
 * Receives the Simpl approval result and stores it in the global AppData flag: onSuccess sets it
 * to true and logs the callback values, while onError sets it to false.
 */
package com.syrizo.checkout.activity

import com.syrizo.global.AppData
import com.simpl.android.sdk.SimplUserApprovalListenerV2
import timber.log.Timber

/**
 * The amount is used only in the success log line.
 */
class UserApprovalListener(val amtfinalPaise: Double) : SimplUserApprovalListenerV2 {
    override fun onSuccess(
        status: Boolean,
        buttonText: String,
        showSimplIntroduction: Boolean
    ) {
        AppData.getInstance().isCustomerSimplApproved = true
        Timber.i("Simpl user approval status $amtfinalPaise")
        Timber.i("status $status   buttonText $buttonText  showSimplIntroduction $showSimplIntroduction")
    }

    override fun onError(throwable: Throwable) {
        AppData.getInstance().isCustomerSimplApproved = false
    }
}
