/*
 * Builds CartUtils objects for the dependency graph by taking an ExperimentUseCase from its
 * provider and passing it to the constructor.
 */
package com.syrizo.catalog.migrationtokotlin;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CartUtils_Factory implements Factory<CartUtils> {
  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public CartUtils_Factory(Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  @Override
  public CartUtils get() {
    // Each get() call creates a new CartUtils; the Singleton scope recorded on the class is not
    // applied here, so a single shared instance depends on whoever holds this factory caching it.
    return newInstance(experimentUseCaseProvider.get());
  }

  public static CartUtils_Factory create(
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new CartUtils_Factory(experimentUseCaseProvider);
  }

  public static CartUtils newInstance(ExperimentUseCase experimentUseCase) {
    return new CartUtils(experimentUseCase);
  }
}
