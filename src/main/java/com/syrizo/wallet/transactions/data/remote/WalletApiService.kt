/*
 * Retrofit API for wallet transaction history. The path constants combine into a URL that is
 * resolved against the client's base URL.
 */
package com.syrizo.wallet.transactions.data.remote

import com.syrizo.wallet.transactions.data.remote.model.TransactionHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletApiService {

    /**
     * Retrofit leaves out query parameters that are null. `page` and `size` choose the slice of
     * history to return.
     */
    @GET(WALLET_TRANSACTION_URL)
    suspend fun getLWTransactionData(
        @Path("type") type: String?,
        @Query("customer_key") customerKey: String?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?,
    ): Response<TransactionHistoryResponse>

    companion object {

        const val API = "api/"
        const val V1 = "v1/"
        // Gives "api/v1/wallet/transaction/{type}", and `{type}` is filled from the path
        // parameter.
        const val WALLET_TRANSACTION_URL = API + V1 + "wallet/transaction/{type}"
    }
}
