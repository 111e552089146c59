/*
 * Creates CouponsAnalytics instances on demand for Dagger from an ApplicationContext-qualified
 * Context and an AnalyticsManager. Nothing is cached: each get() reads both providers afresh and
 * calls newInstance. The static newInstance also lets callers build an instance directly from
 * ready values.
 */
package com.syrizo.checkoutV2.analytics;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CouponsAnalytics_Factory implements Factory<CouponsAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CouponsAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CouponsAnalytics get() {
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point for wiring code. It only stores the providers, so no dependency is resolved
   * until get().
   */
  public static CouponsAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CouponsAnalytics_Factory(contextProvider, analyticsManagerProvider);
  }

  public static CouponsAnalytics newInstance(Context context, AnalyticsManager analyticsManager) {
    return new CouponsAnalytics(context, analyticsManager);
  }
}
