package com.syrizo.wallet.transactions.data.remote

import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.wallet.transactions.data.remote.model.TransactionHistoryResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class WalletRemoteDataSource @Inject constructor(
    private val hostSelectionInterceptor: HostSelectionInterceptor,
    private val walletApiService: WalletApiService
) {

    suspend fun getLWTransactionData(
        type: String,
        customerKey: String,
        startDate: String,
        endDate: String,
        page: Int,
        size: Int,
    ): Response<TransactionHistoryResponse> {
        val baseUrl = "https://wallet.store.example/"
        // The host is set on the caller's thread, before the switch to IO, and kept until the
        // request is done.
        // The Response is returned unchecked, so callers must handle unsuccessful codes and a null
        // body.
        return hostSelectionInterceptor.withBaseUrl(baseUrl) {
            withContext(Dispatchers.IO) {
                walletApiService.getLWTransactionData(
                    type,
                    customerKey,
                    startDate,
                    endDate,
                    page,
                    size
                )
            }
        }
    }
}
