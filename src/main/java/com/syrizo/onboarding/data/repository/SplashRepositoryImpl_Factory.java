/*
 * Dagger factory for SplashRepositoryImpl, whose only dependency is SharedPrefs. create wraps a
 * SharedPrefs provider, and each get() reads it and passes the value to newInstance, which calls
 * the constructor.
 */
package com.syrizo.onboarding.data.repository;

import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashRepositoryImpl_Factory implements Factory<SplashRepositoryImpl> {
  private final Provider<SharedPrefs> prefsProvider;

  public SplashRepositoryImpl_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SplashRepositoryImpl get() {
    // A new repository is built on every call; nothing is cached in this factory.
    return newInstance(prefsProvider.get());
  }

  public static SplashRepositoryImpl_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new SplashRepositoryImpl_Factory(prefsProvider);
  }

  public static SplashRepositoryImpl newInstance(SharedPrefs prefs) {
    return new SplashRepositoryImpl(prefs);
  }
}
