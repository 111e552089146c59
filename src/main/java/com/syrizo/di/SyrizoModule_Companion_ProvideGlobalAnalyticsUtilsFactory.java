/*
 * Assembles a GlobalAnalyticsUtil from three dependencies: a Context that the qualifier metadata
 * marks as the application context, a SharedPrefs and an AnalyticsManager. Each dependency comes
 * from its own Provider, captured at construction. get() resolves all three and passes them to
 * SyrizoModule.Companion. The static provideGlobalAnalyticsUtils accepts values that are already
 * resolved.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.GlobalAnalyticsUtil;
import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyrizoModule_Companion_ProvideGlobalAnalyticsUtilsFactory implements Factory<GlobalAnalyticsUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SyrizoModule_Companion_ProvideGlobalAnalyticsUtilsFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GlobalAnalyticsUtil get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // prefs, analytics manager. If an earlier one throws, the later ones are never asked.
    return provideGlobalAnalyticsUtils(contextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static SyrizoModule_Companion_ProvideGlobalAnalyticsUtilsFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SyrizoModule_Companion_ProvideGlobalAnalyticsUtilsFactory(contextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static GlobalAnalyticsUtil provideGlobalAnalyticsUtils(Context context, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    // A null from the Companion method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideGlobalAnalyticsUtils(context, prefs, analyticsManager));
  }
}
