/*
 * Produces HomeRemoteDataSource objects for Dagger, injecting an ExperimentUseCase. get asks
 * experimentUseCaseProvider for a use case on every call and builds a fresh data source around it
 * through newInstance. create and the public constructor both just store the provider. Whether
 * calls share one use case depends on that provider, not on this factory.
 */
package com.syrizo.merchandising.home.data.remote;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRemoteDataSource_Factory implements Factory<HomeRemoteDataSource> {
  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public HomeRemoteDataSource_Factory(Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  @Override
  public HomeRemoteDataSource get() {
    return newInstance(experimentUseCaseProvider.get());
  }

  public static HomeRemoteDataSource_Factory create(
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new HomeRemoteDataSource_Factory(experimentUseCaseProvider);
  }

  // Direct construction path for callers that already hold an ExperimentUseCase.
  public static HomeRemoteDataSource newInstance(ExperimentUseCase experimentUseCase) {
    return new HomeRemoteDataSource(experimentUseCase);
  }
}
