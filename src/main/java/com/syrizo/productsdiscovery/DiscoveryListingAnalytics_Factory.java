/*
 * Builds DiscoveryListingAnalytics objects from a Context, a SharedPrefs and an AnalyticsManager.
 * Each get reads all three providers in that order and passes the results to newInstance, which
 * calls the constructor with the same argument order. create wraps three providers in a new
 * factory.
 */
package com.syrizo.productsdiscovery;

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
public final class DiscoveryListingAnalytics_Factory implements Factory<DiscoveryListingAnalytics> {
  // Held as a Provider rather than a Context, so the Context is fetched at each get instead of
  // once when the factory is built.
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DiscoveryListingAnalytics_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DiscoveryListingAnalytics get() {
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());}

  public static DiscoveryListingAnalytics_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DiscoveryListingAnalytics_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);}

  // Usable without the factory when all three dependencies are already in hand; nothing here
  // checks them for null.
  public static DiscoveryListingAnalytics newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new DiscoveryListingAnalytics(mContext, prefs, analyticsManager);}
}
