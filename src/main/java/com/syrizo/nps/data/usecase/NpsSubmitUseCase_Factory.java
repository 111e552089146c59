/*
 * Creates NpsSubmitUseCase from an NPSRepository provider. create stores the provider, and each
 * get() resolves the repository and builds a new use case around it through newInstance. Because
 * the provider is typed to the NPSRepository interface, the binding chosen for that interface
 * decides which implementation the use case receives.
 */
package com.syrizo.nps.data.usecase;

import com.syrizo.nps.domain.repository.NPSRepository;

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
public final class NpsSubmitUseCase_Factory implements Factory<NpsSubmitUseCase> {
  private final Provider<NPSRepository> npsRepositoryProvider;

  public NpsSubmitUseCase_Factory(Provider<NPSRepository> npsRepositoryProvider) {
    this.npsRepositoryProvider = npsRepositoryProvider;
  }

  @Override
  public NpsSubmitUseCase get() {
    return newInstance(npsRepositoryProvider.get());
  }

  public static NpsSubmitUseCase_Factory create(Provider<NPSRepository> npsRepositoryProvider) {
    return new NpsSubmitUseCase_Factory(npsRepositoryProvider);
  }

  public static NpsSubmitUseCase newInstance(NPSRepository npsRepository) {
    return new NpsSubmitUseCase(npsRepository);
  }
}
