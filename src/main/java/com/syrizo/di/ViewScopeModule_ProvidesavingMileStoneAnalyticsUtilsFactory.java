/*
 * Produces SavingMileStoneUtil for the dependency graph by resolving a Context, SharedPrefs and
 * AnalyticsManager and forwarding them to ViewScopeModule's providesavingMileStoneAnalyticsUtils.
 * create wraps three providers, get resolves them on each call, and the static method serves
 * callers that already hold the values. Activity scope and an activity-context qualifier on the
 * Context are recorded only as metadata, and this class keeps no instance.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;
import com.syrizo.infiniti.utils.SavingMileStoneUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ViewScopeModule_ProvidesavingMileStoneAnalyticsUtilsFactory implements Factory<SavingMileStoneUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewScopeModule_ProvidesavingMileStoneAnalyticsUtilsFactory(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SavingMileStoneUtil get() {
    // Nothing is memoised: every call goes back to the three providers, and their own scoping
    // decides whether the same Context, prefs and analytics objects come back.
    return providesavingMileStoneAnalyticsUtils(contextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewScopeModule_ProvidesavingMileStoneAnalyticsUtilsFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewScopeModule_ProvidesavingMileStoneAnalyticsUtilsFactory(contextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static SavingMileStoneUtil providesavingMileStoneAnalyticsUtils(Context context,
      SharedPrefs prefs, AnalyticsManager analyticsManager) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.providesavingMileStoneAnalyticsUtils(context, prefs, analyticsManager));
  }
}
