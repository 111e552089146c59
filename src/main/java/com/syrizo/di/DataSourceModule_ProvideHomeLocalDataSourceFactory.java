/*
 * Turns the SharedPrefs from its provider into a HomeLocalDataSource through
 * DataSourceModule.INSTANCE.provideHomeLocalDataSource. get repeats this on each call and keeps no
 * result, while the scope metadata records the Singleton scope. create builds the factory, and the
 * static method lets callers that already hold the prefs skip the provider.
 */
package com.syrizo.di;

import com.syrizo.global.SharedPrefs;
import com.syrizo.merchandising.home.data.local.HomeLocalDataSource;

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
public final class DataSourceModule_ProvideHomeLocalDataSourceFactory implements Factory<HomeLocalDataSource> {
  private final Provider<SharedPrefs> prefsProvider;

  public DataSourceModule_ProvideHomeLocalDataSourceFactory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HomeLocalDataSource get() {
    // SharedPrefs is taken from the provider at call time, not stored when the factory is built.
    return provideHomeLocalDataSource(prefsProvider.get());
  }

  public static DataSourceModule_ProvideHomeLocalDataSourceFactory create(
      Provider<SharedPrefs> prefsProvider) {
    return new DataSourceModule_ProvideHomeLocalDataSourceFactory(prefsProvider);
  }

  public static HomeLocalDataSource provideHomeLocalDataSource(SharedPrefs prefs) {
    // A null from the module method becomes an exception here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideHomeLocalDataSource(prefs));
  }
}
