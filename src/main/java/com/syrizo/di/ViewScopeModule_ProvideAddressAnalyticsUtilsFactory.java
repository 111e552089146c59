/*
 * Supplies AddressAnalyticsUtils to Dagger. get() resolves a Context, SharedPrefs and
 * AnalyticsManager from its three providers and passes them to ViewScopeModule.INSTANCE. It
 * null-checks the instance that the module returns. Nothing is cached here, so every get() call
 * goes back to the providers and the module.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
public final class ViewScopeModule_ProvideAddressAnalyticsUtilsFactory implements Factory<AddressAnalyticsUtils> {
  /**
   * The providers are stored unresolved; none of them is called until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewScopeModule_ProvideAddressAnalyticsUtilsFactory(Provider<Context> contextProvider,
      Provider<SharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AddressAnalyticsUtils get() {
    // Java evaluates arguments left to right, so the context is fetched first. If one provider
    // throws, the providers after it are never asked.
    return provideAddressAnalyticsUtils(contextProvider.get(), prefsProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * create() only wraps the given providers, so the same three providers can back several
   * factories.
   */
  public static ViewScopeModule_ProvideAddressAnalyticsUtilsFactory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> prefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewScopeModule_ProvideAddressAnalyticsUtilsFactory(contextProvider, prefsProvider, analyticsManagerProvider);
  }

  public static AddressAnalyticsUtils provideAddressAnalyticsUtils(Context context,
      SharedPrefs prefs, AnalyticsManager analyticsManager) {
    // If the module returns null, Dagger's check throws a NullPointerException here, so a null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.provideAddressAnalyticsUtils(context, prefs, analyticsManager));
  }
}
