/*
 * Provides a PlpRemoteDataSource. On each get, a HostSelectionInterceptor and a
 * ProductDiscoveryApiService are pulled from their providers and passed to
 * DataSourceModule.INSTANCE.providePlpRemoteDataSource, whose non-null result is returned. The
 * same ProductDiscoveryApiService type is also requested by
 * DataSourceModule_ProvideRMPdpdRepositoryFactory.
 */
package com.syrizo.di;

import com.syrizo.network.interceptor.HostSelectionInterceptor;
import com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService;
import com.syrizo.productsdiscovery.data.remote.data_source.PlpRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePlpRemoteDataSourceFactory implements Factory<PlpRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  /**
   * Holds the ProductDiscoveryApiService provider, whose value becomes the module method's second
   * argument.
   */
  private final Provider<ProductDiscoveryApiService> domainHomeApiServiceProvider;

  public DataSourceModule_ProvidePlpRemoteDataSourceFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ProductDiscoveryApiService> domainHomeApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.domainHomeApiServiceProvider = domainHomeApiServiceProvider;
  }

  @Override
  public PlpRemoteDataSource get() {
    // The interceptor comes first, then the API service, matching the module method's parameter
    // order. Swapping them would not compile, because the types differ.
    return providePlpRemoteDataSource(hostSelectionInterceptorProvider.get(), domainHomeApiServiceProvider.get());
  }

  public static DataSourceModule_ProvidePlpRemoteDataSourceFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<ProductDiscoveryApiService> domainHomeApiServiceProvider) {
    return new DataSourceModule_ProvidePlpRemoteDataSourceFactory(hostSelectionInterceptorProvider, domainHomeApiServiceProvider);
  }

  public static PlpRemoteDataSource providePlpRemoteDataSource(
      HostSelectionInterceptor hostSelectionInterceptor, ProductDiscoveryApiService domainHomeApiService) {
    // A null result from the module method becomes a NullPointerException here rather than flowing
    // into consumers.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePlpRemoteDataSource(hostSelectionInterceptor, domainHomeApiService));
  }
}
