/*
 * Dagger factory that supplies a DataStore of Gson JsonObject by delegating to
 * RemoteConfigModule.Companion.providesConfigDataStore with the application Context and an
 * ExceptionLogger. Each get() resolves both providers, then calls the static method, which fails
 * on a null result. Because of the Singleton scope metadata, Dagger wraps this binding so the
 * module method normally runs once per component, and every consumer shares one store.
 */
package com.syrizo.bootstrap;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.google.gson.JsonObject;
import com.syrizo.logger.ExceptionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RemoteConfigModule_Companion_ProvidesConfigDataStoreFactory implements Factory<DataStore<JsonObject>> {
  private final Provider<Context> contextProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public RemoteConfigModule_Companion_ProvidesConfigDataStoreFactory(
      Provider<Context> contextProvider, Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.contextProvider = contextProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public DataStore<JsonObject> get() {
    // The providers are resolved here, at call time rather than at construction, so building the
    // factory does not create its dependencies.
    return providesConfigDataStore(contextProvider.get(), exceptionLoggerProvider.get());
  }

  public static RemoteConfigModule_Companion_ProvidesConfigDataStoreFactory create(
      Provider<Context> contextProvider, Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new RemoteConfigModule_Companion_ProvidesConfigDataStoreFactory(contextProvider, exceptionLoggerProvider);
  }

  public static DataStore<JsonObject> providesConfigDataStore(Context context,
      ExceptionLogger exceptionLogger) {
    // A null return from the module method turns into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.Companion.providesConfigDataStore(context, exceptionLogger));
  }
}
