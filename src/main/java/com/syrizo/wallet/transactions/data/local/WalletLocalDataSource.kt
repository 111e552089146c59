/*
 * Receives the shared preferences by injection but declares no members yet.
 */
package com.syrizo.wallet.transactions.data.local

import com.syrizo.global.SharedPrefs
import javax.inject.Inject

class WalletLocalDataSource @Inject constructor(
    private val sharedPrefs: SharedPrefs
) {

}
