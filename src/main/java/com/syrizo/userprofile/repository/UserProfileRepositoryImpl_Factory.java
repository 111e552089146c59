/*
 * Builds UserProfileRepositoryImpl objects for Dagger from a SharedPrefs provider: get() asks the
 * provider for a SharedPrefs value on every call and passes it to newInstance, which calls the
 * constructor, so how long a repository lives is decided by whoever binds this factory.
 */
package com.syrizo.userprofile.repository;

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
public final class UserProfileRepositoryImpl_Factory implements Factory<UserProfileRepositoryImpl> {
  private final Provider<SharedPrefs> prefsProvider;

  public UserProfileRepositoryImpl_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserProfileRepositoryImpl get() {
    // Nothing is cached here, so each call yields a new repository.
    return newInstance(prefsProvider.get());
  }

  public static UserProfileRepositoryImpl_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new UserProfileRepositoryImpl_Factory(prefsProvider);
  }

  public static UserProfileRepositoryImpl newInstance(SharedPrefs prefs) {
    return new UserProfileRepositoryImpl(prefs);
  }
}
