/*
 * Creates HomeLocalDataSource objects for Dagger, passing in the SharedPrefs that
 * sharedPrefsProvider returns when get is called. Because the prefs are fetched at call time
 * rather than when the factory is built, the provider's own scope decides whether calls share one
 * SharedPrefs. Each get builds a new data source.
 */
package com.syrizo.merchandising.home.data.local;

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
public final class HomeLocalDataSource_Factory implements Factory<HomeLocalDataSource> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public HomeLocalDataSource_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public HomeLocalDataSource get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static HomeLocalDataSource_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new HomeLocalDataSource_Factory(sharedPrefsProvider);
  }

  public static HomeLocalDataSource newInstance(SharedPrefs sharedPrefs) {
    return new HomeLocalDataSource(sharedPrefs);
  }
}
