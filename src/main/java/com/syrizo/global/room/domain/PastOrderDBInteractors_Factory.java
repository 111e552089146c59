/*
 * Builds PastOrderDBInteractors objects for dependency injection. The container supplies ten
 * use-case providers through create or the constructor. Each get() call then takes one object from
 * every provider and passes them, in a fixed order, to newInstance, which calls the
 * PastOrderDBInteractors constructor. The only state is the ten final provider references, set
 * once, so one factory can serve any number of get() calls. Nothing is cached here, and every
 * get() yields a new PastOrderDBInteractors.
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
 * The empty ScopeMetadata and QualifierMetadata annotations record that no scope and no qualifier
 * apply. The factory does no caching of its own, so any reuse of the built object must come from
 * whoever holds it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PastOrderDBInteractors_Factory implements Factory<PastOrderDBInteractors> {
  /**
   * Each of the ten provider fields is final and assigned once in the constructor. None is checked
   * for null here, so a null provider only fails, with a NullPointerException, when get() calls
   * it.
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

  public PastOrderDBInteractors_Factory(Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider,
      Provider<DeleteItemFromCartUseCase> deleteItemFromCartUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartItemByIdUseCase> getCartItemByIdUseCaseProvider,
      Provider<GetCartTotalUseCase> getCartTotalUseCaseProvider,
      Provider<UpdateAvailabilityMessageUseCase> updateAvailabilityMessageUseCaseProvider,
      Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<GetCountUseCase> getCountUseCaseProvider) {
    // These assignments only store references. No provider is invoked until get(), so building the
    // factory never constructs a use case.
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
   * Java evaluates the ten arguments left to right, so the providers are queried in constructor
   * order, from the add-item provider to the count provider. If, say, the third provider throws,
   * the fourth to tenth are never called and no object is produced. Whether two get() calls share
   * use-case instances depends on what each provider returns, not on this factory.
   */
  @Override
  public PastOrderDBInteractors get() {
    return newInstance(addItemToCartUseCaseProvider.get(), clearCartTableUseCaseProvider.get(), deleteItemFromCartUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), getCartItemByIdUseCaseProvider.get(), getCartTotalUseCaseProvider.get(), updateAvailabilityMessageUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), updateCartItemUseCaseProvider.get(), getCountUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the same ten providers in a new factory. It does exactly what
   * the public constructor does and adds no checks.
   */
  public static PastOrderDBInteractors_Factory create(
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
    return new PastOrderDBInteractors_Factory(addItemToCartUseCaseProvider, clearCartTableUseCaseProvider, deleteItemFromCartUseCaseProvider, getCartItemsUseCaseProvider, getCartItemByIdUseCaseProvider, getCartTotalUseCaseProvider, updateAvailabilityMessageUseCaseProvider, updateQuantityUseCaseProvider, updateCartItemUseCaseProvider, getCountUseCaseProvider);
  }

  /**
   * Builds the interactor directly from use cases the caller already holds, with no providers
   * involved.
   */
  public static PastOrderDBInteractors newInstance(AddItemToCartUseCase addItemToCartUseCase,
      ClearCartTableUseCase clearCartTableUseCase,
      DeleteItemFromCartUseCase deleteItemFromCartUseCase, GetCartItemsUseCase getCartItemsUseCase,
      GetCartItemByIdUseCase getCartItemByIdUseCase, GetCartTotalUseCase getCartTotalUseCase,
      UpdateAvailabilityMessageUseCase updateAvailabilityMessageUseCase,
      UpdateQuantityUseCase updateQuantityUseCase, UpdateCartItemUseCase updateCartItemUseCase,
      GetCountUseCase getCountUseCase) {
    // The argument order here must match the PastOrderDBInteractors constructor. The list-items
    // use case comes before the by-id one, unlike the import order.
    return new PastOrderDBInteractors(addItemToCartUseCase, clearCartTableUseCase, deleteItemFromCartUseCase, getCartItemsUseCase, getCartItemByIdUseCase, getCartTotalUseCase, updateAvailabilityMessageUseCase, updateQuantityUseCase, updateCartItemUseCase, getCountUseCase);
  }
}
