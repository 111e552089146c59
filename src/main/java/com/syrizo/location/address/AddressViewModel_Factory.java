/*
 * Builds AddressViewModel instances for Dagger from five providers: an address repository,
 * cart-total and cart-items use cases, and add- and get-recent-location use cases. create or the
 * constructor stores the providers. get asks every provider for a value on each call and passes
 * the values in constructor order to newInstance, which calls the AddressViewModel constructor.
 * Whether dependencies are shared between view models depends on each provider's own scoping, not
 * on this factory.
 */
package com.syrizo.location.address;

import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase;
import com.syrizo.global.room.domain.usecase.location.AddRecentLocationUseCase;
import com.syrizo.global.room.domain.usecase.location.GetRecentLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  /**
   * Providers are held rather than values, so each get call resolves its dependencies at that
   * moment.
   */
  private final Provider<IAddressRepository> addressViewModelRepositoryProvider;

  private final Provider<GetCartTotalUseCase> cartTotalUseCaseProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  private final Provider<AddRecentLocationUseCase> addRecentLocationUseCaseProvider;

  private final Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider;

  public AddressViewModel_Factory(Provider<IAddressRepository> addressViewModelRepositoryProvider,
      Provider<GetCartTotalUseCase> cartTotalUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<AddRecentLocationUseCase> addRecentLocationUseCaseProvider,
      Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider) {
    this.addressViewModelRepositoryProvider = addressViewModelRepositoryProvider;
    this.cartTotalUseCaseProvider = cartTotalUseCaseProvider;
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.addRecentLocationUseCaseProvider = addRecentLocationUseCaseProvider;
    this.getRecentLocationUseCaseProvider = getRecentLocationUseCaseProvider;
  }

  @Override
  public AddressViewModel get() {
    // Each call produces a new AddressViewModel. The provider calls follow the constructor's
    // parameter order: repository, cart total, cart items, add recent location, then get recent
    // location.
    return newInstance(addressViewModelRepositoryProvider.get(), cartTotalUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), addRecentLocationUseCaseProvider.get(), getRecentLocationUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static AddressViewModel_Factory create(
      Provider<IAddressRepository> addressViewModelRepositoryProvider,
      Provider<GetCartTotalUseCase> cartTotalUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<AddRecentLocationUseCase> addRecentLocationUseCaseProvider,
      Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider) {
    return new AddressViewModel_Factory(addressViewModelRepositoryProvider, cartTotalUseCaseProvider, getCartItemsUseCaseProvider, addRecentLocationUseCaseProvider, getRecentLocationUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model directly, without
   * providers.
   */
  public static AddressViewModel newInstance(IAddressRepository addressViewModelRepository,
      GetCartTotalUseCase cartTotalUseCase, GetCartItemsUseCase getCartItemsUseCase,
      AddRecentLocationUseCase addRecentLocationUseCase,
      GetRecentLocationUseCase getRecentLocationUseCase) {
    return new AddressViewModel(addressViewModelRepository, cartTotalUseCase, getCartItemsUseCase, addRecentLocationUseCase, getRecentLocationUseCase);
  }
}
