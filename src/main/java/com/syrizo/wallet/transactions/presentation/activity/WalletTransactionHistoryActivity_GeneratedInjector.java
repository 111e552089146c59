/*
 * Declares how the activity component injects WalletTransactionHistoryActivity, making its
 * bindings available only within that activity scope.
 */
package com.syrizo.wallet.transactions.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalletTransactionHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletTransactionHistoryActivity_GeneratedInjector {
  void injectWalletTransactionHistoryActivity(WalletTransactionHistoryActivity activity);
}
