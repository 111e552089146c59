/*
 * A Dagger Factory for AddressRemoteDataSource, which takes a HostSelectionInterceptor, an
 * AddressApiService and a CoroutineDispatcher. create and the constructor only keep the three
 * providers. get resolves them in that order and forwards them to newInstance, which calls the
 * constructor with the same order. Unlike the add-ons remote factory, this one also injects a
 * coroutine dispatcher, so the built instance uses whichever dispatcher the graph binds.
 */
package com.syrizo.address.data.remote;

import com.syrizo.network.interceptor.HostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressRemoteDataSource_Factory implements Factory<AddressRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  // The field name differs from its type, but it supplies the AddressApiService passed as the
  // second constructor argument.
  private final Provider<AddressApiService> retroFitApiInterfaceProvider;

  // The dispatcher it returns is passed through unchanged as the third constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddressRemoteDataSource_Factory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AddressApiService> retroFitApiInterfaceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.retroFitApiInterfaceProvider = retroFitApiInterfaceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddressRemoteDataSource get() {
    return newInstance(hostSelectionInterceptorProvider.get(), retroFitApiInterfaceProvider.get(), ioDispatcherProvider.get());
  }

  public static AddressRemoteDataSource_Factory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AddressApiService> retroFitApiInterfaceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddressRemoteDataSource_Factory(hostSelectionInterceptorProvider, retroFitApiInterfaceProvider, ioDispatcherProvider);
  }

  public static AddressRemoteDataSource newInstance(
      HostSelectionInterceptor hostSelectionInterceptor, AddressApiService retroFitApiInterface,
      CoroutineDispatcher ioDispatcher) {
    return new AddressRemoteDataSource(hostSelectionInterceptor, retroFitApiInterface, ioDispatcher);
  }
}
