/*
 * Builds a PLPCartDBInteractor from ten cart use cases that are kept behind javax.inject
 * providers. The constructor or create stores the providers; get resolves each one per call and
 * passes the values to newInstance, which constructs the interactor. The inputs, their types and
 * their order are the same as the PDP factory's. Like that factory, it omits the
 * AddItemToCartSycUseCase and ClearCartTableSyncUseCase inputs that the CartDBInteractors factory
 * takes.
 */
package com.syrizo.global.room.domain;

import com.syrizo.global.room.domain.usecase.cart.AddItemToCartUseCase;
import com.syrizo.global.room.domain.usecase.cart.ClearCartTableUseCase;
import com.syrizo.global.room.domain.usecase.cart.DeleteItemFromCartUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCartItemByIdUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCountUseCase;
import com.syrizo.global.room.domain.usecase.cart.UpdateAvailabilityMessageUseCase;
import com.syrizo.global.room.domain.usecase.cart.UpdateCartItemUseCase;
import com.syrizo.global.room.domain.usecase.cart.UpdateQuantityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier value is recorded, and no result is cached in a field. Each get call
 * yields a separate PLPCartDBInteractor instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PLPCartDBInteractor_Factory implements Factory<PLPCartDBInteractor> {
  /**
   * Each field holds an unresolved provider, so building this factory triggers no use case
   * construction. The fields are final and written only in the constructor.
   */
  private final Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider;

  private final Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider;

  private final Provider<DeleteItemFromCartUseCase> deleteItemFromCartUseCaseProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  private final Provider<GetCartItemByIdUseCase> getCartItemByIdUseCaseProvider;

  private final Provider<GetCartTotalUseCase> getCartTotalUseCaseProvider;

  private final Provider<UpdateAvailabilityMessageUseCase> updateAvailabilityMessageUseCaseProvider;

  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;

  private final Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider;

  private final Provider<GetCountUseCase> getCountUseCaseProvider;

  /**
   * Stores every provider as given, with no null checks. A missing provider is noticed only when
   * get calls it and throws a NullPointerException.
   */
  public PLPCartDBInteractor_Factory(Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider,
      Provider<DeleteItemFromCartUseCase> deleteItemFromCartUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartItemByIdUseCase> getCartItemByIdUseCaseProvider,
      Provider<GetCartTotalUseCase> getCartTotalUseCaseProvider,
      Provider<UpdateAvailabilityMessageUseCase> updateAvailabilityMessageUseCaseProvider,
      Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<GetCountUseCase> getCountUseCaseProvider) {
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    this.clearCartTableUseCaseProvider = clearCartTableUseCaseProvider;
    this.deleteItemFromCartUseCaseProvider = deleteItemFromCartUseCaseProvider;
    this.getCartItemsUseCaseProvider = getCartItemsUseCaseProvider;
    this.getCartItemByIdUseCaseProvider = getCartItemByIdUseCaseProvider;
    this.getCartTotalUseCaseProvider = getCartTotalUseCaseProvider;
    this.updateAvailabilityMessageUseCaseProvider = updateAvailabilityMessageUseCaseProvider;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    this.updateCartItemUseCaseProvider = updateCartItemUseCaseProvider;
    this.getCountUseCaseProvider = getCountUseCaseProvider;
  }

  /**
   * Implements the Factory contract used by a Dagger component to supply a PLPCartDBInteractor. No
   * provider result is reused across calls.
   */
  @Override
  public PLPCartDBInteractor get() {
    // Providers are queried left to right in field order. If any of them throws, the rest are
    // skipped and nothing is constructed. The parameter types are all different, so swapping two
    // calls here cannot compile.
    return newInstance(addItemToCartUseCaseProvider.get(), clearCartTableUseCaseProvider.get(), deleteItemFromCartUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), getCartItemByIdUseCaseProvider.get(), getCartTotalUseCaseProvider.get(), updateAvailabilityMessageUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), updateCartItemUseCaseProvider.get(), getCountUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical parameter order. Every call returns a
   * distinct factory and adds no checks.
   */
  public static PLPCartDBInteractor_Factory create(
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider,
      Provider<DeleteItemFromCartUseCase> deleteItemFromCartUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartItemByIdUseCase> getCartItemByIdUseCaseProvider,
      Provider<GetCartTotalUseCase> getCartTotalUseCaseProvider,
      Provider<UpdateAvailabilityMessageUseCase> updateAvailabilityMessageUseCaseProvider,
      Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<GetCountUseCase> getCountUseCaseProvider) {
    return new PLPCartDBInteractor_Factory(addItemToCartUseCaseProvider, clearCartTableUseCaseProvider, deleteItemFromCartUseCaseProvider, getCartItemsUseCaseProvider, getCartItemByIdUseCaseProvider, getCartTotalUseCaseProvider, updateAvailabilityMessageUseCaseProvider, updateQuantityUseCaseProvider, updateCartItemUseCaseProvider, getCountUseCaseProvider);
  }

  /**
   * Constructs the interactor from use case objects that are already in hand, with no providers
   * involved. get funnels through this method too, so construction logic lives in one spot.
   */
  public static PLPCartDBInteractor newInstance(AddItemToCartUseCase addItemToCartUseCase,
      ClearCartTableUseCase clearCartTableUseCase,
      DeleteItemFromCartUseCase deleteItemFromCartUseCase, GetCartItemsUseCase getCartItemsUseCase,
      GetCartItemByIdUseCase getCartItemByIdUseCase, GetCartTotalUseCase getCartTotalUseCase,
      UpdateAvailabilityMessageUseCase updateAvailabilityMessageUseCase,
      UpdateQuantityUseCase updateQuantityUseCase, UpdateCartItemUseCase updateCartItemUseCase,
      GetCountUseCase getCountUseCase) {
    // Forwards every argument unchanged in declaration order. A signature change in
    // PLPCartDBInteractor must be mirrored here, in get, in create and in this factory's
    // constructor.
    return new PLPCartDBInteractor(addItemToCartUseCase, clearCartTableUseCase, deleteItemFromCartUseCase, getCartItemsUseCase, getCartItemByIdUseCase, getCartTotalUseCase, updateAvailabilityMessageUseCase, updateQuantityUseCase, updateCartItemUseCase, getCountUseCase);
  }
}
