/*
 * Exposes three paged transaction streams for the UI, one each for all, credit and debit, plus a
 * scroll-direction flag. Each Pager's factory builds a fresh TransactionsPagingDataSource for its
 * type and also stores it in the matching field. loadNextPage uses those fields to reach whichever
 * source currently backs a stream. cachedIn keeps loaded pages in viewModelScope, so new
 * collectors reuse them instead of reloading.
 */
package com.syrizo.wallet.transactions.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.syrizo.network.interceptor.HostSelectionInterceptor
import com.syrizo.wallet.transactions.data.remote.TransactionsPagingDataSource
import com.syrizo.wallet.transactions.data.remote.WalletApiService
import com.syrizo.wallet.transactions.data.remote.model.Transaction
import com.syrizo.wallet.transactions.utils.WalletConstants.Companion.TRANSACTION_TYPE_ALL
import com.syrizo.wallet.transactions.utils.WalletConstants.Companion.TRANSACTION_TYPE_CREDIT
import com.syrizo.wallet.transactions.utils.WalletConstants.Companion.TRANSACTION_TYPE_DEBIT

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SyrizoWalletViewModel @Inject constructor(
    walletApiService: WalletApiService,
    hostSelectionInterceptor: HostSelectionInterceptor
) : ViewModel() {

    /**
     * Compose state, so UI that reads it recomposes on change; it starts as true.
     */
    val isScrollingUp: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Ten items per page, and the next page is requested once access comes within one item of the
     * loaded end.
     */
    private val pageConfig = PagingConfig(
        pageSize = 10,
        prefetchDistance = 1,
        enablePlaceholders = true
    )

    // Paging asks for a new source after each invalidation, so every factory call builds one.
    private val newPagingDataSource = { type: String ->
        TransactionsPagingDataSource(walletApiService, type, hostSelectionInterceptor)
    }

    /**
     * Until a Pager first runs its factory, these fields hold the sources built here; afterwards
     * each factory call overwrites its field with the newest source.
     */
    private var pagingDataSourceAll: TransactionsPagingDataSource =
        newPagingDataSource(TRANSACTION_TYPE_ALL)
    private var pagingDataSourceCredit: TransactionsPagingDataSource =
        newPagingDataSource(TRANSACTION_TYPE_CREDIT)
    private var pagingDataSourceDebit: TransactionsPagingDataSource =
        newPagingDataSource(TRANSACTION_TYPE_DEBIT)

    val pagerAllTransactions: Flow<PagingData<Transaction>> = Pager(
        config = pageConfig,
        pagingSourceFactory = {
            newPagingDataSource(TRANSACTION_TYPE_ALL).also { pagingDataSourceAll = it }
        }
    ).flow.cachedIn(viewModelScope)

    val pagerCreditTransactions: Flow<PagingData<Transaction>> = Pager(
        config = pageConfig,
        pagingSourceFactory = {
            newPagingDataSource(TRANSACTION_TYPE_CREDIT).also { pagingDataSourceCredit = it }
        }
    ).flow.cachedIn(viewModelScope)

    val pagerDebitTransactions: Flow<PagingData<Transaction>> = Pager(
        config = pageConfig,
        pagingSourceFactory = {
            newPagingDataSource(TRANSACTION_TYPE_DEBIT).also { pagingDataSourceDebit = it }
        }
    ).flow.cachedIn(viewModelScope)


    /**
     * Any type other than the all or credit keys, including an unknown string, falls through to
     * the debit source. Each call launches its own coroutine and returns at once without waiting
     * for the load.
     */
    fun loadNextPage(type: String) {
        if (type == TRANSACTION_TYPE_ALL) {
            viewModelScope.launch {
                pagingDataSourceAll.loadNextPage()
            }
        } else if (type == TRANSACTION_TYPE_CREDIT) {
            viewModelScope.launch {
                pagingDataSourceCredit.loadNextPage()
            }
        } else {
            viewModelScope.launch {
                pagingDataSourceDebit.loadNextPage()
            }
        }
    }
}
