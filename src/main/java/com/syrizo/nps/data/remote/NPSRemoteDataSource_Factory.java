/*
 * Supplies NPSRemoteDataSource objects to Dagger from three providers: a HostSelectionInterceptor,
 * the NPSApiService, and a CoroutineDispatcher for IO work. The factory holds only the providers.
 * get() resolves all three at call time and hands them to newInstance, so any change in what a
 * provider returns shows up in the next data source built.
 */
package com.syrizo.nps.data.remote;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NPSRemoteDataSource_Factory implements Factory<NPSRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<NPSApiService> npsApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NPSRemoteDataSource_Factory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<NPSApiService> npsApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.npsApiServiceProvider = npsApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NPSRemoteDataSource get() {
    // The providers are asked in the order interceptor, service, dispatcher, which matches the
    // constructor's parameter order. If any provider fails, the build stops before the data source
    // exists.
    return newInstance(hostSelectionInterceptorProvider.get(), npsApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static NPSRemoteDataSource_Factory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<NPSApiService> npsApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NPSRemoteDataSource_Factory(hostSelectionInterceptorProvider, npsApiServiceProvider, ioDispatcherProvider);
  }

  public static NPSRemoteDataSource newInstance(HostSelectionInterceptor hostSelectionInterceptor,
      NPSApiService npsApiService, CoroutineDispatcher ioDispatcher) {
    return new NPSRemoteDataSource(hostSelectionInterceptor, npsApiService, ioDispatcher);
  }
}
