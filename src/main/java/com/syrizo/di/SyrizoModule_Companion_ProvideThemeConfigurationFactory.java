/*
 * Builds a ThemeConfiguration from the application-qualified Context, handing construction to
 * SyrizoModule.Companion. The context Provider is captured at construction and queried only when
 * get() runs. provideThemeConfiguration offers the same step statically for callers that already
 * hold a Context.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.productsdiscovery.configs.theme.ThemeConfiguration;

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
public final class SyrizoModule_Companion_ProvideThemeConfigurationFactory implements Factory<ThemeConfiguration> {
  // Holding the provider rather than a Context defers resolution until an instance is actually
  // requested.
  private final Provider<Context> appContextProvider;

  public SyrizoModule_Companion_ProvideThemeConfigurationFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ThemeConfiguration get() {
    return provideThemeConfiguration(appContextProvider.get());
  }

  public static SyrizoModule_Companion_ProvideThemeConfigurationFactory create(
      Provider<Context> appContextProvider) {
    return new SyrizoModule_Companion_ProvideThemeConfigurationFactory(appContextProvider);
  }

  public static ThemeConfiguration provideThemeConfiguration(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException on a null configuration.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideThemeConfiguration(appContext));
  }
}
