/*
 * Builds NPSViewModel from two providers, one for the NPSRepository interface and one for
 * NpsSubmitUseCase. Each get() resolves both and passes them to newInstance. The view model
 * therefore receives a repository directly as well as one inside the use case; whether they are
 * the same object depends on how NPSRepository is bound.
 */
package com.syrizo.nps.presentation;

import com.syrizo.nps.data.usecase.NpsSubmitUseCase;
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
public final class NPSViewModel_Factory implements Factory<NPSViewModel> {
  private final Provider<NPSRepository> npsRepositoryProvider;

  private final Provider<NpsSubmitUseCase> npsSubmitUseCaseProvider;

  public NPSViewModel_Factory(Provider<NPSRepository> npsRepositoryProvider,
      Provider<NpsSubmitUseCase> npsSubmitUseCaseProvider) {
    this.npsRepositoryProvider = npsRepositoryProvider;
    this.npsSubmitUseCaseProvider = npsSubmitUseCaseProvider;
  }

  @Override
  public NPSViewModel get() {
    // The repository is resolved before the use case, the same order in which the NPSViewModel
    // constructor takes them.
    return newInstance(npsRepositoryProvider.get(), npsSubmitUseCaseProvider.get());
  }

  public static NPSViewModel_Factory create(Provider<NPSRepository> npsRepositoryProvider,
      Provider<NpsSubmitUseCase> npsSubmitUseCaseProvider) {
    return new NPSViewModel_Factory(npsRepositoryProvider, npsSubmitUseCaseProvider);
  }

  public static NPSViewModel newInstance(NPSRepository npsRepository,
      NpsSubmitUseCase npsSubmitUseCase) {
    return new NPSViewModel(npsRepository, npsSubmitUseCase);
  }
}
