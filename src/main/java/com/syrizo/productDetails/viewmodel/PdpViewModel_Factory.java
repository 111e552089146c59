/*
 * Builds PdpViewModel objects from a PdpRepository and a PDPCartDBInteractor. get reads both
 * providers on every call and forwards the pair to newInstance, so each call constructs a new view
 * model. create and newInstance mirror the constructor for callers that wire up the factory or
 * that already hold both values.
 */
package com.syrizo.productDetails.viewmodel;

import com.syrizo.global.room.domain.PDPCartDBInteractor;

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
public final class PdpViewModel_Factory implements Factory<PdpViewModel> {
  private final Provider<PdpRepository> pdpRepositoryProvider;

  private final Provider<PDPCartDBInteractor> pdpCartDBInteractorProvider;

  public PdpViewModel_Factory(Provider<PdpRepository> pdpRepositoryProvider,
      Provider<PDPCartDBInteractor> pdpCartDBInteractorProvider) {
    this.pdpRepositoryProvider = pdpRepositoryProvider;
    this.pdpCartDBInteractorProvider = pdpCartDBInteractorProvider;
  }

  @Override
  public PdpViewModel get() {
    // The repository provider is read before the cart interactor provider, and the arguments keep
    // the constructor's parameter order.
    return newInstance(pdpRepositoryProvider.get(), pdpCartDBInteractorProvider.get());}

  public static PdpViewModel_Factory create(Provider<PdpRepository> pdpRepositoryProvider,
      Provider<PDPCartDBInteractor> pdpCartDBInteractorProvider) {
    return new PdpViewModel_Factory(pdpRepositoryProvider, pdpCartDBInteractorProvider);}

  public static PdpViewModel newInstance(PdpRepository pdpRepository,
      PDPCartDBInteractor pdpCartDBInteractor) {
    return new PdpViewModel(pdpRepository, pdpCartDBInteractor);}
}
