/*
 * Supplies the IAddOnRepository from a remote and a local add-on data source: get() fetches one of
 * each from its providers, remote first, and passes them to the static provideAddOnRepository,
 * which calls provideAddOnRepository on RepositoryModule.Companion. Unlike the NetworkModule
 * factories it holds no module instance, since the Companion object is reached statically.
 */
package com.syrizo.di;

import com.syrizo.addons.data.local.AddOnsLocalDataSource;
import com.syrizo.addons.data.remote.AddOnsRemoteDataSource;
import com.syrizo.addons.data.repository.IAddOnRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_Companion_ProvideAddOnRepositoryFactory implements Factory<IAddOnRepository> {
  private final Provider<AddOnsRemoteDataSource> addOnsRemoteDataSourceProvider;

  private final Provider<AddOnsLocalDataSource> localDataSourceProvider;

  public RepositoryModule_Companion_ProvideAddOnRepositoryFactory(
      Provider<AddOnsRemoteDataSource> addOnsRemoteDataSourceProvider,
      Provider<AddOnsLocalDataSource> localDataSourceProvider) {
    this.addOnsRemoteDataSourceProvider = addOnsRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public IAddOnRepository get() {
    // Both providers are read on every call, so each get() builds a repository from whatever
    // sources they return at that moment.
    return provideAddOnRepository(addOnsRemoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static RepositoryModule_Companion_ProvideAddOnRepositoryFactory create(
      Provider<AddOnsRemoteDataSource> addOnsRemoteDataSourceProvider,
      Provider<AddOnsLocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_Companion_ProvideAddOnRepositoryFactory(addOnsRemoteDataSourceProvider, localDataSourceProvider);
  }

  public static IAddOnRepository provideAddOnRepository(
      AddOnsRemoteDataSource addOnsRemoteDataSource, AddOnsLocalDataSource localDataSource) {
    // Argument order is remote then local, matching the Companion method; a null repository raises
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideAddOnRepository(addOnsRemoteDataSource, localDataSource));
  }
}
