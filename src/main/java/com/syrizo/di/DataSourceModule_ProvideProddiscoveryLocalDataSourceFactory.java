/*
 * Supplies a PlpLocalDataSource built from SharedPrefs. get reads the preferences from its
 * provider and passes them to DataSourceModule.INSTANCE.provideProddiscoveryLocalDataSource,
 * rejecting a null result. Unlike the remote data source factories, it needs no interceptor or API
 * service.
 */
package com.syrizo.di;

import com.syrizo.global.SharedPrefs;
import com.syrizo.productsdiscovery.data.local.PlpLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideProddiscoveryLocalDataSourceFactory implements Factory<PlpLocalDataSource> {
  private final Provider<SharedPrefs> prefsProvider;

  public DataSourceModule_ProvideProddiscoveryLocalDataSourceFactory(
      Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PlpLocalDataSource get() {
    // Preferences are requested from the provider on every call, and a new module result is
    // returned each time.
    return provideProddiscoveryLocalDataSource(prefsProvider.get());
  }

  public static DataSourceModule_ProvideProddiscoveryLocalDataSourceFactory create(
      Provider<SharedPrefs> prefsProvider) {
    return new DataSourceModule_ProvideProddiscoveryLocalDataSourceFactory(prefsProvider);
  }

  public static PlpLocalDataSource provideProddiscoveryLocalDataSource(SharedPrefs prefs) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideProddiscoveryLocalDataSource(prefs));
  }
}
