/*
 * Assembles HomeRepositoryImpl from a remote data source, a local data source and a
 * CoroutineDispatcher. Each get resolves the three providers in that order and passes the results
 * positionally to newInstance, which invokes the constructor. create is a static alias for the
 * constructor. The factory keeps only providers, so every get builds a new repository. Sharing of
 * its dependencies depends on how each provider is scoped.
 */
package com.syrizo.merchandising.home.data.repository;

import com.syrizo.merchandising.home.data.local.HomeLocalDataSource;
import com.syrizo.merchandising.home.data.remote.HomeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  // Resolving this provider may run HomeRemoteDataSource_Factory, which needs an
  // ExperimentUseCase.
  private final Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider;

  // Resolving this provider may run HomeLocalDataSource_Factory, which needs SharedPrefs.
  private final Provider<HomeLocalDataSource> homeLocalDataSourceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomeRepositoryImpl_Factory(
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<HomeLocalDataSource> homeLocalDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRemoteDataSourceProvider = homeRemoteDataSourceProvider;
    this.homeLocalDataSourceProvider = homeLocalDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Order of evaluation is remote, local, then dispatcher. A provider that throws prevents the
    // later ones from being queried.
    return newInstance(homeRemoteDataSourceProvider.get(), homeLocalDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(
      Provider<HomeRemoteDataSource> homeRemoteDataSourceProvider,
      Provider<HomeLocalDataSource> homeLocalDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeRepositoryImpl_Factory(homeRemoteDataSourceProvider, homeLocalDataSourceProvider, dispatcherProvider);
  }

  public static HomeRepositoryImpl newInstance(HomeRemoteDataSource homeRemoteDataSource,
      HomeLocalDataSource homeLocalDataSource, CoroutineDispatcher dispatcher) {
    // The arguments are forwarded in constructor order. The two data sources have different types,
    // so an accidental swap would not compile.
    return new HomeRepositoryImpl(homeRemoteDataSource, homeLocalDataSource, dispatcher);
  }
}
