/*
 * Dagger factory that builds a CartDBRepositoryImpl around a CartDao taken from the supplied
 * provider.
 */
package com.syrizo.global.room.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartDBRepositoryImpl_Factory implements Factory<CartDBRepositoryImpl> {
  private final Provider<CartDao> cartDaoProvider;

  public CartDBRepositoryImpl_Factory(Provider<CartDao> cartDaoProvider) {
    this.cartDaoProvider = cartDaoProvider;
  }

  @Override
  public CartDBRepositoryImpl get() {
    // Asks the provider for a CartDao on each call and builds a new repository. The factory keeps
    // no instance, so the Singleton scope named in the metadata has to be applied by whatever
    // wraps this factory.
    return newInstance(cartDaoProvider.get());
  }

  // Because each factory carries its own provider, create() returns a new factory per call instead
  // of a shared one.
  public static CartDBRepositoryImpl_Factory create(Provider<CartDao> cartDaoProvider) {
    return new CartDBRepositoryImpl_Factory(cartDaoProvider);
  }

  public static CartDBRepositoryImpl newInstance(CartDao cartDao) {
    return new CartDBRepositoryImpl(cartDao);
  }
}
