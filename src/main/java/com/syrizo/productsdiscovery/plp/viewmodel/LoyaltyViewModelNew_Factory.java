/*
 * Builds LoyaltyViewModelNew instances for Dagger. The factory keeps one provider per constructor
 * dependency. On each get call it takes a value from each provider and hands both to newInstance,
 * which calls the constructor. create is the static entry that wires the providers in, and
 * newInstance can also be called directly with ready-made dependencies.
 */
package com.syrizo.productsdiscovery.plp.viewmodel;

import com.syrizo.global.room.domain.usecase.cart.ClearCartTableUseCase;
import com.syrizo.productsdiscovery.domain.repository.ILoyaltyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyViewModelNew_Factory implements Factory<LoyaltyViewModelNew> {
  private final Provider<ILoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider;

  public LoyaltyViewModelNew_Factory(Provider<ILoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.clearCartTableUseCaseProvider = clearCartTableUseCaseProvider;
  }

  @Override
  public LoyaltyViewModelNew get() {
    // The repository provider is read before the cart-clearing use case, matching the parameter
    // order of LoyaltyViewModelNew's two-argument constructor.
    return newInstance(loyaltyRepositoryProvider.get(), clearCartTableUseCaseProvider.get());
  }

  public static LoyaltyViewModelNew_Factory create(
      Provider<ILoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider) {
    return new LoyaltyViewModelNew_Factory(loyaltyRepositoryProvider, clearCartTableUseCaseProvider);
  }

  public static LoyaltyViewModelNew newInstance(ILoyaltyRepository loyaltyRepository,
      ClearCartTableUseCase clearCartTableUseCase) {
    return new LoyaltyViewModelNew(loyaltyRepository, clearCartTableUseCase);
  }
}
