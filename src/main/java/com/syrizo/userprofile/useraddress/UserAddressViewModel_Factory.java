/*
 * Builds UserAddressViewModel for Dagger and Hilt from three providers: the address repository,
 * the cart-total use case and the cart-items use case. Dagger calls create() with the providers
 * once, then calls get() whenever a view model is needed. get() pulls one value from each provider
 * and hands them to newInstance, which passes them straight to the constructor in the same order.
 */
package com.syrizo.userprofile.useraddress;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAddressViewModel_Factory implements Factory<UserAddressViewModel> {
  private final Provider<IUserAddressRepository> iUserAddressRepositoryProvider;

  private final Provider<GetCartTotalUseCase> cartTotalUseCaseProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  public UserAddressViewModel_Factory(
      Provider<IUserAddressRepository> iUserAddressRepositoryProvider,
      Provider<GetCartTotalUseCase> cartTotalUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider) {
    this.iUserAddressRepositoryProvider = iUserAddressRepositoryProvider;
    this.cartTotalUseCaseProvider = cartTotalUseCaseProvider;
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
  }

  @Override
  public UserAddressViewModel get() {
    // The providers are read on every call, so whether two view models share a repository or use
    // case depends on how those providers are bound, not on this factory.
    return newInstance(iUserAddressRepositoryProvider.get(), cartTotalUseCaseProvider.get(), getCartItemsUseCaseProvider.get());
  }

  public static UserAddressViewModel_Factory create(
      Provider<IUserAddressRepository> iUserAddressRepositoryProvider,
      Provider<GetCartTotalUseCase> cartTotalUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider) {
    return new UserAddressViewModel_Factory(iUserAddressRepositoryProvider, cartTotalUseCaseProvider, getCartItemsUseCaseProvider);
  }

  // Static so a caller that already holds the dependencies can build the view model without
  // providers; the argument order must match the constructor.
  public static UserAddressViewModel newInstance(
      IUserAddressRepository iUserAddressRepository, GetCartTotalUseCase cartTotalUseCase,
      GetCartItemsUseCase getCartItemsUseCase) {
    return new UserAddressViewModel(iUserAddressRepository, cartTotalUseCase, getCartItemsUseCase);
  }
}
