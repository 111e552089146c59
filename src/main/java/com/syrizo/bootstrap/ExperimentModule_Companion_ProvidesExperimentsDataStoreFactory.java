/*
 * Dagger factory that supplies a DataStore of ExperimentsDto by delegating to
 * ExperimentModule.Companion.providesExperimentsDataStore. Each get() pulls a Context and an
 * ExceptionLogger from their providers and passes them to the static method, which rejects a null
 * result. The factory itself keeps no instance. The Singleton scope metadata tells Dagger to cache
 * the store at component level, so the module method normally runs once per component.
 */
package com.syrizo.bootstrap;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.syrizo.bootstrap.data.model.ExperimentsDto;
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
public final class ExperimentModule_Companion_ProvidesExperimentsDataStoreFactory implements Factory<DataStore<ExperimentsDto>> {
  private final Provider<Context> contextProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public ExperimentModule_Companion_ProvidesExperimentsDataStoreFactory(
      Provider<Context> contextProvider, Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.contextProvider = contextProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public DataStore<ExperimentsDto> get() {
    return providesExperimentsDataStore(contextProvider.get(), exceptionLoggerProvider.get());
  }

  public static ExperimentModule_Companion_ProvidesExperimentsDataStoreFactory create(
      Provider<Context> contextProvider, Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new ExperimentModule_Companion_ProvidesExperimentsDataStoreFactory(contextProvider, exceptionLoggerProvider);
  }

  public static DataStore<ExperimentsDto> providesExperimentsDataStore(Context context,
      ExceptionLogger exceptionLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(ExperimentModule.Companion.providesExperimentsDataStore(context, exceptionLogger));
  }
}
