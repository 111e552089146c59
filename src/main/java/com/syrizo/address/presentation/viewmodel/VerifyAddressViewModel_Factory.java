/*
 * Builds VerifyAddressViewModel objects from a cart-total use case, a cart-items use case and an
 * AddressRepositoryV2. get() takes one object from each stored provider, in constructor order, and
 * passes them to newInstance, which constructs a new view model on every call. create() and the
 * constructor only store the three providers. newInstance serves callers that already hold all
 * three dependencies.
 */
package com.syrizo.address.presentation.viewmodel;

import com.syrizo.address.domain.repository.AddressRepositoryV2;
import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyAddressViewModel_Factory implements Factory<VerifyAddressViewModel> {
  /**
   * Providers are held for the life of the factory and queried again on each get(), so each view
   * model receives whatever they return at that moment.
   */
  private final Provider<GetCartTotalUseCase> cartTotalUseCaseProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  private final Provider<AddressRepositoryV2> addressRepositoryV2Provider;

  public VerifyAddressViewModel_Factory(Provider<GetCartTotalUseCase> cartTotalUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<AddressRepositoryV2> addressRepositoryV2Provider) {
    this.cartTotalUseCaseProvider = cartTotalUseCaseProvider;
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.addressRepositoryV2Provider = addressRepositoryV2Provider;
  }

  @Override
  public VerifyAddressViewModel get() {
    // Java evaluates these calls left to right. A failure in the cart-total provider therefore
    // stops the other two from being asked.
    return newInstance(cartTotalUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), addressRepositoryV2Provider.get());
  }

  public static VerifyAddressViewModel_Factory create(
      Provider<GetCartTotalUseCase> cartTotalUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<AddressRepositoryV2> addressRepositoryV2Provider) {
    return new VerifyAddressViewModel_Factory(cartTotalUseCaseProvider, getCartItemsUseCaseProvider, addressRepositoryV2Provider);
  }

  /**
   * The three parameter types differ, so a reordered call fails to compile instead of swapping
   * dependencies.
   */
  public static VerifyAddressViewModel newInstance(GetCartTotalUseCase cartTotalUseCase,
      GetCartItemsUseCase getCartItemsUseCase, AddressRepositoryV2 addressRepositoryV2) {
    return new VerifyAddressViewModel(cartTotalUseCase, getCartItemsUseCase, addressRepositoryV2);
  }
}
