/*
 * Supplies ConfigDatabaseImpl objects through Dagger's Factory interface. It holds one Provider
 * for each constructor argument: a DataStore of Gson JsonObject values and an ExceptionLogger. The
 * constructor and create only store the providers. get() asks each provider for a value and passes
 * both to newInstance, which calls the ConfigDatabaseImpl constructor.
 */
package com.syrizo.bootstrap.data.db;

import androidx.datastore.core.DataStore;

import com.google.gson.JsonObject;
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
public final class ConfigDatabaseImpl_Factory implements Factory<ConfigDatabaseImpl> {
  private final Provider<DataStore<JsonObject>> dataStoreProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public ConfigDatabaseImpl_Factory(Provider<DataStore<JsonObject>> dataStoreProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  // Java evaluates arguments left to right, so the data store provider is resolved before the
  // logger provider. Every call builds a new ConfigDatabaseImpl, because the factory keeps no
  // instance between calls.
  @Override
  public ConfigDatabaseImpl get() {
    return newInstance(dataStoreProvider.get(), exceptionLoggerProvider.get());
  }

  public static ConfigDatabaseImpl_Factory create(Provider<DataStore<JsonObject>> dataStoreProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new ConfigDatabaseImpl_Factory(dataStoreProvider, exceptionLoggerProvider);
  }

  public static ConfigDatabaseImpl newInstance(DataStore<JsonObject> dataStore,
      ExceptionLogger exceptionLogger) {
    return new ConfigDatabaseImpl(dataStore, exceptionLogger);
  }
}
