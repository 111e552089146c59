/*
 * Produces an FCMViewModel by passing an FCMRepository from its Provider to the static provider on
 * SyrizoModule.Companion. No module instance is held, because the Companion is reached statically;
 * only the repository provider is kept.
 */
package com.syrizo.di;

import com.syrizo.gcm.domain.FCMRepository;
import com.syrizo.gcm.service.FCMViewModel;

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
public final class SyrizoModule_Companion_ProvideFCMViewModelFactory implements Factory<FCMViewModel> {
  private final Provider<FCMRepository> fcmRepositoryProvider;

  public SyrizoModule_Companion_ProvideFCMViewModelFactory(
      Provider<FCMRepository> fcmRepositoryProvider) {
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public FCMViewModel get() {
    // Each call fetches the repository and asks the Companion again; nothing is cached in this
    // factory.
    return provideFCMViewModel(fcmRepositoryProvider.get());
  }

  public static SyrizoModule_Companion_ProvideFCMViewModelFactory create(
      Provider<FCMRepository> fcmRepositoryProvider) {
    return new SyrizoModule_Companion_ProvideFCMViewModelFactory(fcmRepositoryProvider);
  }

  public static FCMViewModel provideFCMViewModel(FCMRepository fcmRepository) {
    // Rejects a null result with a NullPointerException rather than letting it reach an injection
    // point.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideFCMViewModel(fcmRepository));
  }
}
