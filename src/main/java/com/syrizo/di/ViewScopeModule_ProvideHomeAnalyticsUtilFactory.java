/*
 * Lets Dagger obtain HomeAnalyticsUtils by resolving an activity Context, SharedPrefs and
 * AnalyticsManager and handing them to ViewScopeModule.INSTANCE. The module's return value is
 * checked for null, and no copy is kept. A second get() therefore repeats every provider call and
 * the module call.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;
import com.syrizo.merchandising.home.analytics.HomeAnalyticsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class ViewScopeModule_ProvideHomeAnalyticsUtilFactory implements Factory<HomeAnalyticsUtils> {
  /**
   * The providers are captured at construction and queried only inside get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewScopeModule_ProvideHomeAnalyticsUtilFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeAnalyticsUtils get() {
    // The context is resolved first, then prefs, then the analytics manager. If an earlier
    // provider throws, the later ones are never called.
    return provideHomeAnalyticsUtil(contextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewScopeModule_ProvideHomeAnalyticsUtilFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewScopeModule_ProvideHomeAnalyticsUtilFactory(contextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static HomeAnalyticsUtils provideHomeAnalyticsUtil(Context context, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    // A null from the module is converted into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.provideHomeAnalyticsUtil(context, prefs, analyticsManager));
  }
}
