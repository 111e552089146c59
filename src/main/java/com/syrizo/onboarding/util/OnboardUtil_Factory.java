/*
 * Supplies OnboardUtil from four dependencies: a Context, shared preferences, a config repository
 * and an exception logger. The metadata records a Singleton scope and the ApplicationContext
 * qualifier. The factory itself keeps no instance: get() resolves all four Providers and hands
 * them to newInstance, which calls the constructor each time.
 */
package com.syrizo.onboarding.util;

import android.content.Context;

import com.syrizo.bootstrap.domain.repo.ConfigRepo;
import com.syrizo.global.SharedPrefs;
import com.syrizo.logger.ExceptionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class OnboardUtil_Factory implements Factory<OnboardUtil> {
  // The ApplicationContext qualifier metadata marks this Context as the application-qualified
  // binding, not an activity's.
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public OnboardUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.configRepoProvider = configRepoProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public OnboardUtil get() {
    // Two get() calls build two distinct OnboardUtil objects, because this class caches nothing.
    // The four Providers are read in constructor-argument order.
    return newInstance(contextProvider.get(), sharedPrefsProvider.get(), configRepoProvider.get(), exceptionLoggerProvider.get());
  }

  public static OnboardUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new OnboardUtil_Factory(contextProvider, sharedPrefsProvider, configRepoProvider, exceptionLoggerProvider);
  }

  // Builds directly from already resolved values, with no Provider involved.
  public static OnboardUtil newInstance(Context context, SharedPrefs sharedPrefs,
      ConfigRepo configRepo, ExceptionLogger exceptionLogger) {
    return new OnboardUtil(context, sharedPrefs, configRepo, exceptionLogger);
  }
}
