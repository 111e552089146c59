/*
 * Builds a CartDBInteractors from twelve cart use cases that Dagger supplies through javax.inject
 * providers. The constructor or create stores one provider per use case. Later, get pulls one
 * instance from each provider in a fixed order and hands them to newInstance, which runs the
 * CartDBInteractors constructor. Nothing is resolved until get is called, and the stored providers
 * are the only state kept between calls.
 */
package com.syrizo.global.room.domain;

import com.syrizo.global.room.domain.usecase.cart.AddItemToCartSycUseCase;
import com.syrizo.global.room.domain.usecase.cart.AddItemToCartUseCase;
import com.syrizo.global.room.domain.usecase.cart.ClearCartTableSyncUseCase;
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
 * The scope and qualifier markers carry no values, and nothing in this class caches a result, so
 * every get call constructs a fresh CartDBInteractors. Whether the use cases inside it are shared
 * depends on how each provider is bound elsewhere.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartDBInteractors_Factory implements Factory<CartDBInteractors> {
  /**
   * There is one final provider per interactor parameter, kept unresolved so that creating this
   * factory does no use case work. This set includes AddItemToCartSycUseCase and
   * ClearCartTableSyncUseCase, which the PDP and PLP factories below do not take.
   */
  private final Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider;

  private final Provider<AddItemToCartSycUseCase> addItemToCartSycUseCaseProvider;

  private final Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider;

  private final Provider<ClearCartTableSyncUseCase> clearCartTableSyncUseCaseProvider;

  private final Provider<DeleteItemFromCartUseCase> deleteItemFromCartUseCaseProvider;

  private final Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider;

  private final Provider<GetCartItemByIdUseCase> getCartItemByIdUseCaseProvider;

  private final Provider<GetCartTotalUseCase> getCartTotalUseCaseProvider;

  private final Provider<UpdateAvailabilityMessageUseCase> updateAvailabilityMessageUseCaseProvider;

  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;

  private final Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider;

  private final Provider<GetCountUseCase> getCountUseCaseProvider;

  /**
   * The providers are stored exactly as passed, with no null checks. A null provider therefore
   * does not fail here; it fails with a NullPointerException only when get dereferences it.
   */
  public CartDBInteractors_Factory(
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<AddItemToCartSycUseCase> addItemToCartSycUseCaseProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider,
      Provider<ClearCartTableSyncUseCase> clearCartTableSyncUseCaseProvider,
      Provider<DeleteItemFromCartUseCase> deleteItemFromCartUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartItemByIdUseCase> getCartItemByIdUseCaseProvider,
      Provider<GetCartTotalUseCase> getCartTotalUseCaseProvider,
      Provider<UpdateAvailabilityMessageUseCase> updateAvailabilityMessageUseCaseProvider,
      Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<GetCountUseCase> getCountUseCaseProvider) {
    this.addItemToCartUseCaseProvider = addItemToCartUseCaseProvider;
    this.addItemToCartSycUseCaseProvider = addItemToCartSycUseCaseProvider;
    this.clearCartTableUseCaseProvider = clearCartTableUseCaseProvider;
    this.clearCartTableSyncUseCaseProvider = clearCartTableSyncUseCaseProvider;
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
   * Fulfils the Factory contract that a Dagger component calls whenever a CartDBInteractors is
   * requested. The twelve provider results are fetched again on every call, not remembered from
   * earlier calls.
   */
  @Override
  public CartDBInteractors get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from the add item use case through to the count use case. If one throws, the later providers
    // are never asked and no interactor is built. Every newInstance parameter has a distinct type,
    // so reordering these calls would fail to compile rather than silently swap use cases.
    return newInstance(addItemToCartUseCaseProvider.get(), addItemToCartSycUseCaseProvider.get(), clearCartTableUseCaseProvider.get(), clearCartTableSyncUseCaseProvider.get(), deleteItemFromCartUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), getCartItemByIdUseCaseProvider.get(), getCartTotalUseCaseProvider.get(), updateAvailabilityMessageUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), updateCartItemUseCaseProvider.get(), getCountUseCaseProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and adds no validation or caching.
   * Two create calls with the same providers therefore yield two independent factories.
   */
  public static CartDBInteractors_Factory create(
      Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<AddItemToCartSycUseCase> addItemToCartSycUseCaseProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider,
      Provider<ClearCartTableSyncUseCase> clearCartTableSyncUseCaseProvider,
      Provider<DeleteItemFromCartUseCase> deleteItemFromCartUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartItemByIdUseCase> getCartItemByIdUseCaseProvider,
      Provider<GetCartTotalUseCase> getCartTotalUseCaseProvider,
      Provider<UpdateAvailabilityMessageUseCase> updateAvailabilityMessageUseCaseProvider,
      Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<GetCountUseCase> getCountUseCaseProvider) {
    return new CartDBInteractors_Factory(addItemToCartUseCaseProvider, addItemToCartSycUseCaseProvider, clearCartTableUseCaseProvider, clearCartTableSyncUseCaseProvider, deleteItemFromCartUseCaseProvider, getCartItemsUseCaseProvider, getCartItemByIdUseCaseProvider, getCartTotalUseCaseProvider, updateAvailabilityMessageUseCaseProvider, updateQuantityUseCaseProvider, updateCartItemUseCaseProvider, getCountUseCaseProvider);
  }

  /**
   * Lets a caller that already holds concrete use case objects build the interactor directly,
   * without any providers. The get method also routes through here, so construction happens in one
   * place.
   */
  public static CartDBInteractors newInstance(AddItemToCartUseCase addItemToCartUseCase,
      AddItemToCartSycUseCase addItemToCartSycUseCase,
      ClearCartTableUseCase clearCartTableUseCase,
      ClearCartTableSyncUseCase clearCartTableSyncUseCase,
      DeleteItemFromCartUseCase deleteItemFromCartUseCase, GetCartItemsUseCase getCartItemsUseCase,
      GetCartItemByIdUseCase getCartItemByIdUseCase, GetCartTotalUseCase getCartTotalUseCase,
      UpdateAvailabilityMessageUseCase updateAvailabilityMessageUseCase,
      UpdateQuantityUseCase updateQuantityUseCase, UpdateCartItemUseCase updateCartItemUseCase,
      GetCountUseCase getCountUseCase) {
    // The arguments pass through unchanged and in parameter order. Any change to the
    // CartDBInteractors constructor signature must be mirrored here, in get, and in the provider
    // lists of create and the constructor.
    return new CartDBInteractors(addItemToCartUseCase, addItemToCartSycUseCase, clearCartTableUseCase, clearCartTableSyncUseCase, deleteItemFromCartUseCase, getCartItemsUseCase, getCartItemByIdUseCase, getCartTotalUseCase, updateAvailabilityMessageUseCase, updateQuantityUseCase, updateCartItemUseCase, getCountUseCase);
  }
}
