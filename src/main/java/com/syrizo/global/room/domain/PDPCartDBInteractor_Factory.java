/*
 * Builds a PDPCartDBInteractor from ten cart use cases, each held behind a javax.inject provider
 * until get is called. get resolves every provider once per call and passes the results to
 * newInstance, which invokes the interactor constructor. The inputs match the CartDBInteractors
 * factory minus its AddItemToCartSycUseCase and ClearCartTableSyncUseCase, and they are identical
 * in type and order to the PLP factory's.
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
 * The markers carry no scope or qualifier values, and no field holds a built interactor. Each get
 * call therefore returns a newly constructed PDPCartDBInteractor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PDPCartDBInteractor_Factory implements Factory<PDPCartDBInteractor> {
  /**
   * These ten final providers are set once in the constructor and never reassigned. A single
   * factory instance can thus be reused for many get calls.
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
   * Assigns each provider without checking it. A null argument surfaces only later, as a
   * NullPointerException inside get.
   */
  public PDPCartDBInteractor_Factory(Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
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
   * The Factory entry point that a Dagger component uses to obtain a PDPCartDBInteractor. Provider
   * results are requested afresh on each call.
   */
  @Override
  public PDPCartDBInteractor get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. An
    // exception from one stops the remaining lookups and the construction. Because the ten
    // parameter types are all distinct, a misordered call here would be a compile error.
    return newInstance(addItemToCartUseCaseProvider.get(), clearCartTableUseCaseProvider.get(), deleteItemFromCartUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), getCartItemByIdUseCaseProvider.get(), getCartTotalUseCaseProvider.get(), updateAvailabilityMessageUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), updateCartItemUseCaseProvider.get(), getCountUseCaseProvider.get());
  }

  /**
   * A static shortcut to the constructor with the same parameter order. It performs no checks and
   * returns a new factory each time.
   */
  public static PDPCartDBInteractor_Factory create(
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
    return new PDPCartDBInteractor_Factory(addItemToCartUseCaseProvider, clearCartTableUseCaseProvider, deleteItemFromCartUseCaseProvider, getCartItemsUseCaseProvider, getCartItemByIdUseCaseProvider, getCartTotalUseCaseProvider, updateAvailabilityMessageUseCaseProvider, updateQuantityUseCaseProvider, updateCartItemUseCaseProvider, getCountUseCaseProvider);
  }

  /**
   * Builds the interactor from already-resolved use cases, so tests or hand wiring can skip
   * providers entirely. The get method delegates here as well.
   */
  public static PDPCartDBInteractor newInstance(AddItemToCartUseCase addItemToCartUseCase,
      ClearCartTableUseCase clearCartTableUseCase,
      DeleteItemFromCartUseCase deleteItemFromCartUseCase, GetCartItemsUseCase getCartItemsUseCase,
      GetCartItemByIdUseCase getCartItemByIdUseCase, GetCartTotalUseCase getCartTotalUseCase,
      UpdateAvailabilityMessageUseCase updateAvailabilityMessageUseCase,
      UpdateQuantityUseCase updateQuantityUseCase, UpdateCartItemUseCase updateCartItemUseCase,
      GetCountUseCase getCountUseCase) {
    // Parameters are forwarded unchanged in declaration order. Changing the PDPCartDBInteractor
    // constructor requires matching edits here, in get, in create and in the constructor of this
    // factory.
    return new PDPCartDBInteractor(addItemToCartUseCase, clearCartTableUseCase, deleteItemFromCartUseCase, getCartItemsUseCase, getCartItemByIdUseCase, getCartTotalUseCase, updateAvailabilityMessageUseCase, updateQuantityUseCase, updateCartItemUseCase, getCountUseCase);
  }
}
