/*
 * Supplies RMPdpLocalDataSource objects for Dagger from a SharedPrefs provider. create stores the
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
public final class RMPdpLocalDataSource_Factory implements Factory<RMPdpLocalDataSource> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public RMPdpLocalDataSource_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public RMPdpLocalDataSource get() {
    // Nothing is cached here, so each call creates a new RMPdpLocalDataSource around the
    // SharedPrefs the provider hands back at that moment.
    return newInstance(sharedPrefsProvider.get());
  }

  public static RMPdpLocalDataSource_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new RMPdpLocalDataSource_Factory(sharedPrefsProvider);
  }

  public static RMPdpLocalDataSource newInstance(SharedPrefs sharedPrefs) {
    return new RMPdpLocalDataSource(sharedPrefs);
  }
}
