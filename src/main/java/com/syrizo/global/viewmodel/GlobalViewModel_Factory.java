/*
 * Builds GlobalViewModel instances for the dependency graph. Each get() pulls a GlobalRepository
 * from the injected provider and passes it to the view model constructor, so every call yields a
 * new view model.
 */
package com.syrizo.global.viewmodel;

import com.syrizo.global.repository.GlobalRepository;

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
public final class GlobalViewModel_Factory implements Factory<GlobalViewModel> {
  private final Provider<GlobalRepository> globalRepositoryProvider;

  public GlobalViewModel_Factory(Provider<GlobalRepository> globalRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public GlobalViewModel get() {
    return newInstance(globalRepositoryProvider.get());
  }

  // Only stores the provider; the repository is resolved later, each time get() runs.
  public static GlobalViewModel_Factory create(
      Provider<GlobalRepository> globalRepositoryProvider) {
    return new GlobalViewModel_Factory(globalRepositoryProvider);
  }

  // Usable directly with an already obtained repository, bypassing any provider.
  public static GlobalViewModel newInstance(GlobalRepository globalRepository) {
    return new GlobalViewModel(globalRepository);
  }
}
