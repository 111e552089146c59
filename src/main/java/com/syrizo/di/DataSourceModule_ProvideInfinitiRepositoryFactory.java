/*
 * Supplies an InfinitiRemoteDataSource to Dagger by pulling a HostSelectionInterceptor and an
 * InfinitiApiService from their providers and passing both to
 * DataSourceModule.INSTANCE.provideInfinitiRepository. Wiring code gets the factory through create
 * or the constructor. Each later get call repeats the whole resolve-and-build path.
 */
package com.syrizo.di;

import com.syrizo.infiniti.data.remote.InfinitiApiService;
import com.syrizo.infiniti.data.remote.InfinitiRemoteDataSource;
import com.syrizo.network.interceptor.HostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. Nothing in this class enforces it, since get
 * builds a new result on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideInfinitiRepositoryFactory implements Factory<InfinitiRemoteDataSource> {
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<InfinitiApiService> domainInfinitiApiServiceProvider;

  public DataSourceModule_ProvideInfinitiRepositoryFactory(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<InfinitiApiService> domainInfinitiApiServiceProvider) {
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.domainInfinitiApiServiceProvider = domainInfinitiApiServiceProvider;
  }

  @Override
  public InfinitiRemoteDataSource get() {
    // Java evaluates arguments left to right, so the interceptor provider is queried before the
    // API service provider.
    return provideInfinitiRepository(hostSelectionInterceptorProvider.get(), domainInfinitiApiServiceProvider.get());
  }

  public static DataSourceModule_ProvideInfinitiRepositoryFactory create(
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<InfinitiApiService> domainInfinitiApiServiceProvider) {
    return new DataSourceModule_ProvideInfinitiRepositoryFactory(hostSelectionInterceptorProvider, domainInfinitiApiServiceProvider);
  }

  public static InfinitiRemoteDataSource provideInfinitiRepository(
      HostSelectionInterceptor hostSelectionInterceptor, InfinitiApiService domainInfinitiApiService) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if it is null, so consumers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideInfinitiRepository(hostSelectionInterceptor, domainInfinitiApiService));
  }
}
