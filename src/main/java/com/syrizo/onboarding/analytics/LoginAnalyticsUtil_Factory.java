/*
 * Dagger factory that builds LoginAnalyticsUtil objects. It holds one provider for each
 * constructor argument. On each get() it pulls a value from every provider and passes them to
 * newInstance in the order context, preferences, analytics manager, and newInstance calls the
 * constructor.
 */
package com.syrizo.onboarding.analytics;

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
public final class LoginAnalyticsUtil_Factory implements Factory<LoginAnalyticsUtil> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LoginAnalyticsUtil_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoginAnalyticsUtil get() {
    // Each call builds a new LoginAnalyticsUtil and caches nothing. The providers are read here
    // rather than in the constructor, so each provider's own binding decides whether repeated
    // calls share the same arguments.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static LoginAnalyticsUtil_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LoginAnalyticsUtil_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  /**
   * Builds an instance from ready values without any provider; get() delegates here after
   * resolving its three providers.
   */
  public static LoginAnalyticsUtil newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new LoginAnalyticsUtil(mContext, prefs, analyticsManager);
  }
}
