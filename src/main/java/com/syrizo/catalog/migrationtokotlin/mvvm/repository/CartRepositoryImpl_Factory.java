/*
 * Builds CartRepositoryImpl objects from a SharedPrefs instance taken from its provider; create
 * wires the factory once, and newInstance skips providers when a caller already holds the prefs.
 */
package com.syrizo.catalog.migrationtokotlin.mvvm.repository;

import com.syrizo.global.SharedPrefs;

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
public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  private final Provider<SharedPrefs> prefsProvider;

  public CartRepositoryImpl_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // No scope is recorded, so each get() yields a separate repository; whether they share one
    // prefs object depends on its provider.
    return newInstance(prefsProvider.get());
  }

  public static CartRepositoryImpl_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new CartRepositoryImpl_Factory(prefsProvider);
  }

  public static CartRepositoryImpl newInstance(SharedPrefs prefs) {
    return new CartRepositoryImpl(prefs);
  }
}
