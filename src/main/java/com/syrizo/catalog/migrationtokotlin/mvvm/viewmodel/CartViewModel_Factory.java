/*
 * Builds CartViewModel instances from a CartRepository and a CartDBInteractors, each drawn from
 * its own provider. create stores the two providers, get resolves both and hands them to
 * newInstance, which callers can also use directly with ready-made objects.
 */
package com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel;

import com.syrizo.catalog.migrationtokotlin.mvvm.domain.CartRepository;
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
    "rawtypes"
})
public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CartDBInteractors> cartDBInteractorsProvider;

  public CartViewModel_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<CartDBInteractors> cartDBInteractorsProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartDBInteractorsProvider = cartDBInteractorsProvider;
  }

  @Override
  public CartViewModel get() {
    // Arguments are resolved in constructor order, repository first, and both providers are asked
    // on every call, so each view model gets its dependencies as the providers supply them at that
    // moment.
    return newInstance(cartRepositoryProvider.get(), cartDBInteractorsProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<CartDBInteractors> cartDBInteractorsProvider) {
    return new CartViewModel_Factory(cartRepositoryProvider, cartDBInteractorsProvider);
  }

  public static CartViewModel newInstance(CartRepository cartRepository,
      CartDBInteractors cartDBInteractors) {
    return new CartViewModel(cartRepository, cartDBInteractors);
  }
}
