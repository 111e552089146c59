/*
 * Builds PlpRemoteDataSource objects for Dagger from three providers: the
 * ProductDiscoveryApiService, a HostSelectionInterceptor and a kotlinx CoroutineDispatcher. create
 * stores the providers, and get takes one value from each and passes them to newInstance, which
 * calls the constructor. The factory holds no data source itself, so every get produces a new one.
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
public final class PlpRemoteDataSource_Factory implements Factory<PlpRemoteDataSource> {
  private final Provider<ProductDiscoveryApiService> productDiscoveryApiServiceProvider;

  private final Provider<HostSelectionInterceptor> interceptorProvider;

  /**
   * Only the provider is held. Which dispatcher the data source receives is decided by the binding
   * that backs this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PlpRemoteDataSource_Factory(
      Provider<ProductDiscoveryApiService> productDiscoveryApiServiceProvider,
      Provider<HostSelectionInterceptor> interceptorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.productDiscoveryApiServiceProvider = productDiscoveryApiServiceProvider;
    this.interceptorProvider = interceptorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PlpRemoteDataSource get() {
    // Arguments are evaluated left to right: the API service is fetched first, then the
    // interceptor, then the dispatcher. That sequence matches the constructor's parameter list.
    return newInstance(productDiscoveryApiServiceProvider.get(), interceptorProvider.get(), ioDispatcherProvider.get());
  }

  public static PlpRemoteDataSource_Factory create(
      Provider<ProductDiscoveryApiService> productDiscoveryApiServiceProvider,
      Provider<HostSelectionInterceptor> interceptorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PlpRemoteDataSource_Factory(productDiscoveryApiServiceProvider, interceptorProvider, ioDispatcherProvider);
  }

  /**
   * Static route for callers that already have all three objects. It skips the providers entirely,
   * so no lookup happens here.
   */
  public static PlpRemoteDataSource newInstance(
      ProductDiscoveryApiService productDiscoveryApiService, HostSelectionInterceptor interceptor,
      CoroutineDispatcher ioDispatcher) {
    return new PlpRemoteDataSource(productDiscoveryApiService, interceptor, ioDispatcher);
  }
}
