/*
 * Reads the customer key and payment-status polling settings from SharedPrefs and writes the
 * subscription status back. Each getter reads prefs again on every access, so stored changes show
 * up without a new instance.
 */
package com.syrizo.infiniti.data.local

import com.syrizo.global.SharedPrefs

import javax.inject.Inject

class InfinitiLocalDataSource @Inject constructor(
    private val sharedPrefs: SharedPrefs
) {
    val customerKey get() = sharedPrefs.getPrefs("customerKey","")?:""

    fun setInfinitiStatus(value: String) {
        sharedPrefs.setPrefsData("infiniti_status" to value)
    }

    /**
     * The polling interval and maximum poll count are read with 5 and 12 passed as their defaults.
     */
    val pollingInterval get() = sharedPrefs.getPrefs("payment_status_polling_interval",5)
    val pollingMaxCount get() = sharedPrefs.getPrefs("payment_status_polling_max_count",
        12)

}
