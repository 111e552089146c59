/*
 * Builds EventBusRepository by constructor injection from SharedPrefs and LocationManager
 * providers. No scope or qualifier is recorded, so each request yields a new repository.
 */
package com.syrizo.eventbus.repository;

import com.syrizo.global.SharedPrefs;
import com.syrizo.global.util.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventBusRepository_Factory implements Factory<EventBusRepository> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public EventBusRepository_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public EventBusRepository get() {
    // The providers are resolved in constructor-argument order when get is called: prefs first,
    // then the location manager.
    return newInstance(prefsProvider.get(), locationManagerProvider.get());
  }

  public static EventBusRepository_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new EventBusRepository_Factory(prefsProvider, locationManagerProvider);
  }

  public static EventBusRepository newInstance(SharedPrefs prefs,
      LocationManager locationManager) {
    // newInstance lets callers that already hold concrete dependencies build the repository
    // without going through providers.
    return new EventBusRepository(prefs, locationManager);
  }
}
