/*
 * Builds DiscoveryAnalyticsUtil objects for Dagger from three providers: a Context, a SharedPrefs
 * and an AnalyticsManager. create wraps the providers in a factory. Each get call then asks every
 * provider for a value and hands the three values to newInstance, which runs the constructor.
 */
package com.syrizo.productsdiscovery.analytics;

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
public final class DiscoveryAnalyticsUtil_Factory implements Factory<DiscoveryAnalyticsUtil> {
  /**
   * Only the provider is kept here. No Context is fetched until get runs, and the provider is
   * asked again on every call.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DiscoveryAnalyticsUtil_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DiscoveryAnalyticsUtil get() {
    // Java evaluates the three provider calls left to right, so the Context is fetched first. Each
    // call returns a new DiscoveryAnalyticsUtil.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static DiscoveryAnalyticsUtil_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DiscoveryAnalyticsUtil_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold all three values. The
   * argument order has to match the constructor's.
   */
  public static DiscoveryAnalyticsUtil newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new DiscoveryAnalyticsUtil(mContext, prefs, analyticsManager);
  }
}
