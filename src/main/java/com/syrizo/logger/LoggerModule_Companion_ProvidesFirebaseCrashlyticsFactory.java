/*
 * Supplies the FirebaseCrashlytics instance returned by the companion object of LoggerModule. The
 * factory holds no state, so create() always returns the one instance held in InstanceHolder,
 * which the JVM builds on first access to that holder class.
 */
package com.syrizo.logger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerModule_Companion_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return providesFirebaseCrashlytics();
  }

  public static LoggerModule_Companion_ProvidesFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics providesFirebaseCrashlytics() {
    // A null return from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LoggerModule.Companion.providesFirebaseCrashlytics());
  }

  public static final class InstanceHolder {
    private static final LoggerModule_Companion_ProvidesFirebaseCrashlyticsFactory INSTANCE = new LoggerModule_Companion_ProvidesFirebaseCrashlyticsFactory();

    private InstanceHolder() {}
  }
}
