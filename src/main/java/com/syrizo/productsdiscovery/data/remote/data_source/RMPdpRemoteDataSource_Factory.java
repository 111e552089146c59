/*
 * Builds RMPdpRemoteDataSource objects for Dagger from three providers: the
 * ProductDiscoveryApiService, a HostSelectionInterceptor and a kotlinx CoroutineDispatcher. create
 * stores the providers, and get takes one value from each and passes them to newInstance, which
 * runs the constructor. The factory keeps no data source, so every get produces a fresh one.
 */
package com.syrizo.productsdiscovery.data.remote.data_source;

import com.syrizo.network.interceptor.HostSelectionInterceptor;
import com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RMPdpRemoteDataSource_Factory implements Factory<RMPdpRemoteDataSource> {
  private final Provider<ProductDiscoveryApiService> productDiscoveryApiServiceProvider;

  private final Provider<HostSelectionInterceptor> interceptorProvider;

  /**
   * Only the provider is stored. Which dispatcher ends up in the data source depends on the
   * binding that backs this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RMPdpRemoteDataSource_Factory(
      Provider<ProductDiscoveryApiService> productDiscoveryApiServiceProvider,
      Provider<HostSelectionInterceptor> interceptorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.productDiscoveryApiServiceProvider = productDiscoveryApiServiceProvider;
    this.interceptorProvider = interceptorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RMPdpRemoteDataSource get() {
    // The three provider calls run left to right: API service, interceptor, dispatcher. This
    // matches the parameter order newInstance and the constructor expect.
    return newInstance(productDiscoveryApiServiceProvider.get(), interceptorProvider.get(), ioDispatcherProvider.get());
  }

  public static RMPdpRemoteDataSource_Factory create(
      Provider<ProductDiscoveryApiService> productDiscoveryApiServiceProvider,
      Provider<HostSelectionInterceptor> interceptorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RMPdpRemoteDataSource_Factory(productDiscoveryApiServiceProvider, interceptorProvider, ioDispatcherProvider);
  }

  /**
   * Static route that takes ready-made objects and skips the providers. The argument order must
   * stay in step with the RMPdpRemoteDataSource constructor.
   */
  public static RMPdpRemoteDataSource newInstance(
      ProductDiscoveryApiService productDiscoveryApiService, HostSelectionInterceptor interceptor,
      CoroutineDispatcher ioDispatcher) {
    return new RMPdpRemoteDataSource(productDiscoveryApiService, interceptor, ioDispatcher);
  }
}
