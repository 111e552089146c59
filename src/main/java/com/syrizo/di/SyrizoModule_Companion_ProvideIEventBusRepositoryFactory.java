/*
 * Creates an IEventBusRepository from a SharedPrefs and a LocationManager, each supplied by a
 * Provider stored at construction. get() resolves both and forwards them to
 * SyrizoModule.Companion. The static provideIEventBusRepository performs the same step for callers
 * that already have the two objects.
 */
package com.syrizo.di;

import com.syrizo.eventbus.repository.IEventBusRepository;
import com.syrizo.global.SharedPrefs;
import com.syrizo.global.util.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SyrizoModule_Companion_ProvideIEventBusRepositoryFactory implements Factory<IEventBusRepository> {
  // The providers are held, not their values, so resolving either dependency waits until get()
  // runs.
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public SyrizoModule_Companion_ProvideIEventBusRepositoryFactory(
      Provider<SharedPrefs> prefsProvider, Provider<LocationManager> locationManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public IEventBusRepository get() {
    // Arguments are evaluated left to right, so prefs is resolved before the location manager, and
    // a failure in prefs means the location manager is never requested.
    return provideIEventBusRepository(prefsProvider.get(), locationManagerProvider.get());
  }

  public static SyrizoModule_Companion_ProvideIEventBusRepositoryFactory create(
      Provider<SharedPrefs> prefsProvider, Provider<LocationManager> locationManagerProvider) {
    return new SyrizoModule_Companion_ProvideIEventBusRepositoryFactory(prefsProvider, locationManagerProvider);
  }

  public static IEventBusRepository provideIEventBusRepository(SharedPrefs prefs,
      LocationManager locationManager) {
    // checkNotNullFromProvides throws a NullPointerException when the Companion returns null.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideIEventBusRepository(prefs, locationManager));
  }
}
