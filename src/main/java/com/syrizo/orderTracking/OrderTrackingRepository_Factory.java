/*
 * Creates OrderTrackingRepository objects that depend only on shared preferences. get() reads the
 * single Provider and constructs a new repository on each call. Nothing is cached, and the empty
 * scope metadata marks the binding as unscoped.
 */
package com.syrizo.orderTracking;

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
public final class OrderTrackingRepository_Factory implements Factory<OrderTrackingRepository> {
  private final Provider<SharedPrefs> prefsProvider;

  public OrderTrackingRepository_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OrderTrackingRepository get() {
    return newInstance(prefsProvider.get());
  }

  public static OrderTrackingRepository_Factory create(
      Provider<SharedPrefs> prefsProvider) {
    return new OrderTrackingRepository_Factory(prefsProvider);
  }

  // Builds directly from a resolved SharedPrefs, without going through a Provider.
  public static OrderTrackingRepository newInstance(SharedPrefs prefs) {
    return new OrderTrackingRepository(prefs);
  }
}
