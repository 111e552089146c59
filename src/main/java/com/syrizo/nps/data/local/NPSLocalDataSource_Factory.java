/*
 * Builds NPSLocalDataSource objects for Dagger. get() asks the SharedPrefs provider for a value on
 * each call and passes it to newInstance, so every call makes a new data source; whether the
 * SharedPrefs is shared depends on the provider. create wraps a provider, and newInstance builds
 * directly from a ready SharedPrefs.
 */
package com.syrizo.nps.data.local;

import com.syrizo.global.SharedPrefs;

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
    "rawtypes"
})
public final class NPSLocalDataSource_Factory implements Factory<NPSLocalDataSource> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public NPSLocalDataSource_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public NPSLocalDataSource get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static NPSLocalDataSource_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new NPSLocalDataSource_Factory(sharedPrefsProvider);
  }

  public static NPSLocalDataSource newInstance(SharedPrefs sharedPrefs) {
    return new NPSLocalDataSource(sharedPrefs);
  }
}
