/*
 * Gives Dagger a LoginAnalyticsUtil. get() resolves an activity-qualified Context, SharedPrefs and
 * an AnalyticsManager from three providers and calls ViewScopeModule.INSTANCE with them. It
 * insists on a non-null result. The factory keeps only the providers, so each get() performs fresh
 * lookups and a fresh module call.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;
import com.syrizo.onboarding.analytics.LoginAnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class ViewScopeModule_ProvideLoginAnalyticsUtilFactory implements Factory<LoginAnalyticsUtil> {
  /**
   * All three providers are set in the constructor and used only by get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewScopeModule_ProvideLoginAnalyticsUtilFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoginAnalyticsUtil get() {
    // Resolution follows argument order: context, prefs, analytics manager. If one throws, the
    // later providers are skipped.
    return provideLoginAnalyticsUtil(contextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewScopeModule_ProvideLoginAnalyticsUtilFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewScopeModule_ProvideLoginAnalyticsUtilFactory(contextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static LoginAnalyticsUtil provideLoginAnalyticsUtil(Context context, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    // The static helper works without a factory instance. A null from the module raises
    // NullPointerException before returning.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.provideLoginAnalyticsUtil(context, prefs, analyticsManager));
  }
}
