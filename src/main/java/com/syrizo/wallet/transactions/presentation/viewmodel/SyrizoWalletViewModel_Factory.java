/*
 * Builds SyrizoWalletViewModel from a WalletApiService provider and a HostSelectionInterceptor
 * provider. Calling get() resolves both and constructs a new view model. The view model gets the
 * API service directly, without going through the repository or data source factories.
 */
package com.syrizo.wallet.transactions.presentation.viewmodel;

import com.syrizo.network.interceptor.HostSelectionInterceptor;
import com.syrizo.wallet.transactions.data.remote.WalletApiService;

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
public final class SyrizoWalletViewModel_Factory implements Factory<SyrizoWalletViewModel> {
  // The view model takes the service directly, so repository logic does not apply on this path.
  private final Provider<WalletApiService> walletApiServiceProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public SyrizoWalletViewModel_Factory(Provider<WalletApiService> walletApiServiceProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.walletApiServiceProvider = walletApiServiceProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public SyrizoWalletViewModel get() {
    // Each call reads both providers, service first and interceptor second, to match the
    // constructor.
    return newInstance(walletApiServiceProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static SyrizoWalletViewModel_Factory create(
      Provider<WalletApiService> walletApiServiceProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new SyrizoWalletViewModel_Factory(walletApiServiceProvider, hostSelectionInterceptorProvider);
  }

  public static SyrizoWalletViewModel newInstance(WalletApiService walletApiService,
      HostSelectionInterceptor hostSelectionInterceptor) {
    // This constructs the view model with no scoping, so each call returns a new one.
    return new SyrizoWalletViewModel(walletApiService, hostSelectionInterceptor);
  }
}
