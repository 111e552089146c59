/*
 * Builds CartViewModel instances for Dagger. The constructor keeps the two providers it is given.
 * Each get() takes a CartRepository and an IDatabaseRepository from them and passes both to
 * newInstance, which calls the CartViewModel constructor. create is a static shorthand for the
 * constructor.
 */
package com.syrizo.cart;

import com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository;
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository;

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
    "rawtypes"
})
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<IDatabaseRepository> iDatabaseRepositoryProvider;

  public CartViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<IDatabaseRepository> iDatabaseRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.iDatabaseRepositoryProvider = iDatabaseRepositoryProvider;
  }

  @Override
  public CartViewModel get() {
    // Both providers are queried on every call, in this order, so their scoping decides whether
    // repository instances are shared between view models.
    return newInstance(cartRepositoryProvider.get(), iDatabaseRepositoryProvider.get());
  }

  public static CartViewModel_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<IDatabaseRepository> iDatabaseRepositoryProvider) {
    return new CartViewModel_Factory(cartRepositoryProvider, iDatabaseRepositoryProvider);
  }

  // Usable without a factory instance when both dependencies are already at hand.
  public static CartViewModel newInstance(CartRepository cartRepository,
      IDatabaseRepository iDatabaseRepository) {
    return new CartViewModel(cartRepository, iDatabaseRepository);
  }
}
