/*
 * Produces the AddOnsRemoteDataSource for the injection graph. It hands a HostSelectionInterceptor
 * and an AddOnsApiService to DataSourceModule.INSTANCE.provideAddOnRepository. get pulls both from
 * their providers on each call. create builds the factory, and the static provideAddOnRepository
 * lets callers skip the providers. The class caches nothing itself; the scope metadata records
 * that the binding is Singleton-scoped.
 */
package com.syrizo.di;

import com.syrizo.addons.data.remote.AddOnsApiService;
import com.syrizo.addons.data.remote.AddOnsRemoteDataSource;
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
public final class DataSourceModule_ProvideAddOnRepositoryFactory implements Factory<AddOnsRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<AddOnsApiService> domainHomeApiServiceProvider;

  public DataSourceModule_ProvideAddOnRepositoryFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AddOnsApiService> domainHomeApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.domainHomeApiServiceProvider = domainHomeApiServiceProvider;
  }

  @Override
  public AddOnsRemoteDataSource get() {
    // Both providers are asked on every get, interceptor first, and each result goes straight to
    // the module method.
    return provideAddOnRepository(hostSelectionInterceptorProvider.get(), domainHomeApiServiceProvider.get());
  }

  public static DataSourceModule_ProvideAddOnRepositoryFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AddOnsApiService> domainHomeApiServiceProvider) {
    // Wraps the providers without calling them, so no dependency is resolved until get.
    return new DataSourceModule_ProvideAddOnRepositoryFactory(hostSelectionInterceptorProvider, domainHomeApiServiceProvider);
  }

  public static AddOnsRemoteDataSource provideAddOnRepository(
      HostSelectionInterceptor hostSelectionInterceptor, AddOnsApiService domainHomeApiService) {
    // checkNotNullFromProvides throws when the module method returns null, so a null data source
    // is never injected.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAddOnRepository(hostSelectionInterceptor, domainHomeApiService));
  }
}
