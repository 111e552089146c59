/*
 * Builds ExperimentDatabaseImpl objects in the same shape as the config database factory, except
 * that its DataStore holds ExperimentsDto values instead of JsonObject. The two providers are
 * stored by the constructor or by create and are read only inside get(). An exception thrown by a
 * provider therefore surfaces when get() runs, not when the factory is created.
 */
package com.syrizo.bootstrap.data.db;

import androidx.datastore.core.DataStore;

import com.syrizo.bootstrap.data.model.ExperimentsDto;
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
public final class ExperimentDatabaseImpl_Factory implements Factory<ExperimentDatabaseImpl> {
  private final Provider<DataStore<ExperimentsDto>> dataStoreProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public ExperimentDatabaseImpl_Factory(
      Provider<DataStore<ExperimentsDto>> dataStoreProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public ExperimentDatabaseImpl get() {
    return newInstance(dataStoreProvider.get(), exceptionLoggerProvider.get());
  }

  public static ExperimentDatabaseImpl_Factory create(
      Provider<DataStore<ExperimentsDto>> dataStoreProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new ExperimentDatabaseImpl_Factory(dataStoreProvider, exceptionLoggerProvider);
  }

  // Skips the providers. A caller that already holds a data store and a logger gets an object
  // built directly from them.
  public static ExperimentDatabaseImpl newInstance(DataStore<ExperimentsDto> dataStore,
      ExceptionLogger exceptionLogger) {
    return new ExperimentDatabaseImpl(dataStore, exceptionLogger);
  }
}
