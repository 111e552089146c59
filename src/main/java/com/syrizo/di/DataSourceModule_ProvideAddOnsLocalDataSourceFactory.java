/*
 * Turns the SharedPrefs from its provider into an AddOnsLocalDataSource by calling
 * DataSourceModule.INSTANCE.provideAddOnsLocalDataSource. get repeats this on each call and keeps
 * no result, while the scope metadata records the Singleton scope. create builds the factory, and
 * the static method serves direct calls that already hold the prefs.
 */
package com.syrizo.di;

import com.syrizo.addons.data.local.AddOnsLocalDataSource;
import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DataSourceModule_ProvideAddOnsLocalDataSourceFactory implements Factory<AddOnsLocalDataSource> {
  private final Provider<SharedPrefs> prefsProvider;

  public DataSourceModule_ProvideAddOnsLocalDataSourceFactory(
      Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AddOnsLocalDataSource get() {
    // Takes SharedPrefs from the provider on every call rather than storing it at construction.
    return provideAddOnsLocalDataSource(prefsProvider.get());
  }

  public static DataSourceModule_ProvideAddOnsLocalDataSourceFactory create(
      Provider<SharedPrefs> prefsProvider) {
    return new DataSourceModule_ProvideAddOnsLocalDataSourceFactory(prefsProvider);
  }

  public static AddOnsLocalDataSource provideAddOnsLocalDataSource(SharedPrefs prefs) {
    // A null from the module method becomes an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAddOnsLocalDataSource(prefs));
  }
}
