/*
 * Builds a HomeRepository from a remote and a local home data source. get() resolves both
 * providers and passes the two sources, remote first, to
 * RepositoryModule.Companion.provideHomeRepository. The factory keeps only the providers, so each
 * call yields a new repository unless the component that owns this factory caches it under the
 * singleton scope recorded in the metadata.
 */
package com.syrizo.di;

import com.syrizo.merchandising.home.data.local.HomeLocalDataSource;
import com.syrizo.merchandising.home.data.remote.HomeRemoteDataSource;
import com.syrizo.merchandising.home.domain.repository.HomeRepository;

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
public final class RepositoryModule_Companion_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  private final Provider<HomeLocalDataSource> homeLocalDataSourceProvider;

  // The constructor and create take the providers in the same order, remote then local, as get()
  // passes the sources to the module method.
  public RepositoryModule_Companion_ProvideHomeRepositoryFactory(
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<HomeLocalDataSource> homeLocalDataSourceProvider) {
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
    this.homeLocalDataSourceProvider = homeLocalDataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    // The remote provider is called before the local one because Java evaluates arguments left to
    // right. An exception from either stops construction before the module method runs.
    return provideHomeRepository(homeRemoteDataSourceProvider.get(), homeLocalDataSourceProvider.get());
  }

  public static RepositoryModule_Companion_ProvideHomeRepositoryFactory create(
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<HomeLocalDataSource> homeLocalDataSourceProvider) {
    return new RepositoryModule_Companion_ProvideHomeRepositoryFactory(homeRemoteDataSourceProvider, homeLocalDataSourceProvider);
  }

  public static HomeRepository provideHomeRepository(HomeRemoteDataSource homeRemoteDataSource,
      HomeLocalDataSource homeLocalDataSource) {
    // Rejects a null repository from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideHomeRepository(homeRemoteDataSource, homeLocalDataSource));
  }
}
