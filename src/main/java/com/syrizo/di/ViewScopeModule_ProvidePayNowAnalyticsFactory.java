/*
 * Supplies PayNowAnalytics to Dagger from just two dependencies, an activity Context and an
 * AnalyticsManager; SharedPrefs is not requested. get() resolves both providers and passes them to
 * ViewScopeModule.INSTANCE, then null-checks the result. Nothing is cached, so each call repeats
 * the lookups and the module call.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.orderTracking.utils.PayNowAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class ViewScopeModule_ProvidePayNowAnalyticsFactory implements Factory<PayNowAnalytics> {
  /**
   * Only a context provider and an analytics manager provider are held, matching the two-argument
   * module method.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewScopeModule_ProvidePayNowAnalyticsFactory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PayNowAnalytics get() {
    // The context is resolved before the analytics manager. If the context provider throws, the
    // analytics manager is never requested.
    return providePayNowAnalytics(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewScopeModule_ProvidePayNowAnalyticsFactory create(
      Provider<Context> contextProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewScopeModule_ProvidePayNowAnalyticsFactory(contextProvider, analyticsManagerProvider);
  }

  public static PayNowAnalytics providePayNowAnalytics(Context context,
      AnalyticsManager analyticsManager) {
    // A null from the module throws NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.providePayNowAnalytics(context, analyticsManager));
  }
}
