/*
 * Builds CheckoutRepositoryImpl for Dagger from SharedPrefs and an ExperimentUseCase, neither of
 * them qualified. create() keeps the two providers. get() resolves both on each call and forwards
 * them to newInstance, which calls the constructor, so repeated get() calls return distinct
 * repositories.
 */
package com.syrizo.checkoutV2.data.repository;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRepositoryImpl_Factory implements Factory<CheckoutRepositoryImpl> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public CheckoutRepositoryImpl_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  @Override
  public CheckoutRepositoryImpl get() {
    // Order matters: prefs come first, then the experiment use case, matching the constructor that
    // newInstance calls. Both values are fetched at the moment of the call, not when the factory
    // is built.
    return newInstance(prefsProvider.get(), experimentUseCaseProvider.get());
  }

  public static CheckoutRepositoryImpl_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new CheckoutRepositoryImpl_Factory(prefsProvider, experimentUseCaseProvider);
  }

  public static CheckoutRepositoryImpl newInstance(SharedPrefs prefs,
      ExperimentUseCase experimentUseCase) {
    return new CheckoutRepositoryImpl(prefs, experimentUseCase);
  }
}
