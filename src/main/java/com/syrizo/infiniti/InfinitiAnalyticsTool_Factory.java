/*
 * Builds InfinitiAnalyticsTool instances from three providers: a Context, SharedPrefs and an
 * AnalyticsManager. Each get() pulls one value from every provider and passes them to the tool's
 * constructor.
 */
package com.syrizo.infiniti;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfinitiAnalyticsTool_Factory implements Factory<InfinitiAnalyticsTool> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InfinitiAnalyticsTool_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public InfinitiAnalyticsTool get() {
    // The providers are queried in constructor order, context first, then prefs, then the
    // analytics manager, each time get() runs.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  // Only stores the providers. No dependency is resolved until get() is called.
  public static InfinitiAnalyticsTool_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InfinitiAnalyticsTool_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  // Constructs the tool directly from values already in hand, skipping the providers. The argument
  // order must match the tool's constructor.
  public static InfinitiAnalyticsTool newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new InfinitiAnalyticsTool(mContext, prefs, analyticsManager);
  }
}
