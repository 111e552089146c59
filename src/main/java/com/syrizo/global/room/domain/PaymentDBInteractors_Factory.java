/*
 * Creates PaymentDBInteractors instances on demand for the injection container. Ten providers, one
 * per use case, are stored when the factory is built through create or the constructor. Later,
 * each get() asks every provider for a value and forwards the ten results to newInstance, which
 * invokes the PaymentDBInteractors constructor. The provider references are final and never
 * reassigned, so the factory can be called repeatedly. Each call builds a fresh
 * PaymentDBInteractors, because nothing is kept between calls.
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
 * No scope or qualifier is recorded by these empty metadata annotations. This class therefore
 * keeps no built instance, and a second get() never returns the first result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDBInteractors_Factory implements Factory<PaymentDBInteractors> {
  /**
   * The ten provider fields are written only in the constructor. A null value is accepted there
   * and surfaces as a NullPointerException only when get() dereferences it.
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

  public PaymentDBInteractors_Factory(Provider<AddItemToCartUseCase> addItemToCartUseCaseProvider,
      Provider<ClearCartTableUseCase> clearCartTableUseCaseProvider,
      Provider<DeleteItemFromCartUseCase> deleteItemFromCartUseCaseProvider,
      Provider<GetCartItemsUseCase> getCartItemsUseCaseProvider,
      Provider<GetCartItemByIdUseCase> getCartItemByIdUseCaseProvider,
      Provider<GetCartTotalUseCase> getCartTotalUseCaseProvider,
      Provider<UpdateAvailabilityMessageUseCase> updateAvailabilityMessageUseCaseProvider,
      Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<GetCountUseCase> getCountUseCaseProvider) {
    // Storing the providers does not call them, so creating the factory is cheap and triggers no
    // use-case construction.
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
   * The providers are called left to right in the order of the argument list, because Java
   * evaluates arguments in that order. An exception from any provider, for example the fifth,
   * stops the sixth through tenth from running, and no PaymentDBInteractors is made. Whether use
   * cases are shared across calls is decided by the providers, not here.
   */
  @Override
  public PaymentDBInteractors get() {
    return newInstance(addItemToCartUseCaseProvider.get(), clearCartTableUseCaseProvider.get(), deleteItemFromCartUseCaseProvider.get(), getCartItemsUseCaseProvider.get(), getCartItemByIdUseCaseProvider.get(), getCartTotalUseCaseProvider.get(), updateAvailabilityMessageUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), updateCartItemUseCaseProvider.get(), getCountUseCaseProvider.get());
  }

  /**
   * Same effect as calling the public constructor with these ten providers. No validation or
   * caching is added.
   */
  public static PaymentDBInteractors_Factory create(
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
    return new PaymentDBInteractors_Factory(addItemToCartUseCaseProvider, clearCartTableUseCaseProvider, deleteItemFromCartUseCaseProvider, getCartItemsUseCaseProvider, getCartItemByIdUseCaseProvider, getCartTotalUseCaseProvider, updateAvailabilityMessageUseCaseProvider, updateQuantityUseCaseProvider, updateCartItemUseCaseProvider, getCountUseCaseProvider);
  }

  /**
   * Lets a caller that already has the ten use-case objects build the interactor without any
   * providers.
   */
  public static PaymentDBInteractors newInstance(AddItemToCartUseCase addItemToCartUseCase,
      ClearCartTableUseCase clearCartTableUseCase,
      DeleteItemFromCartUseCase deleteItemFromCartUseCase, GetCartItemsUseCase getCartItemsUseCase,
      GetCartItemByIdUseCase getCartItemByIdUseCase, GetCartTotalUseCase getCartTotalUseCase,
      UpdateAvailabilityMessageUseCase updateAvailabilityMessageUseCase,
      UpdateQuantityUseCase updateQuantityUseCase, UpdateCartItemUseCase updateCartItemUseCase,
      GetCountUseCase getCountUseCase) {
    // Argument positions must line up with the PaymentDBInteractors constructor. The items-list
    // use case comes before the item-by-id one, which differs from the import order.
    return new PaymentDBInteractors(addItemToCartUseCase, clearCartTableUseCase, deleteItemFromCartUseCase, getCartItemsUseCase, getCartItemByIdUseCase, getCartTotalUseCase, updateAvailabilityMessageUseCase, updateQuantityUseCase, updateCartItemUseCase, getCountUseCase);
  }
}
