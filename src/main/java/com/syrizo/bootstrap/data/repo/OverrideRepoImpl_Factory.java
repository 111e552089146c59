/*
 * Supplies OverrideRepoImpl built from the Firebase Remote Config client and the app's
 * SharedPrefs, both obtained lazily through Providers. Construction does nothing beyond storing
 * the two providers. get() resolves them and hands the results to newInstance. ScopeMetadata
 * records Singleton scope, yet the factory itself keeps no object between calls.
 */
package com.syrizo.bootstrap.data.repo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OverrideRepoImpl_Factory implements Factory<OverrideRepoImpl> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public OverrideRepoImpl_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public OverrideRepoImpl get() {
    return newInstance(remoteConfigProvider.get(), sharedPrefsProvider.get());
  }

  public static OverrideRepoImpl_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new OverrideRepoImpl_Factory(remoteConfigProvider, sharedPrefsProvider);
  }

  // Lets a caller that already holds a FirebaseRemoteConfig and a SharedPrefs build the repository
  // without wrapping them in providers.
  public static OverrideRepoImpl newInstance(FirebaseRemoteConfig remoteConfig,
      SharedPrefs sharedPrefs) {
    return new OverrideRepoImpl(remoteConfig, sharedPrefs);
  }
}
