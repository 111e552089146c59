/*
 * Builds an NPSRemoteDataSource for Dagger. On each call, get fetches a HostSelectionInterceptor
 * and an NPSApiService from the two stored providers.
 * DataSourceModule.INSTANCE.provideNpsRemoteDataSource then combines them, and the result is
 * null-checked. No instance is kept between calls.
 */
package com.syrizo.di;

import com.syrizo.network.interceptor.HostSelectionInterceptor;
import com.syrizo.nps.data.remote.NPSApiService;
import com.syrizo.nps.data.remote.NPSRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideNpsRemoteDataSourceFactory implements Factory<NPSRemoteDataSource> {
  /**
   * Both provider fields are fixed at construction and read only inside get, so using a different
   * provider means creating a new factory.
   */
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<NPSApiService> npsApiServiceProvider;

  public DataSourceModule_ProvideNpsRemoteDataSourceFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<NPSApiService> npsApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.npsApiServiceProvider = npsApiServiceProvider;
  }

  @Override
  public NPSRemoteDataSource get() {
    // Each call resolves both dependencies again and delegates, so this method itself returns a
    // fresh module result every time.
    return provideNpsRemoteDataSource(hostSelectionInterceptorProvider.get(), npsApiServiceProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and adds no caching or validation.
   */
  public static DataSourceModule_ProvideNpsRemoteDataSourceFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<NPSApiService> npsApiServiceProvider) {
    return new DataSourceModule_ProvideNpsRemoteDataSourceFactory(hostSelectionInterceptorProvider, npsApiServiceProvider);
  }

  public static NPSRemoteDataSource provideNpsRemoteDataSource(
      HostSelectionInterceptor hostSelectionInterceptor, NPSApiService npsApiService) {
    // Throws NullPointerException when the module method yields null, instead of returning it.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideNpsRemoteDataSource(hostSelectionInterceptor, npsApiService));
  }
}
