/*
 * Builds LocationAnalytics objects for Dagger from providers of a Context, a SharedPrefs and an
 * AnalyticsManager, the same three dependency types the SavingMileStoneUtil factory takes. get()
 * resolves each provider once per call and forwards the values to newInstance, which runs the
 * LocationAnalytics constructor. create() is a static route to the same factory.
 */
package com.syrizo.location.activity;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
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
public final class LocationAnalytics_Factory implements Factory<LocationAnalytics> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LocationAnalytics_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LocationAnalytics get() {
    // Providers are read in constructor parameter order: the context, then the preferences, then
    // the analytics manager.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static LocationAnalytics_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LocationAnalytics_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  // Usable without a factory when all three values are already at hand.
  public static LocationAnalytics newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new LocationAnalytics(mContext, prefs, analyticsManager);
  }
}
