/*
 * Builds WalletRemoteDataSource from a HostSelectionInterceptor provider and a WalletApiService
 * provider. Each get() resolves both providers and constructs a new data source, so sharing
 * depends on how the providers themselves are scoped.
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
public final class WalletRemoteDataSource_Factory implements Factory<WalletRemoteDataSource> {
  // The interceptor comes first here, while the paging and view-model factories list the API
  // service first.
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<WalletApiService> walletApiServiceProvider;

  public WalletRemoteDataSource_Factory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<WalletApiService> walletApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.walletApiServiceProvider = walletApiServiceProvider;
  }

  @Override
  public WalletRemoteDataSource get() {
    // Both providers are read in this order on every call.
    return newInstance(hostSelectionInterceptorProvider.get(), walletApiServiceProvider.get());
  }

  public static WalletRemoteDataSource_Factory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<WalletApiService> walletApiServiceProvider) {
    return new WalletRemoteDataSource_Factory(hostSelectionInterceptorProvider, walletApiServiceProvider);
  }

  public static WalletRemoteDataSource newInstance(
      HostSelectionInterceptor hostSelectionInterceptor, WalletApiService walletApiService) {
    // The arguments go straight through in constructor order: interceptor, then service.
    return new WalletRemoteDataSource(hostSelectionInterceptor, walletApiService);
  }
}
