/*
 * Builds AddressViewModelOld objects from five dependencies: an IAddressRepository, use cases for
 * cart total and cart items, and use cases that add and read recent locations. get() asks each
 * stored provider for one object, in the order the view model constructor takes them, and passes
 * them to newInstance, which constructs a new view model on every call. create() and the public
 * constructor both just wrap the five providers. newInstance lets callers skip the providers when
 * they already hold the dependencies.
 */
package com.syrizo.address.presentation.viewmodel;

import com.syrizo.address.data.repository.IAddressRepository;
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
public final class AddressViewModelOld_Factory implements Factory<AddressViewModelOld> {
  /**
   * The five providers are set once and never replaced. Their order matches the constructor and
   * newInstance parameters, which keeps get() easy to check against them.
   */
  private final Provider<IAddressRepository> addressViewModelRepositoryProvider;

  private final Provider<GetCartTotalUseCase> cartTotalUseCaseProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  private final Provider<AddRecentLocationUseCase> addRecentLocationUseCaseProvider;

  private final Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider;

  public AddressViewModelOld_Factory(
      Provider<IAddressRepository> addressViewModelRepositoryProvider,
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
  public AddressViewModelOld get() {
    // Arguments are evaluated left to right. If any provider throws, the providers after it are
    // not called and no view model is built.
    return newInstance(addressViewModelRepositoryProvider.get(), cartTotalUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), addRecentLocationUseCaseProvider.get(), getRecentLocationUseCaseProvider.get());
  }

  public static AddressViewModelOld_Factory create(
      Provider<IAddressRepository> addressViewModelRepositoryProvider,
      Provider<GetCartTotalUseCase> cartTotalUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<AddRecentLocationUseCase> addRecentLocationUseCaseProvider,
      Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider) {
    // Gives the same result as calling the public constructor, so wiring code can use either one.
    return new AddressViewModelOld_Factory(addressViewModelRepositoryProvider, cartTotalUseCaseProvider, getCartItemsUseCaseProvider, addRecentLocationUseCaseProvider, getRecentLocationUseCaseProvider);
  }

  /**
   * Each parameter has a distinct type, so passing the dependencies in the wrong order fails to
   * compile instead of handing the view model the wrong object.
   */
  public static AddressViewModelOld newInstance(IAddressRepository addressViewModelRepository,
      GetCartTotalUseCase cartTotalUseCase, GetCartItemsUseCase getCartItemsUseCase,
      AddRecentLocationUseCase addRecentLocationUseCase,
      GetRecentLocationUseCase getRecentLocationUseCase) {
    return new AddressViewModelOld(addressViewModelRepository, cartTotalUseCase, getCartItemsUseCase, addRecentLocationUseCase, getRecentLocationUseCase);
  }
}
