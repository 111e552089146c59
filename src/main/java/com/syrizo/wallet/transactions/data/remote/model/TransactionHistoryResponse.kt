/*
 * Gson envelope of one history page. The transactions sit under data.transactions, and either
 * level stays null when its key is absent from the body.
 */
package com.syrizo.wallet.transactions.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the wallet transaction history.
 */
data class TransactionHistoryResponse(
    @SerializedName("data") val data: TransactionHistoryData? = null
)

data class TransactionHistoryData(
    @SerializedName("transactions") val transactions: List<Transaction>? = null
)
