/*
 * Implements the wallet repository by handing each transaction-history request straight to the
 * remote data source. The Retrofit response comes back unchanged, so callers check its success
 * flag and body themselves.
 */
package com.syrizo.wallet.transactions.data.repository

import com.syrizo.network.BaseApiResponse
import com.syrizo.wallet.transactions.data.local.WalletLocalDataSource
import com.syrizo.wallet.transactions.data.remote.WalletRemoteDataSource
import com.syrizo.wallet.transactions.data.remote.model.TransactionHistoryResponse
import com.syrizo.wallet.transactions.domain.repository.SyrizoWalletRepository
import javax.inject.Inject
import retrofit2.Response

class SyrizoWalletRepositoryImpl @Inject constructor(private val walletRemoteDataSource: WalletRemoteDataSource,
                                                      private val walletLocalDataSource: WalletLocalDataSource): BaseApiResponse(),SyrizoWalletRepository {

    override suspend fun getLWTransactionData(type: String, customerKey: String, startDate: String,endDate: String,page: Int,size: Int): Response<TransactionHistoryResponse> {

            // Arguments keep their order, and nothing checks the page, size or dates here, so any
            // value goes to the remote source as given.
            return walletRemoteDataSource.getLWTransactionData(type,customerKey,startDate,endDate,page,size)

    }
}
