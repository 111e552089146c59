/*
 * Builds QuestionnaireAnalyticsUtil for the dependency graph: get pulls a Context, SharedPrefs and
 * AnalyticsManager from providers and passes them to ViewScopeModule's provider method. The
 * metadata marks the binding as activity scoped and the Context as activity-qualified, yet this
 * factory stores no result, so any per-activity reuse must come from whatever wraps it.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;
import com.syrizo.merchandising.questionnaire.analytics.QuestionnaireAnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ViewScopeModule_ProvideQuestionnaireAnalyticsFactory implements Factory<QuestionnaireAnalyticsUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewScopeModule_ProvideQuestionnaireAnalyticsFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public QuestionnaireAnalyticsUtil get() {
    // Each call resolves all three providers again, in argument order, so repeated calls may
    // return distinct utility objects.
    return provideQuestionnaireAnalytics(contextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewScopeModule_ProvideQuestionnaireAnalyticsFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewScopeModule_ProvideQuestionnaireAnalyticsFactory(contextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static QuestionnaireAnalyticsUtil provideQuestionnaireAnalytics(Context context,
      SharedPrefs prefs, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so callers never receive a null utility.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.provideQuestionnaireAnalytics(context, prefs, analyticsManager));
  }
}
