/*
 * A Dagger Factory for AddOnsRemoteDataSource, which needs a HostSelectionInterceptor and an
 * AddOnsApiService. create and the constructor only store the two providers. Each get call
 * resolves both and forwards them to newInstance, which calls the constructor in the same argument
 * order. Callers that already hold both dependencies can call newInstance directly and skip the
 * providers.
 */
package com.syrizo.addons.data.remote;

import com.syrizo.network.interceptor.HostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOnsRemoteDataSource_Factory implements Factory<AddOnsRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<AddOnsApiService> addOnsApiServiceProvider;

  public AddOnsRemoteDataSource_Factory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AddOnsApiService> addOnsApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.addOnsApiServiceProvider = addOnsApiServiceProvider;
  }

  @Override
  public AddOnsRemoteDataSource get() {
    // Providers are resolved in argument order, so the interceptor is obtained before the API
    // service on every call.
    return newInstance(hostSelectionInterceptorProvider.get(), addOnsApiServiceProvider.get());
  }

  public static AddOnsRemoteDataSource_Factory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AddOnsApiService> addOnsApiServiceProvider) {
    return new AddOnsRemoteDataSource_Factory(hostSelectionInterceptorProvider, addOnsApiServiceProvider);
  }

  public static AddOnsRemoteDataSource newInstance(HostSelectionInterceptor hostSelectionInterceptor,
      AddOnsApiService addOnsApiService) {
    return new AddOnsRemoteDataSource(hostSelectionInterceptor, addOnsApiService);
  }
}
