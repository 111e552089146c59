/*
 * A Dagger Factory that builds an AddressLocalDataSource from an Android Context and a
 * SharedPrefs. Both are taken from their providers when get is called, Context first, and passed
 * to newInstance in constructor order. The kind of Context injected is decided by the binding that
 * supplies it, not by this factory.
 */
package com.syrizo.address.data.local;

import android.content.Context;

import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressLocalDataSource_Factory implements Factory<AddressLocalDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  // The constructor only stores the providers, so no Context or SharedPrefs is resolved until get
  // runs.
  public AddressLocalDataSource_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AddressLocalDataSource get() {
    return newInstance(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static AddressLocalDataSource_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AddressLocalDataSource_Factory(contextProvider, sharedPrefsProvider);
  }

  public static AddressLocalDataSource newInstance(Context context, SharedPrefs sharedPrefs) {
    return new AddressLocalDataSource(context, sharedPrefs);
  }
}
