/*
 * Produces the HomeGiveawayRemoteDS for the injection graph from a single
 * HostSelectionInterceptor, passing it to
 * DataSourceModule.INSTANCE.provideGiveawayRemoteDataSource. Unlike the other remote data source
 * factories here, it takes no API service provider, so the module method receives only the
 * interceptor. get resolves the provider on each call and keeps nothing, create builds the
 * factory, and the static method serves direct calls.
 */
package com.syrizo.di;

import com.syrizo.merchandising.home.data.remote.data_source.HomeGiveawayRemoteDS;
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
public final class DataSourceModule_ProvideGiveawayRemoteDataSourceFactory implements Factory<HomeGiveawayRemoteDS> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public DataSourceModule_ProvideGiveawayRemoteDataSourceFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public HomeGiveawayRemoteDS get() {
    // Asks the provider on every call; the scope metadata records the Singleton scope, but no
    // instance is cached here.
    return provideGiveawayRemoteDataSource(hostSelectionInterceptorProvider.get());
  }

  public static DataSourceModule_ProvideGiveawayRemoteDataSourceFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new DataSourceModule_ProvideGiveawayRemoteDataSourceFactory(hostSelectionInterceptorProvider);
  }

  public static HomeGiveawayRemoteDS provideGiveawayRemoteDataSource(
      HostSelectionInterceptor hostSelectionInterceptor) {
    // checkNotNullFromProvides throws if the module returns null, so a null data source never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideGiveawayRemoteDataSource(hostSelectionInterceptor));
  }
}
