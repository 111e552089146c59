/*
 * Dagger-generated factory that builds a new PostOrderAnalytics from an application Context and an
 * AnalyticsManager. The empty ScopeMetadata marks the binding as unscoped, so every get call pulls
 * fresh values from both providers and constructs another instance instead of caching one.
 */
package com.syrizo.checkout.activity;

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
public final class PostOrderAnalytics_Factory implements Factory<PostOrderAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PostOrderAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PostOrderAnalytics get() {
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static PostOrderAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PostOrderAnalytics_Factory(contextProvider, analyticsManagerProvider);
  }

  /**
   * Constructs directly from ready values without any provider, the same call that get makes after
   * resolving both.
   */
  public static PostOrderAnalytics newInstance(Context context,
      AnalyticsManager analyticsManager) {
    return new PostOrderAnalytics(context, analyticsManager);
  }
}
