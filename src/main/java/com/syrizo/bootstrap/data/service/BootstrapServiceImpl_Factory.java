/*
 * Creates BootstrapServiceImpl from SharedPrefs and an ExceptionLogger, resolving both through
 * Providers when get() is called. Unlike the repository factories, its ScopeMetadata names no
 * scope. No caching happens here either, so each get() returns a separate service object.
 */
package com.syrizo.bootstrap.data.service;

import com.syrizo.global.SharedPrefs;
import com.syrizo.logger.ExceptionLogger;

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
public final class BootstrapServiceImpl_Factory implements Factory<BootstrapServiceImpl> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public BootstrapServiceImpl_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.prefsProvider = prefsProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public BootstrapServiceImpl get() {
    return newInstance(prefsProvider.get(), exceptionLoggerProvider.get());
  }

  public static BootstrapServiceImpl_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new BootstrapServiceImpl_Factory(prefsProvider, exceptionLoggerProvider);
  }

  // Passes the prefs and the logger straight to the BootstrapServiceImpl constructor in that
  // order. It does nothing else with them.
  public static BootstrapServiceImpl newInstance(SharedPrefs prefs,
      ExceptionLogger exceptionLogger) {
    return new BootstrapServiceImpl(prefs, exceptionLogger);
  }
}
