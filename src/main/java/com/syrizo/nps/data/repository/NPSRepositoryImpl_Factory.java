/*
 * Builds NPSRepositoryImpl from a remote and a local data source, each supplied by a provider.
 * Neither source is resolved when the factory is made. Instead, get() asks both providers on each
 * call, remote first and then local, and constructs a new repository from them.
 */
package com.syrizo.nps.data.repository;

import com.syrizo.nps.data.local.NPSLocalDataSource;
import com.syrizo.nps.data.remote.NPSRemoteDataSource;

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
public final class NPSRepositoryImpl_Factory implements Factory<NPSRepositoryImpl> {
  private final Provider<NPSRemoteDataSource> npsRemoteDataSourceProvider;

  private final Provider<NPSLocalDataSource> npsLocalDataSourceProvider;

  public NPSRepositoryImpl_Factory(Provider<NPSRemoteDataSource> npsRemoteDataSourceProvider,
      Provider<NPSLocalDataSource> npsLocalDataSourceProvider) {
    this.npsRemoteDataSourceProvider = npsRemoteDataSourceProvider;
    this.npsLocalDataSourceProvider = npsLocalDataSourceProvider;
  }

  @Override
  public NPSRepositoryImpl get() {
    return newInstance(npsRemoteDataSourceProvider.get(), npsLocalDataSourceProvider.get());
  }

  public static NPSRepositoryImpl_Factory create(
      Provider<NPSRemoteDataSource> npsRemoteDataSourceProvider,
      Provider<NPSLocalDataSource> npsLocalDataSourceProvider) {
    return new NPSRepositoryImpl_Factory(npsRemoteDataSourceProvider, npsLocalDataSourceProvider);
  }

  // newInstance skips the providers, so code that already holds both data sources can build the
  // repository directly. The arguments go remote first, then local.
  public static NPSRepositoryImpl newInstance(NPSRemoteDataSource npsRemoteDataSource,
      NPSLocalDataSource npsLocalDataSource) {
    return new NPSRepositoryImpl(npsRemoteDataSource, npsLocalDataSource);
  }
}
