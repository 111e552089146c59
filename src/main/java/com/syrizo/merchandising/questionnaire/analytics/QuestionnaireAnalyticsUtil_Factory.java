/*
 * Builds QuestionnaireAnalyticsUtil objects for the Dagger graph from a Context, SharedPrefs and
 * an AnalyticsManager provider. create stores the three providers once. Each later get call pulls
 * one value from every provider and sends them to newInstance, which calls the constructor with
 * them in that order. Nothing is cached in the factory, so every get returns a freshly constructed
 * util.
 */
package com.syrizo.merchandising.questionnaire.analytics;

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
public final class QuestionnaireAnalyticsUtil_Factory implements Factory<QuestionnaireAnalyticsUtil> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public QuestionnaireAnalyticsUtil_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public QuestionnaireAnalyticsUtil get() {
    // The providers are read at call time, not at construction, so each util gets whatever the
    // providers return at that moment.
    return newInstance(mContextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static QuestionnaireAnalyticsUtil_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new QuestionnaireAnalyticsUtil_Factory(mContextProvider, prefsProvider, analyticsManagerProvider);
  }

  // Being static, this lets code that already holds the three values build the util without going
  // through providers.
  public static QuestionnaireAnalyticsUtil newInstance(Context mContext, SharedPrefs prefs,
      AnalyticsManager analyticsManager) {
    return new QuestionnaireAnalyticsUtil(mContext, prefs, analyticsManager);
  }
}
