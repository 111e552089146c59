/*
 * Builds LocationUtils objects from a Context provider and a SharedPrefs provider. get() pulls a
 * value from each provider and hands both to newInstance, which calls the constructor. Each call
 * to get() therefore builds a new LocationUtils.
 */
package com.syrizo.location.util;

import android.content.Context;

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
public final class LocationUtils_Factory implements Factory<LocationUtils> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public LocationUtils_Factory(Provider<Context> mContextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.mContextProvider = mContextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LocationUtils get() {
    return newInstance(mContextProvider.get(), sharedPrefsProvider.get());
  }

  public static LocationUtils_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new LocationUtils_Factory(mContextProvider, sharedPrefsProvider);
  }

  // Context goes first and SharedPrefs second, matching the LocationUtils constructor.
  public static LocationUtils newInstance(Context mContext, SharedPrefs sharedPrefs) {
    return new LocationUtils(mContext, sharedPrefs);
  }
}
