/*
 * Supplies RemoteConfigUtils by passing a SharedPrefs instance from its provider to the
 * constructor. The binding is unscoped and unqualified.
 */
package com.syrizo.firebaseRemoteConfig;

import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigUtils_Factory implements Factory<RemoteConfigUtils> {
  private final Provider<SharedPrefs> prefsProvider;

  public RemoteConfigUtils_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RemoteConfigUtils get() {
    // SharedPrefs is fetched on each call, so a RemoteConfigUtils is built only when something
    // requests it.
    return newInstance(prefsProvider.get());
  }

  public static RemoteConfigUtils_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new RemoteConfigUtils_Factory(prefsProvider);
  }

  public static RemoteConfigUtils newInstance(SharedPrefs prefs) {
    return new RemoteConfigUtils(prefs);
  }
}
