/*
 * Creates an RMPdpRemoteDataSource. get resolves a HostSelectionInterceptor and a
 * ProductDiscoveryApiService, DataSourceModule.INSTANCE.provideRMPdpdRepository combines them, and
 * its non-null result is returned. It shares the ProductDiscoveryApiService dependency type with
 * the PLP remote data source factory, so both draw on the same unqualified binding.
 */
package com.syrizo.di;

import com.syrizo.network.interceptor.HostSelectionInterceptor;
import com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService;
import com.syrizo.productsdiscovery.data.remote.data_source.RMPdpRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty QualifierMetadata means neither dependency carries a qualifier annotation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideRMPdpdRepositoryFactory implements Factory<RMPdpRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<ProductDiscoveryApiService> productDiscoveryApiServiceProvider;

  public DataSourceModule_ProvideRMPdpdRepositoryFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ProductDiscoveryApiService> productDiscoveryApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.productDiscoveryApiServiceProvider = productDiscoveryApiServiceProvider;
  }

  @Override
  public RMPdpRemoteDataSource get() {
    // The interceptor is resolved before the API service because Java evaluates arguments left to
    // right. Nothing is cached between calls.
    return provideRMPdpdRepository(hostSelectionInterceptorProvider.get(), productDiscoveryApiServiceProvider.get());
  }

  public static DataSourceModule_ProvideRMPdpdRepositoryFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ProductDiscoveryApiService> productDiscoveryApiServiceProvider) {
    return new DataSourceModule_ProvideRMPdpdRepositoryFactory(hostSelectionInterceptorProvider, productDiscoveryApiServiceProvider);
  }

  public static RMPdpRemoteDataSource provideRMPdpdRepository(
      HostSelectionInterceptor hostSelectionInterceptor,
      ProductDiscoveryApiService productDiscoveryApiService) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRMPdpdRepository(hostSelectionInterceptor, productDiscoveryApiService));
  }
}
