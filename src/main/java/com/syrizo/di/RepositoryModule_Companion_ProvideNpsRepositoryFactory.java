/*
 * Supplies NPSRepository by resolving an NPS remote source and an NPS local source and passing
 * both to RepositoryModule.Companion.provideNpsRepository. The component either calls get() on an
 * instance from create, or calls the static provideNpsRepository when it already holds both
 * sources. No repository is stored in the factory, so a single instance depends on the component
 * honoring the singleton scope in the metadata.
 */
package com.syrizo.di;

import com.syrizo.nps.data.local.NPSLocalDataSource;
import com.syrizo.nps.data.remote.NPSRemoteDataSource;
import com.syrizo.nps.domain.repository.NPSRepository;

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
public final class RepositoryModule_Companion_ProvideNpsRepositoryFactory implements Factory<NPSRepository> {
  private final Provider<NPSRemoteDataSource> npsRemoteDataSourceProvider;

  private final Provider<NPSLocalDataSource> npsLocalDataSourceProvider;

  // The argument order, remote then local, must match the order in which get() forwards the
  // sources.
  public RepositoryModule_Companion_ProvideNpsRepositoryFactory(
      Provider<NPSRemoteDataSource> npsRemoteDataSourceProvider,
      Provider<NPSLocalDataSource> npsLocalDataSourceProvider) {
    this.npsRemoteDataSourceProvider = npsRemoteDataSourceProvider;
    this.npsLocalDataSourceProvider = npsLocalDataSourceProvider;
  }

  @Override
  public NPSRepository get() {
    // The remote provider runs first, then the local one. Each call repeats both lookups and
    // builds a new repository.
    return provideNpsRepository(npsRemoteDataSourceProvider.get(), npsLocalDataSourceProvider.get());
  }

  public static RepositoryModule_Companion_ProvideNpsRepositoryFactory create(
      Provider<NPSRemoteDataSource> npsRemoteDataSourceProvider,
      Provider<NPSLocalDataSource> npsLocalDataSourceProvider) {
    return new RepositoryModule_Companion_ProvideNpsRepositoryFactory(npsRemoteDataSourceProvider, npsLocalDataSourceProvider);
  }

  public static NPSRepository provideNpsRepository(NPSRemoteDataSource npsRemoteDataSource,
      NPSLocalDataSource npsLocalDataSource) {
    // Throws a NullPointerException rather than returning null from the module method.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideNpsRepository(npsRemoteDataSource, npsLocalDataSource));
  }
}
