/*
 * Builds CampaignAnalytics objects from an application Context and an AnalyticsManager. get()
 * resolves both providers, context first, and newInstance calls the CampaignAnalytics constructor
 * with them. No scope is recorded and nothing is cached, so each get() returns a fresh object.
 */
package com.syrizo.campaign;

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
public final class CampaignAnalytics_Factory implements Factory<CampaignAnalytics> {
  /**
   * The context comes from the binding qualified as the application context, per the class-level
   * qualifier metadata.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CampaignAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CampaignAnalytics get() {
    return newInstance(contextProvider.get(), analyticsManagerProvider.get());
  }

  public static CampaignAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CampaignAnalytics_Factory(contextProvider, analyticsManagerProvider);
  }

  public static CampaignAnalytics newInstance(Context context,
      AnalyticsManager analyticsManager) {
    return new CampaignAnalytics(context, analyticsManager);
  }
}
