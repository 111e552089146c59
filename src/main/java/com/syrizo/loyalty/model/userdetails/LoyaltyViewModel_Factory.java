/*
 * Builds a LoyaltyViewModel for Dagger. Each get call takes a ClearCartTableUseCase from the
 * stored provider and passes it to the view model's constructor through newInstance. The factory
 * caches nothing, so every get returns a new view model.
 */
package com.syrizo.loyalty.model.userdetails;

import com.syrizo.global.room.domain.usecase.cart.ClearCartTableUseCase;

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
public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  private final Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider;

  public LoyaltyViewModel_Factory(Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider) {
    this.clearCartTableUseCaseProvider = clearCartTableUseCaseProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    return newInstance(clearCartTableUseCaseProvider.get());
  }

  public static LoyaltyViewModel_Factory create(
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider) {
    return new LoyaltyViewModel_Factory(clearCartTableUseCaseProvider);
  }

  // This static entry point skips the provider lookup, for callers that already hold a use case.
  public static LoyaltyViewModel newInstance(ClearCartTableUseCase clearCartTableUseCase) {
    return new LoyaltyViewModel(clearCartTableUseCase);
  }
}
