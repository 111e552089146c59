/*
 * Builds a TransactionStateViewModel from a single provider of transaction state database
 * interactors. create stores the provider, and each get fetches interactors from it and constructs
 * a new view model through newInstance, so no view model is reused between calls.
 */
package com.syrizo.checkout.viewmodel;

import com.syrizo.global.room.domain.TransactionStateDBInteractors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionStateViewModel_Factory implements Factory<TransactionStateViewModel> {
  private final Provider<TransactionStateDBInteractors> transactionStateDBInteractorsProvider;

  public TransactionStateViewModel_Factory(
      Provider<TransactionStateDBInteractors> transactionStateDBInteractorsProvider) {
    this.transactionStateDBInteractorsProvider = transactionStateDBInteractorsProvider;
  }

  @Override
  public TransactionStateViewModel get() {
    // The provider is read inside get and not in the constructor, so the interactors are resolved
    // only when a view model is actually requested.
    return newInstance(transactionStateDBInteractorsProvider.get());
  }

  public static TransactionStateViewModel_Factory create(
      Provider<TransactionStateDBInteractors> transactionStateDBInteractorsProvider) {
    return new TransactionStateViewModel_Factory(transactionStateDBInteractorsProvider);
  }

  public static TransactionStateViewModel newInstance(
      TransactionStateDBInteractors transactionStateDBInteractors) {
    return new TransactionStateViewModel(transactionStateDBInteractors);
  }
}
