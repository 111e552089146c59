/*
 * Provides LocationAnalytics to Dagger. get() pulls an activity Context, SharedPrefs and
 * AnalyticsManager from stored providers and asks ViewScopeModule.INSTANCE for the instance. A
 * null answer throws rather than being returned. Because the factory caches nothing, every get()
 * call repeats the lookups and the module call.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;
import com.syrizo.location.activity.LocationAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class ViewScopeModule_ProvideLocationAnalyticsFactory implements Factory<LocationAnalytics> {
  /**
   * The providers are kept unresolved; get() is the only method that reads them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewScopeModule_ProvideLocationAnalyticsFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LocationAnalytics get() {
    // The context provider is asked first, then prefs, then the analytics manager. A provider that
    // throws stops the call before the module is reached.
    return provideLocationAnalytics(contextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewScopeModule_ProvideLocationAnalyticsFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewScopeModule_ProvideLocationAnalyticsFactory(contextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static LocationAnalytics provideLocationAnalytics(Context context, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    // A null returned by the module is rejected with a NullPointerException at this line.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.provideLocationAnalytics(context, prefs, analyticsManager));
  }
}
