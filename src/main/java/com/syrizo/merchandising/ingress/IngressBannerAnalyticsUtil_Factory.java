/*
 * Builds IngressBannerAnalyticsUtil objects for the Dagger graph from three providers: a Context,
 * SharedPrefs and AnalyticsManager. The graph calls create once with its providers and then calls
 * get whenever an instance is needed. get takes one value from every provider and hands them to
 * newInstance, which passes them to the constructor in that fixed order. The factory keeps no
 * instance of its own, so every get call constructs a new object.
 */
package com.syrizo.merchandising.ingress;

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
    "rawtypes"
})
public final class IngressBannerAnalyticsUtil_Factory implements Factory<IngressBannerAnalyticsUtil> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public IngressBannerAnalyticsUtil_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public IngressBannerAnalyticsUtil get() {
    // Each call asks all three providers again, in the order the constructor expects its
    // arguments.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static IngressBannerAnalyticsUtil_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new IngressBannerAnalyticsUtil_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  // Being static, this lets code that already holds the three values build the util without going
  // through providers.
  public static IngressBannerAnalyticsUtil newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new IngressBannerAnalyticsUtil(mContext, prefs, analyticsManager);
  }
}
