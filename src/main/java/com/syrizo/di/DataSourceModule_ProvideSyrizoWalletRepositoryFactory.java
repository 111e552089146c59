/*
 * Supplies a WalletRemoteDataSource. get pulls a HostSelectionInterceptor and a WalletApiService
 * from their providers and passes both to DataSourceModule.INSTANCE.provideSyrizoWalletRepository,
 * whose result must be non-null. Callers may use either the public constructor or create, which
 * behave the same.
 */
package com.syrizo.di;

import com.syrizo.network.interceptor.HostSelectionInterceptor;
import com.syrizo.wallet.transactions.data.remote.WalletApiService;
import com.syrizo.wallet.transactions.data.remote.WalletRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideSyrizoWalletRepositoryFactory implements Factory<WalletRemoteDataSource> {
  /**
   * The Infiniti, NPS, PLP and RM PDP remote factories request the same interceptor type. It is
   * read anew on each get call.
   */
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<WalletApiService> domainWalletApiServiceProvider;

  public DataSourceModule_ProvideSyrizoWalletRepositoryFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<WalletApiService> domainWalletApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.domainWalletApiServiceProvider = domainWalletApiServiceProvider;
  }

  @Override
  public WalletRemoteDataSource get() {
    // Each call produces one fresh module invocation. Nothing is stored in this factory between
    // calls.
    return provideSyrizoWalletRepository(hostSelectionInterceptorProvider.get(), domainWalletApiServiceProvider.get());
  }

  public static DataSourceModule_ProvideSyrizoWalletRepositoryFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<WalletApiService> domainWalletApiServiceProvider) {
    return new DataSourceModule_ProvideSyrizoWalletRepositoryFactory(hostSelectionInterceptorProvider, domainWalletApiServiceProvider);
  }

  public static WalletRemoteDataSource provideSyrizoWalletRepository(
      HostSelectionInterceptor hostSelectionInterceptor, WalletApiService domainWalletApiService) {
    // A null from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSyrizoWalletRepository(hostSelectionInterceptor, domainWalletApiService));
  }
}
