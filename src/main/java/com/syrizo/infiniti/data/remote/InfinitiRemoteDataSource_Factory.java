/*
 * Builds InfinitiRemoteDataSource objects from three providers: a host selection interceptor, the
 * API service and a coroutine dispatcher. get() pulls one value from each provider and hands the
 * three to newInstance, which calls the constructor. The factory itself holds only the providers
 * and keeps no built data source.
 */
package com.syrizo.infiniti.data.remote;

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
public final class InfinitiRemoteDataSource_Factory implements Factory<InfinitiRemoteDataSource> {
  // Each of the three providers is asked for a value on every get() call, and the factory keeps
  // none of the values it receives.
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<InfinitiApiService> infinitiApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InfinitiRemoteDataSource_Factory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<InfinitiApiService> infinitiApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.infinitiApiServiceProvider = infinitiApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InfinitiRemoteDataSource get() {
    // Arguments are evaluated left to right, so the interceptor provider is asked first and the
    // dispatcher provider last. Every call builds a new data source.
    return newInstance(hostSelectionInterceptorProvider.get(), infinitiApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static InfinitiRemoteDataSource_Factory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<InfinitiApiService> infinitiApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InfinitiRemoteDataSource_Factory(hostSelectionInterceptorProvider, infinitiApiServiceProvider, ioDispatcherProvider);
  }

  // Builds the data source straight from ready values without using the providers. The argument
  // order must match the constructor.
  public static InfinitiRemoteDataSource newInstance(
      HostSelectionInterceptor hostSelectionInterceptor, InfinitiApiService infinitiApiService,
      CoroutineDispatcher ioDispatcher) {
    return new InfinitiRemoteDataSource(hostSelectionInterceptor, infinitiApiService, ioDispatcher);
  }
}
