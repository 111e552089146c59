/*
 * Supplies the AddressLocalDataSource: get() takes the application Context and the SharedPrefs
 * from their providers and passes them to the static provideAddressLocalDataSource, which calls
 * the matching method on RepositoryModule.Companion, with no module instance held.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.address.data.local.AddressLocalDataSource;
import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier recorded here is the one on the Context input, so
 * appContextProvider is expected to supply the application Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_Companion_ProvideAddressLocalDataSourceFactory implements Factory<AddressLocalDataSource> {
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public RepositoryModule_Companion_ProvideAddressLocalDataSourceFactory(
      Provider<Context> appContextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    this.appContextProvider = appContextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AddressLocalDataSource get() {
    return provideAddressLocalDataSource(appContextProvider.get(), sharedPrefsProvider.get());
  }

  public static RepositoryModule_Companion_ProvideAddressLocalDataSourceFactory create(
      Provider<Context> appContextProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new RepositoryModule_Companion_ProvideAddressLocalDataSourceFactory(appContextProvider, sharedPrefsProvider);
  }

  public static AddressLocalDataSource provideAddressLocalDataSource(Context appContext,
      SharedPrefs sharedPrefs) {
    // The Companion result is null-checked and a null raises a NullPointerException; in get() the
    // Context is fetched before the SharedPrefs.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideAddressLocalDataSource(appContext, sharedPrefs));
  }
}
