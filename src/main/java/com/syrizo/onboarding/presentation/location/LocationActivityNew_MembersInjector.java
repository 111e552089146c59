/*
 * Fills the three injectable fields of a LocationActivityNew. injectMembers reads each provider
 * once and assigns prefs, then mLocationAnalytics, then sharedPrefs through static setters that
 * write the fields directly. Because of that, those fields cannot be private. The two SharedPrefs
 * providers are kept separately, so whether both fields hold the same object depends on how
 * SharedPrefs is bound.
 */
package com.syrizo.onboarding.presentation.location;

import com.syrizo.global.SharedPrefs;
import com.syrizo.location.activity.LocationAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LocationActivityNew_MembersInjector implements MembersInjector<LocationActivityNew> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<LocationAnalytics> mLocationAnalyticsProvider;

  /**
   * A second SharedPrefs source that feeds only the sharedPrefs field, apart from prefsProvider,
   * which feeds prefs.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public LocationActivityNew_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<LocationAnalytics> mLocationAnalyticsProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.prefsProvider = prefsProvider;
    this.mLocationAnalyticsProvider = mLocationAnalyticsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<LocationActivityNew> create(Provider<SharedPrefs> prefsProvider,
      Provider<LocationAnalytics> mLocationAnalyticsProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new LocationActivityNew_MembersInjector(prefsProvider, mLocationAnalyticsProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(LocationActivityNew instance) {
    // Providers are read on every call, so injecting the same activity again replaces all three
    // fields with values freshly taken from the providers.
    injectPrefs(instance, prefsProvider.get());
    injectMLocationAnalytics(instance, mLocationAnalyticsProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Each static setter only assigns one field; the annotation records the fully qualified field it
   * targets.
   */
  @InjectedFieldSignature("com.syrizo.onboarding.presentation.location.LocationActivityNew.prefs")
  public static void injectPrefs(LocationActivityNew instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.onboarding.presentation.location.LocationActivityNew.mLocationAnalytics")
  public static void injectMLocationAnalytics(LocationActivityNew instance,
      LocationAnalytics mLocationAnalytics) {
    instance.mLocationAnalytics = mLocationAnalytics;
  }

  @InjectedFieldSignature("com.syrizo.onboarding.presentation.location.LocationActivityNew.sharedPrefs")
  public static void injectSharedPrefs(LocationActivityNew instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
