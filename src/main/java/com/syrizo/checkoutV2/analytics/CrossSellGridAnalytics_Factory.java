/*
 * Produces CrossSellGridAnalytics for Dagger from an application-qualified Context and an
 * AnalyticsManager, both held as providers. create() wraps the providers once, and get() is then
 * called each time an instance is needed. No scope is recorded, so every get() constructs a fresh
 * object.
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
public final class CrossSellGridAnalytics_Factory implements Factory<CrossSellGridAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CrossSellGridAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CrossSellGridAnalytics get() {
    // Providers are queried on each call, so a scoped provider may return the same Context or
    // manager across calls even though this object is always new.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static CrossSellGridAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CrossSellGridAnalytics_Factory(contextProvider, analyticsManagerProvider);
  }

  public static CrossSellGridAnalytics newInstance(Context context,
      AnalyticsManager analyticsManager) {
    return new CrossSellGridAnalytics(context, analyticsManager);
  }
}
