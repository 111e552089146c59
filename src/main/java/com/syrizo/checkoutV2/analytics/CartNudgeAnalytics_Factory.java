/*
 * Builds CartNudgeAnalytics objects for Dagger from a Context bound under the ApplicationContext
 * qualifier and an AnalyticsManager. create() only stores the two providers. get() reads one value
 * from each provider on every call and hands them to newInstance. Because newInstance calls the
 * constructor directly, each get() returns a new object.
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
public final class CartNudgeAnalytics_Factory implements Factory<CartNudgeAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CartNudgeAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CartNudgeAnalytics get() {
    // Providers are read here rather than in the constructor, so dependencies resolve only when an
    // instance is requested. They are passed in the order the constructor expects.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static CartNudgeAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CartNudgeAnalytics_Factory(contextProvider, analyticsManagerProvider);
  }

  public static CartNudgeAnalytics newInstance(Context context,
      AnalyticsManager analyticsManager) {
    return new CartNudgeAnalytics(context, analyticsManager);
  }
}
