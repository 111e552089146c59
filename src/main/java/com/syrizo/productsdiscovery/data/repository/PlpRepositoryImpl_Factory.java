/*
 * Builds PlpRepositoryImpl objects for Dagger from providers of the local data source, the remote
 * data source and an ExperimentUseCase. create stores the three providers, get asks each one for a
 * value, and newInstance passes those values to the constructor. If these providers are backed by
 * PlpLocalDataSource_Factory and PlpRemoteDataSource_Factory, a single get also builds new data
 * sources through those factories.
 */
package com.syrizo.productsdiscovery.data.repository;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.productsdiscovery.data.local.PlpLocalDataSource;
import com.syrizo.productsdiscovery.data.remote.data_source.PlpRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlpRepositoryImpl_Factory implements Factory<PlpRepositoryImpl> {
  private final Provider<PlpLocalDataSource> localDataSourceProvider;

  private final Provider<PlpRemoteDataSource> remoteDataSourceProvider;

  /**
   * Provider for the ExperimentUseCase passed to the repository; it is not fetched until get runs.
   */
  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public PlpRepositoryImpl_Factory(Provider<PlpLocalDataSource> localDataSourceProvider,
      Provider<PlpRemoteDataSource> remoteDataSourceProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  @Override
  public PlpRepositoryImpl get() {
    // Evaluation runs left to right, so the local data source is requested first, then the remote
    // one, then the use case. Each call returns a separate PlpRepositoryImpl.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), experimentUseCaseProvider.get());
  }

  public static PlpRepositoryImpl_Factory create(Provider<PlpLocalDataSource> localDataSourceProvider,
      Provider<PlpRemoteDataSource> remoteDataSourceProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new PlpRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, experimentUseCaseProvider);
  }

  /**
   * The parameter order here is local, remote, use case. The RMPdp repository factory takes remote
   * before local, so code copied between the two must follow each constructor's own order.
   */
  public static PlpRepositoryImpl newInstance(PlpLocalDataSource localDataSource,
      PlpRemoteDataSource remoteDataSource, ExperimentUseCase experimentUseCase) {
    return new PlpRepositoryImpl(localDataSource, remoteDataSource, experimentUseCase);
  }
}
