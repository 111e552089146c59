/*
 * Builds HomePage30MinBottomIngress from a SharedPrefs that the provider resolves on each get().
 * The metadata records a Singleton scope, but this factory caches nothing, so any sharing of one
 * instance rests on the component wrapping it.
 */
package com.syrizo.session;

import com.syrizo.global.SharedPrefs;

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
public final class HomePage30MinBottomIngress_Factory implements Factory<HomePage30MinBottomIngress> {
  // Resolved at each get(), not in the constructor, so SharedPrefs is only obtained when an
  // instance is built.
  private final Provider<SharedPrefs> prefsProvider;

  public HomePage30MinBottomIngress_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HomePage30MinBottomIngress get() {
    return newInstance(prefsProvider.get());
  }

  public static HomePage30MinBottomIngress_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new HomePage30MinBottomIngress_Factory(prefsProvider);
  }

  // Direct construction for callers that already hold SharedPrefs, skipping the provider.
  public static HomePage30MinBottomIngress newInstance(SharedPrefs prefs) {
    return new HomePage30MinBottomIngress(prefs);
  }
}
