/*
 * Builds InfinitiRepositoryImpl objects from a remote data source provider and a local data source
 * provider. get() takes one value from each provider and passes both to newInstance, which calls
 * the constructor. The factory stores only the two providers.
 */
package com.syrizo.infiniti.data.repository;

import com.syrizo.infiniti.data.local.InfinitiLocalDataSource;
import com.syrizo.infiniti.data.remote.InfinitiRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfinitiRepositoryImpl_Factory implements Factory<InfinitiRepositoryImpl> {
  // Read together with the local provider on every get() call. No result is cached here.
  private final Provider<InfinitiRemoteDataSource> infinitiRemoteDataSourceProvider;

  private final Provider<InfinitiLocalDataSource> infinitiLocalDataSourceProvider;

  public InfinitiRepositoryImpl_Factory(
      Provider<InfinitiRemoteDataSource> infinitiRemoteDataSourceProvider,
      Provider<InfinitiLocalDataSource> infinitiLocalDataSourceProvider) {
    this.infinitiRemoteDataSourceProvider = infinitiRemoteDataSourceProvider;
    this.infinitiLocalDataSourceProvider = infinitiLocalDataSourceProvider;
  }

  @Override
  public InfinitiRepositoryImpl get() {
    // The remote provider is called before the local one, and every call yields a new repository
    // object.
    return newInstance(infinitiRemoteDataSourceProvider.get(), infinitiLocalDataSourceProvider.get());
  }

  public static InfinitiRepositoryImpl_Factory create(
      Provider<InfinitiRemoteDataSource> infinitiRemoteDataSourceProvider,
      Provider<InfinitiLocalDataSource> infinitiLocalDataSourceProvider) {
    return new InfinitiRepositoryImpl_Factory(infinitiRemoteDataSourceProvider, infinitiLocalDataSourceProvider);
  }

  // Builds the repository directly, without the providers, when both data sources are already at
  // hand.
  public static InfinitiRepositoryImpl newInstance(
      InfinitiRemoteDataSource infinitiRemoteDataSource,
      InfinitiLocalDataSource infinitiLocalDataSource) {
    return new InfinitiRepositoryImpl(infinitiRemoteDataSource, infinitiLocalDataSource);
  }
}
