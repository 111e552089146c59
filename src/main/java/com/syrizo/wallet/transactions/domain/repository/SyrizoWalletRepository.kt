/*
 * Declares the suspend contract for fetching one page of wallet transaction history, returning the
 * raw Retrofit response rather than a parsed result.
 */
package com.syrizo.wallet.transactions.domain.repository

import com.syrizo.wallet.transactions.data.remote.model.TransactionHistoryResponse
import retrofit2.Response

interface SyrizoWalletRepository {

    suspend fun getLWTransactionData(type: String,
                                     customer_key: String,
                                     start_date: String,
                                     end_date: String,
                                     page: Int,
                                     size: Int): Response<TransactionHistoryResponse>

}
