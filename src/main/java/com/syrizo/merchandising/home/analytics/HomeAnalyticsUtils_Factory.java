/*
 * Builds HomeAnalyticsUtils objects from three injected dependencies: an Android Context,
 * SharedPrefs and an AnalyticsManager. get resolves each provider when it is called and passes the
 * values to newInstance, which invokes the constructor. create is a static wrapper around the
 * constructor. The factory stores only the providers, so each get builds a new HomeAnalyticsUtils.
 */
package com.syrizo.merchandising.home.analytics;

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
public final class HomeAnalyticsUtils_Factory implements Factory<HomeAnalyticsUtils> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeAnalyticsUtils_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeAnalyticsUtils get() {
    // Providers are queried left to right. If one throws, construction stops before the later
    // providers are asked for anything.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static HomeAnalyticsUtils_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeAnalyticsUtils_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  // The parameter order must match the HomeAnalyticsUtils constructor, because the values are
  // forwarded positionally.
  public static HomeAnalyticsUtils newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new HomeAnalyticsUtils(mContext, prefs, analyticsManager);
  }
}
