/*
 * Builds ReorderAnalytics instances from a Context and an AnalyticsManager, each supplied by a
 * Provider. create only stores the two providers. Each get call fetches a value from both
 * providers and passes them to newInstance, which simply runs the constructor. The
 * QualifierMetadata marks the Context dependency as the application context.
 */
package com.syrizo.merchandising.widgets.product;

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
public final class ReorderAnalytics_Factory implements Factory<ReorderAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ReorderAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ReorderAnalytics get() {
    // The providers are read in argument order, context first, then the analytics manager.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static ReorderAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReorderAnalytics_Factory(contextProvider, analyticsManagerProvider);
  }

  public static ReorderAnalytics newInstance(Context context, AnalyticsManager analyticsManager) {
    return new ReorderAnalytics(context, analyticsManager);
  }
}
