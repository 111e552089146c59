/*
 * Supplies PlpLocalDataSource objects for Dagger from a SharedPrefs provider. create stores the
 * provider, and get pulls a SharedPrefs from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.syrizo.productsdiscovery.data.local;

import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlpLocalDataSource_Factory implements Factory<PlpLocalDataSource> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public PlpLocalDataSource_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public PlpLocalDataSource get() {
    // The factory caches nothing, so every call builds a new PlpLocalDataSource from whatever
    // SharedPrefs the provider returns at that moment.
    return newInstance(sharedPrefsProvider.get());
  }

  public static PlpLocalDataSource_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new PlpLocalDataSource_Factory(sharedPrefsProvider);
  }

  public static PlpLocalDataSource newInstance(SharedPrefs sharedPrefs) {
    return new PlpLocalDataSource(sharedPrefs);
  }
}
