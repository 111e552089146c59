/*
 * Builds CheckoutAnalyticsUtil objects for Dagger from a Context, SharedPrefs and an
 * AnalyticsManager. The three providers are stored at construction. get() asks each provider for a
 * value and passes the results to newInstance, which calls the constructor, so every get() yields
 * a new object. Unlike the other analytics factories here, the Context carries no qualifier.
 */
package com.syrizo.checkoutV2.analytics;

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
public final class CheckoutAnalyticsUtil_Factory implements Factory<CheckoutAnalyticsUtil> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CheckoutAnalyticsUtil_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CheckoutAnalyticsUtil get() {
    // Argument order must match the constructor: context, prefs, then the analytics manager.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static CheckoutAnalyticsUtil_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckoutAnalyticsUtil_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static CheckoutAnalyticsUtil newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new CheckoutAnalyticsUtil(mContext, prefs, analyticsManager);
  }
}
