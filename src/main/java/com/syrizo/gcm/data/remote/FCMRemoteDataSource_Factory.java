/*
 * Builds FCMRemoteDataSource by constructor injection from three providers: a
 * HostSelectionInterceptor, the FCMApiService and a CoroutineDispatcher. create stores the
 * providers, get resolves all three each time it is called, and newInstance accepts ready values
 * for callers outside the graph. No scope or qualifier is recorded in the metadata, so each
 * request gets a new data source.
 */
package com.syrizo.gcm.data.remote;

import com.syrizo.network.interceptor.HostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FCMRemoteDataSource_Factory implements Factory<FCMRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<FCMApiService> fcmApiServiceProvider;

  /**
   * Supplies the dispatcher that becomes the data source's third constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FCMRemoteDataSource_Factory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<FCMApiService> fcmApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.fcmApiServiceProvider = fcmApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FCMRemoteDataSource get() {
    // The argument order must match the constructor: interceptor, then API service, then
    // dispatcher.
    return newInstance(hostSelectionInterceptorProvider.get(), fcmApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static FCMRemoteDataSource_Factory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<FCMApiService> fcmApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FCMRemoteDataSource_Factory(hostSelectionInterceptorProvider, fcmApiServiceProvider, ioDispatcherProvider);
  }

  public static FCMRemoteDataSource newInstance(HostSelectionInterceptor hostSelectionInterceptor,
      FCMApiService fcmApiService, CoroutineDispatcher ioDispatcher) {
    return new FCMRemoteDataSource(hostSelectionInterceptor, fcmApiService, ioDispatcher);
  }
}
