/*
 * Builds RMPdpRepositoryImpl objects for Dagger from providers of the remote data source, the
 * local data source and an ExperimentUseCase. create stores the three providers, get asks each one
 * for a value, and newInstance hands them to the constructor. If these providers are backed by the
 * RMPdp remote and local data source factories, a single get also creates new data sources through
 * them.
 */
package com.syrizo.productsdiscovery.data.repository;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.productsdiscovery.data.local.RMPdpLocalDataSource;
import com.syrizo.productsdiscovery.data.remote.data_source.RMPdpRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RMPdpRepositoryImpl_Factory implements Factory<RMPdpRepositoryImpl> {
  /**
   * Remote comes first in this factory, which is the reverse of the Plp repository factory. The
   * field, constructor and argument orders all follow that remote-first order.
   */
  private final Provider<RMPdpRemoteDataSource> rmPdpRemoteDataSourceProvider;

  private final Provider<RMPdpLocalDataSource> rmPdpLocalDataSourceProvider;

  /**
   * Provider for the ExperimentUseCase passed to the repository; it is only queried when get runs.
   */
  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public RMPdpRepositoryImpl_Factory(
      Provider<RMPdpRemoteDataSource> rmPdpRemoteDataSourceProvider,
      Provider<RMPdpLocalDataSource> rmPdpLocalDataSourceProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.rmPdpRemoteDataSourceProvider = rmPdpRemoteDataSourceProvider;
    this.rmPdpLocalDataSourceProvider = rmPdpLocalDataSourceProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  @Override
  public RMPdpRepositoryImpl get() {
    // The remote data source is fetched first, then the local one, then the use case, because Java
    // evaluates arguments left to right. No instance is cached, so every call yields a new
    // RMPdpRepositoryImpl.
    return newInstance(rmPdpRemoteDataSourceProvider.get(), rmPdpLocalDataSourceProvider.get(), experimentUseCaseProvider.get());
  }

  public static RMPdpRepositoryImpl_Factory create(
      Provider<RMPdpRemoteDataSource> rmPdpRemoteDataSourceProvider,
      Provider<RMPdpLocalDataSource> rmPdpLocalDataSourceProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new RMPdpRepositoryImpl_Factory(rmPdpRemoteDataSourceProvider, rmPdpLocalDataSourceProvider, experimentUseCaseProvider);
  }

  /**
   * Static path for callers holding ready objects. Swapping the first two arguments would not
   * compile, since their types differ, but the order has to track the constructor's.
   */
  public static RMPdpRepositoryImpl newInstance(RMPdpRemoteDataSource rmPdpRemoteDataSource,
      RMPdpLocalDataSource rmPdpLocalDataSource, ExperimentUseCase experimentUseCase) {
    return new RMPdpRepositoryImpl(rmPdpRemoteDataSource, rmPdpLocalDataSource, experimentUseCase);
  }
}
