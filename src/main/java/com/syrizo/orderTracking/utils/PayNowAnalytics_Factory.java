/*
 * Builds PayNowAnalytics objects by constructor injection from a Context and an AnalyticsManager.
 * get resolves both providers on every call and passes them to newInstance, so each call yields a
 * new object. create and newInstance let other wiring code either supply providers or build an
 * instance directly.
 */
package com.syrizo.orderTracking.utils;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayNowAnalytics_Factory implements Factory<PayNowAnalytics> {
  private final Provider<Context> mContextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PayNowAnalytics_Factory(Provider<Context> mContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PayNowAnalytics get() {
    return newInstance(mContextProvider.get(), analyticsManagerProvider.get());
  }

  public static PayNowAnalytics_Factory create(Provider<Context> mContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PayNowAnalytics_Factory(mContextProvider, analyticsManagerProvider);
  }

  /**
   * The argument order matches the PayNowAnalytics constructor: the context first, then the
   * analytics manager.
   */
  public static PayNowAnalytics newInstance(Context mContext, AnalyticsManager analyticsManager) {
    return new PayNowAnalytics(mContext, analyticsManager);
  }
}
