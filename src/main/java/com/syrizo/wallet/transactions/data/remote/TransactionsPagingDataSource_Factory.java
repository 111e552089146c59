/*
 * Builds TransactionsPagingDataSource from three providers: the API service, a String type and a
 * HostSelectionInterceptor. Each get() reads all three providers and builds a fresh data source.
 * The type string is therefore resolved per instance, and every data source gets whatever the
 * provider returns at that moment.
 */
package com.syrizo.wallet.transactions.data.remote;

import com.syrizo.network.interceptor.HostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionsPagingDataSource_Factory implements Factory<TransactionsPagingDataSource> {
  private final Provider<WalletApiService> walletApiServiceProvider;

  // The bare String provider fills the type parameter, and its value goes to the constructor
  // as-is.
  private final Provider<String> typeProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public TransactionsPagingDataSource_Factory(Provider<WalletApiService> walletApiServiceProvider,
      Provider<String> typeProvider, Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.walletApiServiceProvider = walletApiServiceProvider;
    this.typeProvider = typeProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public TransactionsPagingDataSource get() {
    // The order of the arguments is service, type, interceptor, matching the constructor. The
    // remote data source factory takes the interceptor first instead.
    return newInstance(walletApiServiceProvider.get(), typeProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static TransactionsPagingDataSource_Factory create(
      Provider<WalletApiService> walletApiServiceProvider, Provider<String> typeProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new TransactionsPagingDataSource_Factory(walletApiServiceProvider, typeProvider, hostSelectionInterceptorProvider);
  }

  // This skips the providers entirely, for callers that already hold the three values.
  public static TransactionsPagingDataSource newInstance(WalletApiService walletApiService,
      String type, HostSelectionInterceptor hostSelectionInterceptor) {
    return new TransactionsPagingDataSource(walletApiService, type, hostSelectionInterceptor);
  }
}
