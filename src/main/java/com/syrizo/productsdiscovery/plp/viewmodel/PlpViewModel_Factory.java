/*
 * Builds PlpViewModel instances for Dagger from an IPlpRepository and a PLPCartDBInteractor. Each
 * get call asks both providers for a value and passes them to newInstance, which runs the
 * constructor. create wires the providers, and newInstance also serves callers that already hold
 * both dependencies.
 */
package com.syrizo.productsdiscovery.plp.viewmodel;

import com.syrizo.global.room.domain.PLPCartDBInteractor;
import com.syrizo.productsdiscovery.domain.repository.IPlpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlpViewModel_Factory implements Factory<PlpViewModel> {
  private final Provider<IPlpRepository> iPlpRepositoryProvider;

  private final Provider<PLPCartDBInteractor> plpCartDBInteractorProvider;

  public PlpViewModel_Factory(Provider<IPlpRepository> iPlpRepositoryProvider,
      Provider<PLPCartDBInteractor> plpCartDBInteractorProvider) {
    this.iPlpRepositoryProvider = iPlpRepositoryProvider;
    this.plpCartDBInteractorProvider = plpCartDBInteractorProvider;
  }

  @Override
  public PlpViewModel get() {
    // The repository provider is read before the cart interactor, matching the parameter order of
    // PlpViewModel's constructor. Nothing is cached, so each call yields a new view model.
    return newInstance(iPlpRepositoryProvider.get(), plpCartDBInteractorProvider.get());
  }

  public static PlpViewModel_Factory create(Provider<IPlpRepository> iPlpRepositoryProvider,
      Provider<PLPCartDBInteractor> plpCartDBInteractorProvider) {
    return new PlpViewModel_Factory(iPlpRepositoryProvider, plpCartDBInteractorProvider);
  }

  public static PlpViewModel newInstance(IPlpRepository iPlpRepository,
      PLPCartDBInteractor plpCartDBInteractor) {
    return new PlpViewModel(iPlpRepository, plpCartDBInteractor);
  }
}
