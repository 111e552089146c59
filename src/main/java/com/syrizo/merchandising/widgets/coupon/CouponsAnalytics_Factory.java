/*
 * Builds CouponsAnalytics objects from a Context and an AnalyticsManager. The qualifier metadata
 * marks the Context as the application context, so the graph binds contextProvider to that
 * binding. create stores both providers. get reads each of them once per call, in constructor
 * order, and newInstance forwards the values to the constructor.
 */
package com.syrizo.merchandising.widgets.coupon;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // No instance is cached; each call constructs new analytics from whatever the two providers
    // return.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static CouponsAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CouponsAnalytics_Factory(contextProvider, analyticsManagerProvider);
  }

  public static CouponsAnalytics newInstance(Context context, AnalyticsManager analyticsManager) {
    return new CouponsAnalytics(context, analyticsManager);
  }
}
