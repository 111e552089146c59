/*
 * Hosts the transaction history screen in an activity whose Compose content sends the back-button
 * callback to the activity's own back handling.
 */
package com.syrizo.wallet.transactions.presentation.activity

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.syrizo.wallet.transactions.presentation.activity.ui.screens.TransactionTabScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's argument form needs the generated base class, and injection finishes inside
 * super.onCreate, which is why that call comes before setContent.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WalletTransactionHistoryActivity : Hilt_WalletTransactionHistoryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GetScaffold(
                onBackClicked = {
                onBackPressed()
            })
        }
    }

    @Composable
    fun GetScaffold(onBackClicked: () -> Unit){
        TransactionTabScreen(onBackClicked)
        }
    }
