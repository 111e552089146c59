/*
 * Builds an ExceptionLoggerImpl around a FirebaseCrashlytics instance taken from a provider. get()
 * calls the provider and newInstance each time. The Singleton scope recorded here means the
 * component keeps one logger rather than building one per request.
 */
package com.syrizo.logger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExceptionLoggerImpl_Factory implements Factory<ExceptionLoggerImpl> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public ExceptionLoggerImpl_Factory(Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public ExceptionLoggerImpl get() {
    return newInstance(firebaseCrashlyticsProvider.get());
  }

  public static ExceptionLoggerImpl_Factory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new ExceptionLoggerImpl_Factory(firebaseCrashlyticsProvider);
  }

  // Only passes the Crashlytics instance to the constructor.
  public static ExceptionLoggerImpl newInstance(FirebaseCrashlytics firebaseCrashlytics) {
    return new ExceptionLoggerImpl(firebaseCrashlytics);
  }
}
