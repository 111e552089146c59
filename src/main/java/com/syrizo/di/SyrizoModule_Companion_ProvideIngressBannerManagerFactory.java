/*
 * Builds an IngressBannerManager from a SharedPrefs that is taken from the stored Provider and
 * passed to SyrizoModule.Companion. The instance and static paths do the same work: get() only
 * resolves the prefs and then calls provideIngressBannerManager.
 */
package com.syrizo.di;

import com.syrizo.global.SharedPrefs;
import com.syrizo.merchandising.ingress.IngressBannerManager;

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
public final class SyrizoModule_Companion_ProvideIngressBannerManagerFactory implements Factory<IngressBannerManager> {
  private final Provider<SharedPrefs> prefsProvider;

  public SyrizoModule_Companion_ProvideIngressBannerManagerFactory(
      Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IngressBannerManager get() {
    // Nothing is cached here; each get() asks for prefs and calls the Companion again.
    return provideIngressBannerManager(prefsProvider.get());
  }

  public static SyrizoModule_Companion_ProvideIngressBannerManagerFactory create(
      Provider<SharedPrefs> prefsProvider) {
    return new SyrizoModule_Companion_ProvideIngressBannerManagerFactory(prefsProvider);
  }

  public static IngressBannerManager provideIngressBannerManager(SharedPrefs prefs) {
    // Fails with a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideIngressBannerManager(prefs));
  }
}
