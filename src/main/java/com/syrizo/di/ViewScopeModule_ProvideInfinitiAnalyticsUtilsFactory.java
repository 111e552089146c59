/*
 * Supplies an InfinitiAnalyticsTool to Dagger. get() takes an activity Context, SharedPrefs and an
 * AnalyticsManager from three providers and forwards them to ViewScopeModule.INSTANCE. The
 * returned object must be non-null or the call throws. The factory stores only providers, so each
 * get() repeats the lookups and the module call.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;
import com.syrizo.infiniti.InfinitiAnalyticsTool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class ViewScopeModule_ProvideInfinitiAnalyticsUtilsFactory implements Factory<InfinitiAnalyticsTool> {
  /**
   * The provider fields stay unresolved until get(), so building this factory triggers no
   * dependency lookups.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewScopeModule_ProvideInfinitiAnalyticsUtilsFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public InfinitiAnalyticsTool get() {
    // The arguments resolve in written order: context, prefs, analytics manager. Any provider
    // exception ends the call before the module runs.
    return provideInfinitiAnalyticsUtils(contextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  public static ViewScopeModule_ProvideInfinitiAnalyticsUtilsFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewScopeModule_ProvideInfinitiAnalyticsUtilsFactory(contextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static InfinitiAnalyticsTool provideInfinitiAnalyticsUtils(Context context,
      SharedPrefs prefs, AnalyticsManager analyticsManager) {
    // Usable without a factory instance. A null from ViewScopeModule throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.provideInfinitiAnalyticsUtils(context, prefs, analyticsManager));
  }
}
