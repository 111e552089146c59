/*
 * Builds a DebugViewModel through Dagger's Factory interface. create stores three providers, and
 * each get call asks every provider for an instance and hands all three to newInstance, which
 * calls the DebugViewModel constructor. The factory holds no DebugViewModel itself, so whether get
 * returns shared or fresh dependencies depends only on what the providers return. Code that
 * already holds the three objects can call newInstance directly.
 */
package com.syrizo.debug;

import com.syrizo.bootstrap.domain.repo.OverrideRepo;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase;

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
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<OverrideUseCase> overrideUseCaseProvider;

  private final Provider<OverrideRepo> overrideRepoProvider;

  public DebugViewModel_Factory(Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<OverrideUseCase> overrideUseCaseProvider,
      Provider<OverrideRepo> overrideRepoProvider) {
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.overrideUseCaseProvider = overrideUseCaseProvider;
    this.overrideRepoProvider = overrideRepoProvider;
  }

  @Override
  public DebugViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order
    // on every call, and an exception from any of them stops creation.
    return newInstance(experimentUseCaseProvider.get(), overrideUseCaseProvider.get(), overrideRepoProvider.get());
  }

  public static DebugViewModel_Factory create(
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<OverrideUseCase> overrideUseCaseProvider,
      Provider<OverrideRepo> overrideRepoProvider) {
    return new DebugViewModel_Factory(experimentUseCaseProvider, overrideUseCaseProvider, overrideRepoProvider);
  }

  public static DebugViewModel newInstance(ExperimentUseCase experimentUseCase,
      OverrideUseCase overrideUseCase, OverrideRepo overrideRepo) {
    return new DebugViewModel(experimentUseCase, overrideUseCase, overrideRepo);
  }
}
