/*
 * Builds InfinitiViewModel objects from a repository provider. get() fetches one repository and
 * passes it to newInstance, which runs the constructor.
 */
package com.syrizo.infiniti.presentation;

import com.syrizo.infiniti.domain.repository.InfinitiRepository;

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
public final class InfinitiViewModel_Factory implements Factory<InfinitiViewModel> {
  private final Provider<InfinitiRepository> infinitiRepositoryProvider;

  public InfinitiViewModel_Factory(Provider<InfinitiRepository> infinitiRepositoryProvider) {
    this.infinitiRepositoryProvider = infinitiRepositoryProvider;
  }

  @Override
  public InfinitiViewModel get() {
    // A new view model is built on each call, using whatever repository the provider returns at
    // that moment.
    return newInstance(infinitiRepositoryProvider.get());
  }

  public static InfinitiViewModel_Factory create(
      Provider<InfinitiRepository> infinitiRepositoryProvider) {
    return new InfinitiViewModel_Factory(infinitiRepositoryProvider);
  }

  // Lets a caller build the view model from a repository it already holds.
  public static InfinitiViewModel newInstance(InfinitiRepository infinitiRepository) {
    return new InfinitiViewModel(infinitiRepository);
  }
}
