/*
 * A Dagger Factory that builds an AddOnsLocalDataSource from a SharedPrefs held behind a Provider.
 * get asks the provider on each call and passes the result to newInstance, which is the only place
 * the constructor is called. create just wraps a provider in a new factory.
 */
package com.syrizo.addons.data.local;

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
public final class AddOnsLocalDataSource_Factory implements Factory<AddOnsLocalDataSource> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AddOnsLocalDataSource_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AddOnsLocalDataSource get() {
    // The provider decides whether each call gets the same SharedPrefs or a new one.
    return newInstance(sharedPrefsProvider.get());
  }

  public static AddOnsLocalDataSource_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new AddOnsLocalDataSource_Factory(sharedPrefsProvider);
  }

  public static AddOnsLocalDataSource newInstance(SharedPrefs sharedPrefs) {
    return new AddOnsLocalDataSource(sharedPrefs);
  }
}
