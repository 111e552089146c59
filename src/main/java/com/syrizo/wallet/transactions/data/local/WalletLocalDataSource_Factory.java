/*
 * Builds WalletLocalDataSource objects for dependency injection. It keeps a Provider of
 * SharedPrefs and asks it for a value on every get(), then passes that value to the constructor.
 * No scope is applied here, so each get() builds a new data source. The static create and
 * newInstance let wiring code make the factory or the object directly.
 */
package com.syrizo.wallet.transactions.data.local;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletLocalDataSource_Factory implements Factory<WalletLocalDataSource> {
  // The provider is not read at construction, only inside get().
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public WalletLocalDataSource_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public WalletLocalDataSource get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static WalletLocalDataSource_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new WalletLocalDataSource_Factory(sharedPrefsProvider);
  }

  public static WalletLocalDataSource newInstance(SharedPrefs sharedPrefs) {
    return new WalletLocalDataSource(sharedPrefs);
  }
}
