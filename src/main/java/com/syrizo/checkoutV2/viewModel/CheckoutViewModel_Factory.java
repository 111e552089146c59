/*
 * Builds CheckoutViewModel instances for Dagger from a checkout repository and cart database
 * interactors. get resolves both providers and passes their values to newInstance, which calls the
 * constructor.
 */
package com.syrizo.checkoutV2.viewModel;

import com.syrizo.checkoutV2.domain.CheckoutRepository;
import com.syrizo.global.room.domain.CartDBInteractors;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<CartDBInteractors> cartDBInteractorsProvider;

  public CheckoutViewModel_Factory(Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CartDBInteractors> cartDBInteractorsProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartDBInteractorsProvider = cartDBInteractorsProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Both providers are resolved on every call, so each get returns a new view model. The
    // dependencies are shared only if their bindings are scoped.
    return newInstance(checkoutRepositoryProvider.get(), cartDBInteractorsProvider.get());
  }

  public static CheckoutViewModel_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<CartDBInteractors> cartDBInteractorsProvider) {
    return new CheckoutViewModel_Factory(checkoutRepositoryProvider, cartDBInteractorsProvider);
  }

  // Builds a view model directly from the given dependencies, without providers. The repository
  // comes first and the cart interactors second.
  public static CheckoutViewModel newInstance(CheckoutRepository checkoutRepository,
      CartDBInteractors cartDBInteractors) {
    return new CheckoutViewModel(checkoutRepository, cartDBInteractors);
  }
}
