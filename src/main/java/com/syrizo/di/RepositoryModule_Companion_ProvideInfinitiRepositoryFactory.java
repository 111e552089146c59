/*
 * Produces an InfinitiRepository by combining a remote and a local Infiniti data source. get()
 * resolves both providers and hands their results, remote first, to
 * RepositoryModule.Companion.provideInfinitiRepository, which does the actual construction. The
 * factory stores nothing but the two providers, so it can be created early with create and stay
 * cheap until a repository is requested. Caching to a single instance is the job of the component
 * that uses this factory.
 */
package com.syrizo.di;

import com.syrizo.infiniti.data.local.InfinitiLocalDataSource;
import com.syrizo.infiniti.data.remote.InfinitiRemoteDataSource;
import com.syrizo.infiniti.domain.repository.InfinitiRepository;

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
public final class RepositoryModule_Companion_ProvideInfinitiRepositoryFactory implements Factory<InfinitiRepository> {
  // The remote source provider is held unresolved until get() runs.
  private final Provider<InfinitiRemoteDataSource> infinitiRemoteDataSourceProvider;

  // The local source provider is also resolved lazily, and only after the remote one within each
  // get().
  private final Provider<InfinitiLocalDataSource> infinitiLocalDataSourceProvider;

  public RepositoryModule_Companion_ProvideInfinitiRepositoryFactory(
      Provider<InfinitiRemoteDataSource> infinitiRemoteDataSourceProvider,
      Provider<InfinitiLocalDataSource> infinitiLocalDataSourceProvider) {
    this.infinitiRemoteDataSourceProvider = infinitiRemoteDataSourceProvider;
    this.infinitiLocalDataSourceProvider = infinitiLocalDataSourceProvider;
  }

  @Override
  public InfinitiRepository get() {
    // Both lookups happen on every call; if either provider throws, no repository is built and the
    // exception reaches the caller.
    return provideInfinitiRepository(infinitiRemoteDataSourceProvider.get(), infinitiLocalDataSourceProvider.get());
  }

  public static RepositoryModule_Companion_ProvideInfinitiRepositoryFactory create(
      Provider<InfinitiRemoteDataSource> infinitiRemoteDataSourceProvider,
      Provider<InfinitiLocalDataSource> infinitiLocalDataSourceProvider) {
    // Only wraps the providers; nothing is resolved at creation time.
    return new RepositoryModule_Companion_ProvideInfinitiRepositoryFactory(infinitiRemoteDataSourceProvider, infinitiLocalDataSourceProvider);
  }

  public static InfinitiRepository provideInfinitiRepository(
      InfinitiRemoteDataSource infinitiRemoteDataSource,
      InfinitiLocalDataSource infinitiLocalDataSource) {
    // A null returned by the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideInfinitiRepository(infinitiRemoteDataSource, infinitiLocalDataSource));
  }
}
