/*
 * Produces a DiscoveryListingAnalytics for Dagger by resolving an activity Context, SharedPrefs
 * and AnalyticsManager from three providers. It passes them to ViewScopeModule.INSTANCE and guards
 * the returned value against null. The factory keeps no instance, so each get() asks the providers
 * and the module again.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class ViewScopeModule_ProvideDiscoveryAnalyticsFactory implements Factory<DiscoveryListingAnalytics> {
  /**
   * Held as providers rather than values, so each get() sees whatever the provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewScopeModule_ProvideDiscoveryAnalyticsFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DiscoveryListingAnalytics get() {
    // The argument order fixes the resolution order: context, prefs, then analytics manager. A
    // throwing provider stops the later lookups.
    return provideDiscoveryAnalytics(contextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewScopeModule_ProvideDiscoveryAnalyticsFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewScopeModule_ProvideDiscoveryAnalyticsFactory(contextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static DiscoveryListingAnalytics provideDiscoveryAnalytics(Context context,
      SharedPrefs prefs, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.provideDiscoveryAnalytics(context, prefs, analyticsManager));
  }
}
