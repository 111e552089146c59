/*
 * Dagger factory that builds AddressAnalyticsUtils from a Context, the SharedPrefs store and the
 * AnalyticsManager. The providers are stored once through create or the constructor. get resolves
 * all three on every call and forwards them to newInstance, which calls the constructor in the
 * same order.
 */
package com.syrizo.address.domain.analytics;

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
public final class AddressAnalyticsUtils_Factory implements Factory<AddressAnalyticsUtils> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AddressAnalyticsUtils_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AddressAnalyticsUtils get() {
    // A new AddressAnalyticsUtils is built on each call; any reuse of the context, prefs or
    // manager comes from how their providers are bound.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static AddressAnalyticsUtils_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AddressAnalyticsUtils_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  // Lets callers build the object from plain instances without providers.
  public static AddressAnalyticsUtils newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new AddressAnalyticsUtils(mContext, prefs, analyticsManager);
  }
}
