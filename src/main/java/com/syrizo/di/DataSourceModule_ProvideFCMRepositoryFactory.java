/*
 * Produces the FCMRemoteDataSource for the injection graph by passing a HostSelectionInterceptor
 * and an FCMApiService to DataSourceModule.INSTANCE.provideFCMRepository. get resolves both
 * providers on every call and keeps nothing. create builds the factory, and the static method
 * serves callers holding both objects. The scope metadata records the Singleton scope for this
 * binding.
 */
package com.syrizo.di;

import com.syrizo.gcm.data.remote.FCMApiService;
import com.syrizo.gcm.data.remote.FCMRemoteDataSource;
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
public final class DataSourceModule_ProvideFCMRepositoryFactory implements Factory<FCMRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<FCMApiService> domainfcmApiServiceProvider;

  public DataSourceModule_ProvideFCMRepositoryFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<FCMApiService> domainfcmApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.domainfcmApiServiceProvider = domainfcmApiServiceProvider;
  }

  @Override
  public FCMRemoteDataSource get() {
    // Both providers are asked on each call, interceptor first, and their results go straight to
    // the module method.
    return provideFCMRepository(hostSelectionInterceptorProvider.get(), domainfcmApiServiceProvider.get());
  }

  public static DataSourceModule_ProvideFCMRepositoryFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<FCMApiService> domainfcmApiServiceProvider) {
    // Keeps the providers without calling them, so no dependency is resolved until get.
    return new DataSourceModule_ProvideFCMRepositoryFactory(hostSelectionInterceptorProvider, domainfcmApiServiceProvider);
  }

  public static FCMRemoteDataSource provideFCMRepository(
      HostSelectionInterceptor hostSelectionInterceptor, FCMApiService domainfcmApiService) {
    // Rejects a null from the module method with an exception instead of injecting it.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideFCMRepository(hostSelectionInterceptor, domainfcmApiService));
  }
}
