/*
 * Produces the AddressRemoteDataSource for the injection graph. It passes a
 * HostSelectionInterceptor and an AddressApiService to
 * DataSourceModule.INSTANCE.provideAddressRepository. get resolves both providers on each call and
 * keeps no result. create builds the factory, and the static provideAddressRepository lets callers
 * that already hold both objects skip the providers. The scope metadata records a Singleton scope,
 * but this class itself does no caching.
 */
package com.syrizo.di;

import com.syrizo.address.data.remote.AddressApiService;
import com.syrizo.address.data.remote.AddressRemoteDataSource;
import com.syrizo.network.interceptor.HostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceModule_ProvideAddressRepositoryFactory implements Factory<AddressRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<AddressApiService> domainAddressApiServiceProvider;

  public DataSourceModule_ProvideAddressRepositoryFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AddressApiService> domainAddressApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.domainAddressApiServiceProvider = domainAddressApiServiceProvider;
  }

  @Override
  public AddressRemoteDataSource get() {
    // The interceptor provider is asked before the API service provider on every call, following
    // Java's left-to-right argument order.
    return provideAddressRepository(hostSelectionInterceptorProvider.get(), domainAddressApiServiceProvider.get());
  }

  public static DataSourceModule_ProvideAddressRepositoryFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AddressApiService> domainAddressApiServiceProvider) {
    // Stores the providers only; nothing is resolved until get runs.
    return new DataSourceModule_ProvideAddressRepositoryFactory(hostSelectionInterceptorProvider, domainAddressApiServiceProvider);
  }

  public static AddressRemoteDataSource provideAddressRepository(
      HostSelectionInterceptor hostSelectionInterceptor,
      AddressApiService domainAddressApiService) {
    // checkNotNullFromProvides throws if the module method returns null, so injection fails at
    // this point instead of later in a caller.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAddressRepository(hostSelectionInterceptor, domainAddressApiService));
  }
}
