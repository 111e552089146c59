/*
 * Loads wallet transactions page by page through the wallet API, sending each request to the
 * wallet host. Pages start at 1 and hold 20 items each. A channel of capacity one paces the loads:
 * after a successful response, `load` waits to take a token from the channel before it returns.
 * Only the first page puts its own token in. Every later page waits until some other caller calls
 * `loadNextPage`.
 */
package com.syrizo.wallet.transactions.data.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.wallet.transactions.data.remote.model.Transaction
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class TransactionsPagingDataSource @Inject constructor(
    private val walletApiService: WalletApiService,
    private val type: String,
    private val hostSelectionInterceptor: HostSelectionInterceptor
) :
    PagingSource<Int, Transaction>() {

    /**
     * `send` never suspends here. When a token is already waiting, a second one is dropped, so
     * many calls still release only one load.
     */
    private val channel = Channel<Unit>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The key next to the anchor page is derived from its neighbours: prevKey 2 gives 3,
            // and with no prevKey, nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {
        try {
            // Get the current page or initialize to 1
            val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
            val page = params.key ?: 1
            if (page == 1) {
                loadNextPage()
            }
            val baseUrl = "https://wallet.store.example/"
            // Points the shared interceptor at the wallet host while the request goes out.
            val response = hostSelectionInterceptor.withBaseUrl(baseUrl) {
                walletApiService.getLWTransactionData(
                    type,
                    customerKey,
                    "",
                    "",
                    page,
                    20,
                )
            }

            return if (response.isSuccessful) {
                // This waits here, after the network call, until a token is taken.
                channel.receive()
                val responseBody = response.body()
                val transactions = responseBody?.data?.transactions
                if (transactions != null) {
                    LoadResult.Page(
                        data = transactions,
                        prevKey = if (page == 1) null else page - 1, // Previous page is the current page minus 1
                        nextKey = if (transactions.size < 20) null else page + 1,
                    )
                } else {
                    // An error is returned, without a message, when the body or its transaction
                    // list is null.
                    LoadResult.Error(Exception())
                }
            } else {
                LoadResult.Error(Exception())
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    suspend fun loadNextPage() {
        channel.send(Unit)
    }
}
