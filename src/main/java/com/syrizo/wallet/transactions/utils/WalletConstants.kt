/*
 * Holds the transaction type keys that the ViewModel compares by string equality, together with
 * fixed English display strings and the rupee sign prefixes shown before credit and debit amounts.
 */
package com.syrizo.wallet.transactions.utils

class WalletConstants {
    companion object {
        const val TRANSACTION_TYPE_ALL = "all"
        const val TRANSACTION_TYPE_CREDIT = "credit"
        const val TRANSACTION_TYPE_DEBIT = "debit"
        const val LIMIT_REACHED_TEXT = "Transaction History Limit Reached"
        const val VIEW_MORE = "View More"
        const val CALL_US_TEXT = "Have any issue? Call us"
        const val NO_TRANSACTION_HISTORY = "No Transaction History"
        const val NO_TRANSACTIONS_SUBTEXT = "You have not made any Transactions Yet"
        const val TRANSACTION_ID = "Transaction id"
        const val EXPIRY = "Expiry"
        const val PLUS_RUPEE_SYMBOL = "+ ₹"
        const val MINUS_RUPEE_SYMBOL = "- ₹"
    }
}
