/*
 * Supplies UserProfileRepo by passing the SharedPrefs from its provider to
 * RepositoryModule.Companion.provideUserProfileRepository. The factory keeps only the provider, so
 * each get() builds a new repository unless the owning component caches it.
 */
package com.syrizo.di;

import com.syrizo.global.SharedPrefs;
import com.syrizo.userprofile.repository.UserProfileRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_Companion_ProvideUserProfileRepositoryFactory implements Factory<UserProfileRepo> {
  private final Provider<SharedPrefs> prefsProvider;

  public RepositoryModule_Companion_ProvideUserProfileRepositoryFactory(
      Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserProfileRepo get() {
    // The prefs provider is consulted again on each call.
    return provideUserProfileRepository(prefsProvider.get());
  }

  public static RepositoryModule_Companion_ProvideUserProfileRepositoryFactory create(
      Provider<SharedPrefs> prefsProvider) {
    return new RepositoryModule_Companion_ProvideUserProfileRepositoryFactory(prefsProvider);
  }

  public static UserProfileRepo provideUserProfileRepository(SharedPrefs prefs) {
    // Converts a null from the module method into a NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideUserProfileRepository(prefs));
  }
}
