/*
 * Provides a PdpRepository by passing a SharedPrefs from its Provider to SyrizoModule.Companion.
 * Only the prefs provider is stored. get() resolves it on each call, and the static
 * provideIPdpRepository lets a caller that already has a SharedPrefs build the repository without
 * a factory.
 */
package com.syrizo.di;

import com.syrizo.global.SharedPrefs;
import com.syrizo.productDetails.viewmodel.PdpRepository;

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
public final class SyrizoModule_Companion_ProvideIPdpRepositoryFactory implements Factory<PdpRepository> {
  private final Provider<SharedPrefs> prefsProvider;

  public SyrizoModule_Companion_ProvideIPdpRepositoryFactory(
      Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PdpRepository get() {
    // Prefs are resolved at call time rather than at construction, so building the factory only
    // stores the provider.
    return provideIPdpRepository(prefsProvider.get());
  }

  public static SyrizoModule_Companion_ProvideIPdpRepositoryFactory create(
      Provider<SharedPrefs> prefsProvider) {
    return new SyrizoModule_Companion_ProvideIPdpRepositoryFactory(prefsProvider);
  }

  public static PdpRepository provideIPdpRepository(SharedPrefs prefs) {
    // A null from the Companion is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideIPdpRepository(prefs));
  }
}
